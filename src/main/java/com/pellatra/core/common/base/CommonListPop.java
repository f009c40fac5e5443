package com.pellatra.core.common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.R;

/**
 * 底部弹出的选择列表: 列表项与点击由传入的 adapter 决定; 有标题时显示标题
 */
public class CommonListPop<T> extends PopupWindow {

    public Context mContext;
    public BaseQuickAdapter<T, ?> mAdapter;
    public View.OnClickListener confirmListener;

    public CommonListPop(Context context, BaseQuickAdapter<T, ?> adapter) {
        this(context, null, adapter);
    }

    public CommonListPop(Context context, String title, BaseQuickAdapter<T, ?> adapter) {
        super(View.inflate(context, R.layout.pop_max_recyclerview, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mAdapter = adapter;
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.title_group).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.pop_title)).setText(title);
        view.findViewById(R.id.pop_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.pop_confirm).setVisibility(View.GONE);
        view.findViewById(R.id.pop_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.pop_rcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /** A list with a confirm button: it closes the pop, then runs the listener. */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        getContentView().findViewById(R.id.pop_confirm).setVisibility(View.VISIBLE);
    }

    public void show() {
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
