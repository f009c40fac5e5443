/*
 * Shows a paged list of tellers, optionally limited to one sub-store, and either opens a teller's
 * details or, in choose mode, hands the tapped teller to a listener. The arguments set in
 * newInstance are read back in initSuccessView, which builds the adapter and sends the first
 * request; TellerListPresenter answers through onTellerList or onTellerListFail. Delete and
 * forced-logout actions use their own presenters and come back through onResult, which tells them
 * apart by the presenter's simple class name. The tapped row index is kept in mEditPosition so
 * that a successful delete can drop that row without a reload.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.talrovan.cash.register.smart.inventory.teller.info.TellerInfoActivity;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.cashier.bean.Teller;
import company.business.api.cashier.teller.TellerLogoutSubStorePresenter;
import company.business.api.store.bean.SubStore;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

import net.lanroto.app.store.R;

public class TellerListFragment extends BaseFragment implements TellerListPresenter.ITellerListView, IOkBaseView {
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.select_all)
    public View mSelectAll;
    public TellerAdapter mAdapter;
    /**
     * True when the list is used to pick a teller: rows then report to iChooseTellerListener
     * instead of opening TellerInfoActivity, and the select-all view is shown.
     */
    public boolean choose;
    /**
     * When non-null, its id limits every page request to that sub-store.
     */
    public SubStore subStore;
    /**
     * Row of the last tapped child button; it is -1 until the first tap, and onResult removes a
     * row only when it is not -1.
     */
    public int mEditPosition = -1;

    public static TellerListFragment newInstance() {
        // Management mode: no choosing and no sub-store filter.
        return newInstance(false, null);
    }

    public static TellerListFragment newInstance(boolean choose, SubStore subStore) {
        Bundle args = new Bundle();
        args.putBoolean("isChoose", choose);
        // A null sub-store is left out of the bundle, so getSerializable later returns null and
        // requests go unfiltered.
        if (subStore != null) {
            args.putSerializable("sub_store", subStore);
        }
        TellerListFragment fragment = new TellerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // With no arguments, the fragment falls back to non-choose mode.
        choose = getArguments() != null && getArguments().getBoolean("isChoose");
        mSelectAll.setVisibility(choose ? View.VISIBLE : View.GONE);
        subStore =getArguments()!=null? (SubStore) getArguments().getSerializable("sub_store"):null;

        // The adapter has to exist before request runs, because onTellerList writes into it.
        initRecycler();
        request(true);
    }

    private void initRecycler() {
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setPadding(0, ResUtils.dimenPx(com.ali.video.player.R.dimen.x9), 0, 0);
        mAdapter = new TellerAdapter(choose);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            Teller teller = (Teller) adapter.getItem(position);
            if (teller == null) {
                return;
            }

            // Stored before any dialog, so the delete branch in onResult knows which row to drop.
            mEditPosition = position;
            if (id == R.id.delete) {
                showDialog(dialogView -> requestDelete(teller.getId()));
            } else if (id == R.id.edit) {
                // This fragment is passed to the edit screen; separately, onActivityResult reloads
                // from page 1 when it gets RESULT_CODE with non-null data.
                pushSingleFragment(getParentFragmentManager(), R.id.common_container, EditTellerFragment.newInstance(this, teller));
            } else if (id == R.id.btn_logout) {
                showDialog(dialogView -> requestLogout(teller.getId()), "确认强制退出该柜员？");
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Teller teller = mAdapter.getItem(position);
            if (teller != null) {
                // In choose mode a tap goes to the listener, and with no listener set the tap does
                // nothing.
                if (choose) {
                    if (iChooseTellerListener != null) {
                        iChooseTellerListener.onChooseTeller(teller);
                    }
                } else {
                    UIUtils.openActivity(mContext, TellerInfoActivity.class, "teller", teller);
                }
            }
        });

        // The load-more callback calls request(false), which keeps the current page counter
        // instead of resetting it.
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, () -> request(false), R.color.transparent, 9);
    }

    /**
     * 选择全部柜员
     */
    @OnClick(R.id.select_all)
    public void selectAll(View view) {
        // A null teller, rather than a real one, stands for all tellers, so any listener must
        // accept null.
        if (iChooseTellerListener != null) {
            iChooseTellerListener.onChooseTeller(null);
        }
    }

    private void requestLogout(Long id) {
        showLoading();
        new TellerLogoutSubStorePresenter(this).request(id);
    }

    /**
     * page and isRefresh are inherited fields. A refresh sets page to 1 and marks the next
     * response to clear the adapter. For example, the first load asks for page 1, onTellerList
     * bumps page to 2, and scrolling then asks for page 2.
     */
    private void request(boolean isRefresh) {
        if (isRefresh) {
            this.isRefresh = true;
            page = 1;
        }
        GlobalPageReqV2 params = new GlobalPageReqV2();
        params.pageNo = page;
        if (subStore!=null) {
            params.subStoreId = subStore.id;
        }

        new TellerListPresenter(this).request(params);
    }

    @Override
    public void onTellerList(List<Teller> list, int totalCount) {
        // Old rows are cleared only when the response arrives, so the list stays visible while a
        // refresh is in flight.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }

        mAdapter.loadMoreComplete();
        // An empty page ends paging, and a non-empty one advances page. After pages 1 and 2 return
        // rows, the next call asks for page 3. totalCount is not used.
        if (list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            page++;
            mAdapter.addData(list);
        }
    }

    @Override
    public void onTellerListFail(String msg) {
        ShowInfo(msg);
        // page is not advanced, so retrying load-more asks for the same page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_teller_manage;
    }

    public void addTeller() {
        pushSingleFragment(getParentFragmentManager(), R.id.common_container, EditTellerFragment.newInstance(this, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE && data != null) {
            request(true);
        }
    }

    private void requestDelete(Long tellerId) {
        showLoading();
        new DeleteTellerPresenter(this).request(tellerId);
    }

    @Override
    public void onResult(String name, String msg, boolean success) {
        hideLoading();
        ShowInfo(msg);

        if (success) {
            // Both presenters report through this one method, so the name picks the branch. Logout
            // reloads the whole list from page 1, and delete removes only the stored row.
            if (TellerLogoutSubStorePresenter.class.getSimpleName().equals(name)) {
                request(true);
            } else if (DeleteTellerPresenter.class.getSimpleName().equals(name) && mEditPosition != -1) {
                mAdapter.remove(mEditPosition);
            }
        }
    }

    /**
     * Receives picks in choose mode; a null teller means all tellers, as sent by selectAll.
     */
    public IChooseTellerListener iChooseTellerListener;

    public void setChooseTellerListener(IChooseTellerListener iChooseTellerListener) {
        this.iChooseTellerListener = iChooseTellerListener;
    }

    public interface IChooseTellerListener {
        void onChooseTeller(Teller teller);
    }
}
