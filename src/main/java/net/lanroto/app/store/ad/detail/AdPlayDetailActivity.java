/*
 * Lists per-machine playback details for one ad order. The order arrives as a serializable
 * "machine" extra, its adStatusId is sent to AdPlayDetailPresenter, and the returned AdPlayDetail
 * list is appended to a linear RecyclerView adapter.
 */
package net.lanroto.app.store.ad.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.ad.machine.ad.detail.AdPlayDetailPresenter;
import company.business.api.ad.machine.bean.AdOrderForm;
import company.business.api.ad.machine.bean.AdPlayDetail;
import company.business.base.bean.GlobalReq;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

public class AdPlayDetailActivity extends BaseActivity implements AdPlayDetailPresenter.IAdPlayDetailView {
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public AdPlayDetailAdapter mAdapter;
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("广告播放详情");
        // May be null when the launching screen omitted the extra. In that case no request is made
        // and the list stays empty.
        AdOrderForm adOrderForm = (AdOrderForm) getIntent().getSerializableExtra("machine");
        // Runs before the request so that mAdapter exists by the time onPlayDetail delivers
        // results.
        initRecycler();
        if (null != adOrderForm) {
            request(adOrderForm.getAdStatusId());
        }
    }

    private void initRecycler() {
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, 0);
        mAdapter = new AdPlayDetailAdapter(new ArrayList<>());
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, null, R.color.transparent, 9);
    }
    private void request(Long adStatusId) {
        // A missing status id shows an error message instead of sending a request with no id.
        if (adStatusId != null) {
            GlobalReq globalReq = new GlobalReq();
            globalReq.adStatusId = adStatusId;
            new AdPlayDetailPresenter(this).request(globalReq);
        }else{
            ShowInfo("广告信息获取失败");
        }
    }
    @Override
    public void onPlayDetail(List<AdPlayDetail> response) {
        // addData appends to whatever rows are already present, so a repeated callback would add
        // duplicate rows.
        mAdapter.addData(response);
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }
}
