/*
 * Lists the user's messages page by page and opens a message's detail screen on tap. Each new page
 * is appended to mData, the list handed to the adapter, and the adapter is then told to refresh.
 * Requests send the inherited page counter. The first request comes from initSuccessView and later
 * ones from the adapter's load-more callback. A tap passes the item's id, title and content to
 * ReadMessageActivity in a Bundle.
 */
package com.pellatra.core.common.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.user.bean.MessagePageRequestV2;
import company.business.api.user.bean.UserMessage;
import company.business.api.user.message.INotificationView;
import company.business.api.user.message.NotificationListV2Presenter;
import company.business.base.bean.PageRequestV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */
@Route(path = "/CoreComment/notification")
public class NotificationActivity extends BaseActivity
        implements INotificationView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * Given to the adapter when it is built; new pages are added here, not through the adapter.
     */
    public List<UserMessage> mData;
    public NotificationAdapter mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_my_message);
        initPtrView();
        request();
    }

    private void request() {
        MessagePageRequestV2 request = new MessagePageRequestV2();
        request.setPageNo(page);
        new NotificationListV2Presenter(this).request(request);
    }

    private void initPtrView() {
        mData = new ArrayList<>();
        mAdapter = new NotificationAdapter(mData);
        mAdapter.setOnItemClickListener(this);
        // The activity is itself the load-more listener, so onLoadMoreRequested drives every page
        // after the first.
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(this, mRecyclerView, mAdapter, this);
    }

    @Override
    public void onLoadMoreRequested() {
        request();
    }

    @Override
    public void onNotificationList(List<UserMessage> msgList) {
        // A null reply and an empty reply both count as the last page.
        if (msgList != null && !msgList.isEmpty()) {
            mData.addAll(msgList);
            mAdapter.notifyDataSetChanged();
            // The page advances only on a non-empty reply, so after an error the retry asks for
            // the same page.
            page++;
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onNotificationErr(String errMsg) {
        // The error text is shown to the user before the load-more footer switches to its failed
        // state.
        showInfo(errMsg);
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserMessage msg = (UserMessage) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putLong("id", msg.getId());
        bundle.putString("title", msg.getTitle());
        // The getContext value is sent under the key web_content, next to the id and title keys.
        bundle.putString("web_content", msg.getContext());
        UIUtils.openActivity(this, ReadMessageActivity.class, bundle);
    }
}
