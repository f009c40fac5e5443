/*
 * Shows the usage records of one membership card as a paged list. newInstance stores the card id
 * in the arguments, and initSuccessView reads it back, using -1 when it is absent. initSuccessView
 * also sets up the recycler with request as its load-more callback. Lazy loading sends the first
 * request. Each non-empty result is appended and advances the page counter. An empty result ends
 * load-more, and a failure marks load-more as failed.
 */
package net.lanroto.app.store.membership.card.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.store.bean.MembershipCardUser;
import company.business.api.store.membership.card.StoreMembershipCardUseLogPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

import net.lanroto.app.store.R;

public class MembershipCardUseRecordsFragment extends BaseFragment implements StoreMembershipCardUseLogPresenter.IStoreMembershipCardUseLogView {

    public static MembershipCardUseRecordsFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        MembershipCardUseRecordsFragment fragment = new MembershipCardUseRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public MembershipCardUseLogAdapter mAdapter;

    public long cardId;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // -1 is the sentinel for a missing id or missing arguments. request checks for it and then
        // sends nothing.
        cardId = getArguments() != null ? getArguments().getLong("id", -1) : -1;

        initRecycler();
    }

    private void initRecycler() {
        mRecyclerView.setPadding(UIUtils.dp2Px(15), UIUtils.dp2Px(12), UIUtils.dp2Px(15), 0);
        mAdapter = new MembershipCardUseLogAdapter();
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, this::request, R.color.transparent, 24);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        request();
    }

    private void request() {
        if (-1 == cardId) return;
        GlobalPageReqV2 params = new GlobalPageReqV2();
        params.vipCardId = cardId;
        // page is advanced only in the success callback. A failed page is therefore requested
        // again with the same number.
        params.pageNo = page;
        // A new presenter is built for each request, and this fragment receives its success and
        // failure callbacks.
        new StoreMembershipCardUseLogPresenter(this).request(params);
    }

    @Override
    public void onStoreMembershipCardUseLog(List<MembershipCardUser> list) {
        mAdapter.loadMoreComplete();
        if (!ArrayUtils.isEmpty(list)) {
            mAdapter.addData(list);
            // After the first page arrives, page moves from its starting value to the next page
            // number for the following load-more.
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onStoreMembershipCardUseLogFail(String message) {
        mAdapter.loadMoreFail();
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }
}
