/*
 * A bottom pop-up list whose rows and row clicks come from the given adapter. Every constructor
 * ends in the private one, which inflates the layout first so it can be handed to PopupWindow as
 * the content view. The title bar shows only for a non-empty title, and the confirm button stays
 * hidden until setConfirmListener is called. show anchors the window to the bottom of the
 * activity's decor view.
 */
package com.pellatra.core.common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.databinding.PopMaxRecyclerviewBinding;

/**
 * 底部弹出的选择列表: 列表项与点击由传入的 adapter 决定; 有标题时显示标题
 */
public class CommonListPop<T> extends PopupWindow {

    public Context mContext;
    public BaseQuickAdapter<T, ?> mAdapter;
    public View.OnClickListener confirmListener;
    public PopMaxRecyclerviewBinding binding;

    public CommonListPop(Context context, BaseQuickAdapter<T, ?> adapter) {
        this(context, null, adapter);
    }

    public CommonListPop(Context context, String title, BaseQuickAdapter<T, ?> adapter) {
        this(context, title, adapter, PopMaxRecyclerviewBinding.inflate(LayoutInflater.from(context)));
    }

    private CommonListPop(Context context, String title, BaseQuickAdapter<T, ?> adapter, PopMaxRecyclerviewBinding binding) {
        // Full width, as tall as its content, and focusable, so the window takes key input such as
        // a back press.
        super(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mAdapter = adapter;
        this.binding = binding;
        // A background drawable is set so that touches outside the window can dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        binding.titleGroup.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.popTitle.setText(title);
        binding.popClose.setOnClickListener(v -> dismiss());
        binding.popConfirm.setVisibility(View.GONE);
        // The pop closes before confirmListener runs; with no listener set, a tap only closes it.
        binding.popConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        binding.popRcy.setLayoutManager(new LinearLayoutManager(context));
        binding.popRcy.setAdapter(adapter);
    }

    /** A list with a confirm button: it closes the pop, then runs the listener. */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        binding.popConfirm.setVisibility(View.VISIBLE);
    }

    public void show() {
        // mContext must be an Activity; any other Context fails this cast.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
