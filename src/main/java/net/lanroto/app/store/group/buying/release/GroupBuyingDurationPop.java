/*
 * A bottom popup that lists the group-buying duration options. The constructor inflates the
 * layout, binds mRecyclerView and installs an item-click handler. That handler dismisses the popup
 * before passing the click on to the caller's listener. The caller fills the list through refresh
 * and opens the popup with show. noData reports whether the adapter list is still empty.
 */
package net.lanroto.app.store.group.buying.release;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.widget.BasePopupWindow;
import com.android.common.widget.MaxSizeRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingConfig;

/**
 * @desc 拼团时长
 */
public class GroupBuyingDurationPop extends BasePopupWindow {

    @BindView(R.id.pop_rcy_view)
    public MaxSizeRecyclerView mRecyclerView;

    public GroupBuyingDurationAdapter mAdapter;

    public GroupBuyingDurationPop(Context context, BaseQuickAdapter.OnItemClickListener listener) {
        super(context);
        setAnimationStyle(R.style.AnimBottom);
        initView(listener);
    }

    private void initView(BaseQuickAdapter.OnItemClickListener listener) {
        View view = View.inflate(getContext(), R.layout.pop_recycler_view, null);
        // Binding must come before mRecyclerView is used further down; otherwise the field is
        // still null.
        ButterKnife.bind(this, view);
        setContentView(view);

        mAdapter = new GroupBuyingDurationAdapter(new ArrayList<>());
        // The popup closes first and then the click is forwarded with the same adapter, view and
        // position. A null listener only closes the popup.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(adapter, view1, position);
            }
        });
        RecyclerUtils.initDefaultLinearRecycler(getContext(), mRecyclerView, mAdapter);
    }

    public void show() {
        // The context must be an Activity; any other context fails the cast with a
        // ClassCastException.
        showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void refresh(List<GroupBuyingConfig> list) {
        // The whole list is replaced rather than appended to.
        mAdapter.setNewData(list);
    }

    public boolean noData() {
        return mAdapter.getData().isEmpty();
    }
}
