/*
 * Paged list of red-packet records received by the user, filtered by the status list passed to
 * newInstance. It loads lazily: the first request goes out when the fragment first becomes
 * visible, and the list's load-more callback requests each later page. Every non-empty page is
 * appended and moves the inherited page counter on. An empty page ends loading, and a failure lets
 * the list retry the same page.
 */
package com.pellatra.core.common.red.packet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;
import com.pellatra.core.common.databinding.ItemUserRedPacketRecordBinding;

import company.business.api.traffic.advertising.bean.RedReceiveRecord;
import company.business.api.traffic.advertising.red.packet.RedReceiveRecordPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 用户领取红包记录; 参数为记录的状态
 */
public class UserRedPackageRecordsFragment extends BaseFragment implements RedReceiveRecordPresenter.IRedReceiveRecordView {

    /**
     * Bound to the inflated success view instead of being inflated here.
     */
    public GlobalRecyclerviewBinding binding;

    public BaseQuickAdapter<RedReceiveRecord, BaseViewHolder> mAdapter;
    /**
     * Null when no arguments are set; the request then carries a null status list.
     */
    public List<Integer> statusList;

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // newInstance stores an ArrayList<Integer> under this key, and it is read back here.
            statusList = (List<Integer>) getArguments().getSerializable("status_list");
        }
        binding = GlobalRecyclerviewBinding.bind(mSuccessView);
        // 12 dp padding at the sides and 9 dp at the top, none at the bottom.
        binding.globalRecyclerview.setPadding(UIUtils.dp2Px(12), UIUtils.dp2Px(9), UIUtils.dp2Px(12), 0);
        mAdapter = new BaseQuickAdapter<RedReceiveRecord, BaseViewHolder>(new ArrayList<>()) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // Rows are inflated through view binding, since the adapter was built with a list
                // and no layout id.
                return createBaseViewHolder(ItemUserRedPacketRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, RedReceiveRecord item) {
                ItemUserRedPacketRecordBinding row = ItemUserRedPacketRecordBinding.bind(helper.itemView);
                row.log1.setText(item.getUserName());
                row.log2.setText(StringFormatUtils.xmlStrFormat(String.valueOf(item.getRedPacketFee()), R.string.param_price));
                row.log4.setText(item.getCreateTime());
            }
        };
        // request also serves as the load-more callback, so each scroll to the end asks for the
        // current page.
        RecyclerUtils.initLinearDividerRecycler(mContext, binding.globalRecyclerview, mAdapter, this::request, R.color.transparent, 9);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The first load starts here, once the fragment becomes visible, because useLazyLoad
        // returns true.
        request();
    }

    private void request() {
        GlobalPageReqV2 req = new GlobalPageReqV2();
        // page is the inherited counter; it moves on only after a non-empty result, so a failed
        // page is asked for again.
        req.pageNo = this.page;
        req.statusList = statusList;
        new RedReceiveRecordPresenter(this).request(req);
    }

    @Override
    public void onRedReceiveRecord(List<RedReceiveRecord> data) {
        // Ends the current load-more state before deciding whether more pages exist.
        mAdapter.loadMoreComplete();
        if (!ArrayUtils.isEmpty(data)) {
            mAdapter.addData(data);
            page++;
        } else {
            // An empty or null page stops any further loading.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRedReceiveRecordFail(String msg) {
        // The page counter is left as it is, so the retry asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    public static UserRedPackageRecordsFragment newInstance(ArrayList<Integer> statusList) {
        Bundle args = new Bundle();
        args.putSerializable("status_list", statusList);
        UserRedPackageRecordsFragment fragment = new UserRedPackageRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String baseTitle() {
        // Title shown by the base fragment.
        return "领取记录";
    }
}
