/*
 * Shows a popup window with one text field and a confirm button, opening the soft keyboard when it
 * appears and hiding it when the popup is dismissed. The constructor inflates and binds the
 * layout, then registers the popup with the given lifecycle. Confirm hands the current text to the
 * ISimpleEditPop callback and dismisses. On the owner's ON_DESTROY the callback is dropped and the
 * view bindings are released, so the popup should not be used after that.
 */
package com.pellatra.core.common.utils;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.common.utils.SoftKeyBoardUtil;
import com.android.common.widget.BasePopupWindow;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;

/**
 * 单个输入框弹窗
 */
public class SimpleEditPop extends BasePopupWindow implements LifecycleObserver {

    @BindView(R2.id.pop_edit)
    public EditText mPopEdit;

    public ISimpleEditPop iSimpleEditPop;
    public Unbinder bind;


    /**
     * Same as the three-argument constructor but with no hint, so the layout's own hint stays.
     */
    public SimpleEditPop(Activity context, LifecycleOwner lifecycleOwner) {
        this(context, null, lifecycleOwner);
    }

    public SimpleEditPop(Activity context, String hint, LifecycleOwner lifecycleOwner) {
        super(context);
        initView(context, hint);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private void initView(Activity context, String hint) {
        View view = View.inflate(context, R.layout.pop_simple_edit, null);
        setContentView(view);
        // Fills mPopEdit and wires the confirm click; the returned Unbinder is released in
        // destroy.
        bind = ButterKnife.bind(this, view);
        if (!TextUtils.isEmpty(hint)) mPopEdit.setHint(hint);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mPopEdit.postDelayed(() -> SoftKeyBoardUtil.showSoftKeyBoard(context, mPopEdit), 150);

        setOnDismissListener(() -> SoftKeyBoardUtil.hideSoftKeyBoard(context));
    }


    @OnClick(R2.id.confirm)
    public void onClick() {
        // With no callback set the text is dropped, but the popup still dismisses.
        if (null != iSimpleEditPop) iSimpleEditPop.onSimpleEditPop(mPopEdit.getText().toString());
        dismiss();
    }

    public void show() {
        showFromBottom();
        // Clears any text left from the previous use before each display.
        mPopEdit.setText(null);
        SoftKeyBoardUtil.showSoftKeyBoard(getContext(), mPopEdit);
    }

    public void setSimpleEditPop(ISimpleEditPop iSimpleEditPop) {
        this.iSimpleEditPop = iSimpleEditPop;
    }

    public void setSingleNumberTypeEdit() {
        // Accepts digits with an optional sign, e.g. -12; no decimal flag is set, so a value like
        // 1.5 cannot be typed.
        mPopEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    public void setTextTypeEdit() {
        mPopEdit.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        iSimpleEditPop = null;
        // bind is nulled after unbinding so a second ON_DESTROY does not unbind twice, which would
        // throw.
        if (null != bind) {
            bind.unbind();
            bind = null;
        }
    }


    public interface ISimpleEditPop {
        void onSimpleEditPop(String string);
    }

}
