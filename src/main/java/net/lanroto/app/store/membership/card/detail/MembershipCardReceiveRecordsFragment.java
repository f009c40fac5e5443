/*
 * Lists the users who received one card, page by page, for the card id given to newInstance. The
 * first page is requested on lazy load, each further page through the recycler's load-more
 * callback, and every request goes through StoreMembershipCardDrawListPresenter with this fragment
 * as the view that gets the results.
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
import company.business.api.store.membership.card.StoreMembershipCardDrawListPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

import net.lanroto.app.store.R;

public class MembershipCardReceiveRecordsFragment extends BaseFragment implements StoreMembershipCardDrawListPresenter.IStoreMembershipCardDrawListView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public MembershipCardReceiveRecordsAdapter mAdapter;
    /**
     * -1 means no card id was supplied; request returns before sending anything in that case.
     */
    public long cardId;

    public static MembershipCardReceiveRecordsFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        MembershipCardReceiveRecordsFragment fragment = new MembershipCardReceiveRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // Falls back to -1 both when there are no arguments and when the "id" key is absent.
        cardId = getArguments() != null ? getArguments().getLong("id", -1) : -1;
        initRecycler();
    }

    private void initRecycler() {
        // Padding is set in code, not in the shared global_recyclerview layout, so it affects only
        // this list.
        mRecyclerView.setPadding(UIUtils.dp2Px(15), UIUtils.dp2Px(12), UIUtils.dp2Px(15), 0);

        mAdapter = new MembershipCardReceiveRecordsAdapter();

        // Load-more calls request directly, which reads the current page, so paging depends on the
        // response handler advancing page.
        RecyclerUtils.initLinearDividerRecycler(mContext,
                mRecyclerView, mAdapter, this::request, R.color.transparent, 24);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The first request uses page as left by the base class, since nothing here resets it.
        request();
    }

    private void request() {
        if (-1 == cardId) return;
        GlobalPageReqV2 param = new GlobalPageReqV2();
        param.storeVipCardId = cardId;
        // page is never reset in this fragment, so each request asks for the page after the last
        // non-empty one.
        param.pageNo = page;
        new StoreMembershipCardDrawListPresenter(this).request(param);
    }

    @Override
    public void onStoreMembershipCardDrawList(List<MembershipCardUser> memberInfoList) {
        mAdapter.loadMoreComplete();
        // page moves forward only after a non-empty response; an empty or null list ends load-more
        // instead.
        if (!ArrayUtils.isEmpty(memberInfoList)) {
            mAdapter.addData(memberInfoList);
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onStoreMembershipCardDrawListFail(String msg) {
        // On failure page is left unchanged, so a retried load-more asks for the same page.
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
