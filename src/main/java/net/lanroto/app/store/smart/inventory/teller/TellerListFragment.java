/*
 * Shows a paged list of tellers, filtered by sub-store when one is passed in, in one of two modes
 * fixed by the "isChoose" argument. In choose mode a tapped row, or null for select-all, goes to
 * the registered listener; otherwise a tap opens the teller detail screen. Row buttons delete,
 * edit or force-logout a teller, and the delete and logout presenters both report back through
 * onResult. Paging state lives in the inherited page and isRefresh fields: request(true) resets
 * them, and onTellerList clears the list on refresh, appends each non-empty page and advances
 * page.
 */
package net.lanroto.app.store.smart.inventory.teller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.cashier.bean.Teller;
import company.business.api.cashier.teller.DeleteTellerPresenter;
import company.business.api.cashier.teller.TellerListPresenter;
import company.business.api.cashier.teller.TellerLogoutSubStorePresenter;
import company.business.api.store.bean.SubStore;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.smart.inventory.teller.info.TellerInfoActivity;

public class TellerListFragment extends BaseFragment implements TellerListPresenter.ITellerListView, IOkBaseView {

    @BindView(R.id.select_all)
    View mSelectAll;
    @BindView(R.id.global_recyclerview)
    RecyclerView mRecyclerView;
    private TellerAdapter mAdapter;
    /**
     * Read once from the arguments; it sets select-all visibility, the adapter's mode and what a
     * row tap does.
     */
    private boolean choose;

    private SubStore subStore;
    private IChooseTellerListener iChooseTellerListener;
    /**
     * Position of the row whose child button was last tapped, or -1 before any tap; a successful
     * delete removes this row.
     */
    private int mEditPosition = -1;

    public static TellerListFragment newInstance() {
        return newInstance(false, null);
    }

    public static TellerListFragment newInstance(boolean choose, SubStore subStore) {
        Bundle args = new Bundle();
        args.putBoolean("isChoose", choose);
        // A null sub-store is simply not stored, so getSerializable later returns null and the
        // list is not filtered by sub-store.
        if (subStore != null) args.putSerializable("sub_store", subStore);
        TellerListFragment fragment = new TellerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_teller_manage;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Missing arguments mean manage mode, so the select-all view is hidden.
        choose = bundle != null && getArguments().getBoolean("isChoose");
        mSelectAll.setVisibility(choose ? View.VISIBLE : View.GONE);
        subStore = getArguments() != null ? (SubStore) getArguments().getSerializable("sub_store") : null;
        initRecycler();
        request(true);
    }

    private void initRecycler() {
        mRecyclerView.setClipToPadding(false);
        mAdapter = new TellerAdapter(choose);
        // The position is recorded before the confirm dialog opens, so onResult can remove that
        // row once the delete succeeds.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            Teller teller = (Teller) adapter.getItem(position);
            if (teller == null) return;
            mEditPosition = position;
            if (id == R.id.delete) {
                showDialog(v -> requestDelete(teller.getId()));
            } else if (id == R.id.edit) {
                // Edit reuses the screen that addTeller opens, passing the existing teller instead
                // of null.
                pushSingleFragment(getParentFragmentManager(), R.id.common_container, EditTellerFragment.newInstance(this, teller));
            } else if (id == R.id.btn_logout) {
                showDialog(v -> requestLogout(teller.getId()), "确认强制退出该柜员？");
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Teller teller = mAdapter.getItem(position);
            if (teller == null) return;
            if (choose) {
                if (iChooseTellerListener != null) iChooseTellerListener.onChooseTeller(teller);
            } else {
                UIUtils.openActivity(mContext, TellerInfoActivity.class, "teller", teller);
            }
        });
        // Load-more calls request(false), which keeps page and isRefresh, so results are appended;
        // the divider color is transparent.
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, () -> request(false), R.color.transparent, 9);
    }

    @OnClick(R.id.select_all)
    public void selectAll(View view) {
        // Null tells the listener that every teller was chosen, not a single one.
        if (iChooseTellerListener != null) iChooseTellerListener.onChooseTeller(null);
    }

    private void requestLogout(Long tellerId) {
        showLoading();
        new TellerLogoutSubStorePresenter(this).request(tellerId);
    }

    /**
     * Example: request(true) sets page to 1; a non-empty reply raises it to 2, so the next scroll
     * asks for page 2.
     */
    private void request(boolean isRefresh) {
        if (isRefresh) {
            this.isRefresh = true;
            page = 1;
        }
        GlobalPageReqV2 globalPageReq = new GlobalPageReqV2();
        globalPageReq.pageNo = page;
        // The sub-store id is sent only when a sub-store was given; otherwise the request carries
        // no filter.
        if (subStore != null) globalPageReq.subStoreId = subStore.id;
        new TellerListPresenter(this).request(globalPageReq);
    }

    @Override
    public void onTellerList(List<Teller> records, int count) {
        // Old rows are cleared only when the fresh page arrives, so the list stays filled while a
        // refresh is loading.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }
        mAdapter.loadMoreComplete();
        // An empty page ends load-more and leaves page unchanged.
        if (records.isEmpty()) mAdapter.loadMoreEnd();
        else {
            page++;
            mAdapter.addData(records);
        }
    }

    @Override
    public void onTellerListFail(String msg) {
        showInfo(msg);
        // page is not advanced on failure, so a retry asks for the same page again.
        mAdapter.loadMoreFail();
    }

    public void addTeller() {
        pushSingleFragment(getParentFragmentManager(), R.id.common_container, EditTellerFragment.newInstance(this, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh from page 1 happens only when the result code equals the inherited RESULT_CODE
        // and an Intent came back.
        if (resultCode == RESULT_CODE && data != null) {
            request(true);
        }
    }

    private void requestDelete(Long tellerId) {
        showLoading();
        new DeleteTellerPresenter(this).request(tellerId);
    }

    @Override
    public void onResult(String presenterName, String msg, boolean requestResult) {
        hideLoading();
        showInfo(msg);
        if (requestResult) {
            if (TellerLogoutSubStorePresenter.class.getSimpleName().equals(presenterName)) {
                request(true);
            } else if (DeleteTellerPresenter.class.getSimpleName().equals(presenterName)) {
                if (mEditPosition != -1) mAdapter.remove(mEditPosition);
            }
        }

    }

    /**
     * The listener is used only in choose mode and may stay null, in which case those taps do
     * nothing.
     */
    public void setChooseTellerListener(IChooseTellerListener iChooseTellerListener) {
        this.iChooseTellerListener = iChooseTellerListener;
    }

    public interface IChooseTellerListener {
        void onChooseTeller(Teller teller);
    }
}
