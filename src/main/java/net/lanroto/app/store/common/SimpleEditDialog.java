/*
 * Shows a reusable dialog with a title, one text field and confirm and close buttons. The view is
 * inflated and bound once in the constructor, so every call to show reuses the same widgets. The
 * owner's lifecycle handles cleanup: on ON_DESTROY, destroy dismisses the dialog and releases the
 * bindings. Text reaches ISimpleEditDialog only when confirm is tapped.
 */
package net.lanroto.app.store.common;

import android.app.Activity;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.common.utils.SoftKeyBoardUtil;

import net.lanroto.app.store.R;

/**
 * 简单一个提示编辑dialog
 */
public class SimpleEditDialog implements LifecycleObserver {
    public Activity activity;

    public ISimpleEditDialog iSimpleEditDialog;
    public DialogUtils dialogUtils;
    public View dialogView;
    public CustomDialog dialog;
    /**
     * Kept so that destroy can release the view references filled by initView.
     */
    public Unbinder bind;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.edit_text)
    public EditText mEditText;
    @BindView(R.id.confirm)
    public TextView mConfirm;

    public SimpleEditDialog(Activity activity, DialogUtils dialogUtils, ISimpleEditDialog iSimpleEditDialog ,LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
        this.activity = activity;
        this.iSimpleEditDialog = iSimpleEditDialog;
        this.dialogUtils = dialogUtils;
        initView(activity);
    }

    private void initView(Activity activity) {
        dialogView = View.inflate(activity,R.layout.dialog_simple_edit_2 ,null);
        // This binding must exist before show or onClick run, because mTitle, mEditText and
        // mConfirm stay null until it assigns them.
        bind = ButterKnife.bind(this,dialogView);
    }

    public void show(String title ,String hint ,String editBtnText){
        // The field is cleared on every call, including reopening, so old input is never shown
        // again or passed to the callback.
        mEditText.setText(null);
        if(dialog != null)
            dialog.dismiss();
        // Only the first call builds the dialog and applies the title, hint, button text and input
        // type; later calls skip these steps and show the existing dialog again.
        if(dialog == null){
            dialog = dialogUtils.createCustomViewDialog(dialogView);
            mTitle.setText(title);
            mEditText.setHint(hint);
            mConfirm.setText(editBtnText);
            // This replaces any type set through setEditTextInputType before the first show; the
            // visible-password variation displays characters as typed.
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else {
            dialog.show();
        }
        SoftKeyBoardUtil.showSoftKeyBoard(activity,mEditText);

    }


    /**
     * For the change to last, call this after the first show, because that call resets the input
     * type.
     */
    public void setEditTextInputType(int type){
        mEditText.setInputType(type);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        if(dialog != null)
            dialog.dismiss();
        if(bind != null)
            bind.unbind();
    }

    /**
     * Both buttons hide the keyboard and dismiss the dialog; only confirm passes the field's text
     * on, and it skips a null callback.
     */
    @OnClick({R.id.close , R.id.confirm})
    public void onClick(View v){
        SoftKeyBoardUtil.hideSoftKeyBoard(activity);
        dialog.dismiss();
        if(v.getId() == R.id.confirm){
            if(iSimpleEditDialog != null)
                iSimpleEditDialog.onDialogConfirm(mEditText.getText());
        }
    }

    /**
     * The callback receives the Editable returned by getText; convert it with toString if a fixed
     * value is needed.
     */
    public interface ISimpleEditDialog{
        /**
         * 点击确定后回调
         * @param text
         */
        void onDialogConfirm(CharSequence text);
    }
}
