/*
 * Shows the detail of one machine ad, identified by the "id" intent extra. A single adapter
 * carries a header view, a list of the machines the ad is placed on, and a footer view.
 * MachineAdDetailPresenter fetches the MachineAdDetail, and onMachineAdDetail hands it to the
 * header, the adapter and the footer. Tapping a machine opens AdPlayDetailActivity, but only once
 * the ad's status is AdApproveState.SUCCESS. onSubDestroy releases the header's and footer's
 * bindings.
 */
package net.lanroto.app.store.ad.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.ad.machine.ad.detail.MachineAdDetailPresenter;
import company.business.api.ad.machine.bean.MachineAdDetail;

import java.util.ArrayList;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.AdApproveState;

public class MachineAdDetailActivity extends BaseActivity implements
        MachineAdDetailPresenter.IMachineAdDetailView {

    @BindView(R.id.rcy_ad_machine)
    public RecyclerView mRcyAdMachine;

    /**
     * Holds -1 when the intent carries no "id" extra, and that value is still sent to the
     * presenter.
     */
    public long adId;
    public MachineAdDetailFooter mMachineAdDetailFooter;
    public MachineAdDetailHead mMachineAdDetailHead;
    public AdDetailMachineShowAdapter mMachineAdapter;
    /**
     * Stays null until the response arrives. The item-click handler checks it, so taps before
     * loading do nothing.
     */
    public MachineAdDetail adDetail;
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("广告详情");
        // The recycler and the header and footer views must exist before the delayed request can
        // deliver data into them.
        initRecycler();
        adId = getIntent().getLongExtra("id",-1);
        // The request is posted 100 ms later on the RecyclerView's message queue instead of being
        // called directly.
        mRcyAdMachine.postDelayed(()->{
            request();
        },100);
    }
    private void initRecycler() {
        mMachineAdDetailHead = new MachineAdDetailHead(this);
        mMachineAdDetailFooter = new MachineAdDetailFooter(this);
        mMachineAdapter = new AdDetailMachineShowAdapter(new ArrayList<>());
        mMachineAdapter.addHeaderView(mMachineAdDetailHead.getView());
        mMachineAdapter.addFooterView(mMachineAdDetailFooter.getView());
        mMachineAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adDetail != null) {
                // Only approved ads open the playback detail. For any other status, the tap is
                // ignored.
                if (adDetail.getStatus() == AdApproveState.SUCCESS) {
                    Bundle bundle = new Bundle();
                    // The tapped AdOrderForm travels as the "machine" extra that
                    // AdPlayDetailActivity reads back.
                    bundle.putSerializable("machine", mMachineAdapter.getItem(position));
                    UIUtils.openActivity(this, AdPlayDetailActivity.class, bundle);

                }
            }
        });
        RecyclerUtils.initLinearDividerRecycler(this, mRcyAdMachine, mMachineAdapter, null,
                R.color.app_divider_color, 1, 22, 0);
        // Requests one extra layout of the footer's material grid the first time the list is
        // scrolled near its end.
        mRcyAdMachine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean init = false;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int itemCount = mMachineAdapter.getItemCount();
                // getItemCount also counts the header and footer. A value above 2 therefore means
                // at least one machine row, and init keeps this from firing more than once.
                if (itemCount > 2 && !init) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // This fires once the last fully visible position reaches itemCount-2. For
                        // example, with 5 items it fires at position 3 or later.
                        if (lastCompletelyVisibleItemPosition >= itemCount - 2) {
                            mMachineAdDetailFooter.requestLayout();
                            init = true;
                        }
                    }
                }
            }
        });
    }

    private void request() {
        showLoading();
        // A new presenter is created for each request, with this activity as its view callback.
        MachineAdDetailPresenter mMachineAdDetailPresenter = new MachineAdDetailPresenter(MachineAdDetailActivity.this);
        mMachineAdDetailPresenter.request(adId);
    }

    @Override
    public void onMachineAdDetail(MachineAdDetail adDetail) {
        // The loading state is cleared even when the response is null.
        hideLoading();
        this.adDetail = adDetail;
        // A null detail leaves the header, list and footer as they were.
        if (this.adDetail != null) {
            mMachineAdDetailHead.setData(adDetail);
            mMachineAdapter.setNewData(adDetail.getAdMachineList());
            mMachineAdDetailFooter.setData(adDetail);
        }
    }
    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // The null checks cover teardown before initRecycler has created the helpers.
        if (mMachineAdDetailHead!=null) {
            mMachineAdDetailHead.destroy();
        }
        if (mMachineAdDetailFooter!=null) {
            mMachineAdDetailFooter.destroy();
        }
    }
    @Override
    public int onLayoutId() {
        return R.layout.activity_machine_ad_detial;
    }
}
