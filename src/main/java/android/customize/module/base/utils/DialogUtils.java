/*
 * Holds one screen's dialogs: a single reused loading dialog, the dialog made last, and a list of
 * every custom-view dialog made. createDialog builds its message layout and shows it through
 * createCustomViewDialog, so message dialogs land in that list too. Showing is skipped once an
 * activity context is finishing. destroy closes the loading dialog and each listed dialog, then
 * drops all references.
 */
package android.customize.module.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.customize.module.base.databinding.DialogLayoutBinding;
import android.customize.module.base.databinding.DialogLoadingBinding;
import android.customize.module.base.view.CustomDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs of one screen: its loading dialog, message dialogs and dialogs of its own views.
 * destroy() closes all of them when the screen goes.
 */
public class DialogUtils {

    private final Context context;
    private CustomDialog loadingDialog;
    private CustomDialog dialog;
    /**
     * Grows with each custom-view dialog, shown or not, until destroy clears it.
     */
    private final List<CustomDialog> dialogs = new ArrayList<>();

    public DialogUtils(Context context) {
        this.context = context;
    }

    private boolean canShow() {
        // A context that is not an activity always counts as showable; an activity counts only
        // while it is not finishing.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    /**
     * Shows the loading dialog; it stays until dismissLoading. The back key does not close it.
     */
    public void createLoadingDialog() {
        if (!canShow()) {
            return;
        }
        // Made once and reused, so repeated calls never stack loading dialogs.
        if (loadingDialog == null) {
            DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
            loadingDialog = new CustomDialog(context, binding.getRoot(), true, false);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // A second call while it shows does nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public CustomDialog createCustomViewDialog(View view) {
        return createCustomViewDialog(view, false, false);
    }

    public CustomDialog createCustomViewDialog(View view, boolean transparent) {
        return createCustomViewDialog(view, transparent, false);
    }

    /**
     * Shows the view in a dialog and returns it.
     *
     * @param transparent the view draws its own background
     * @param fullWidth   the dialog is as wide as the screen
     */
    public CustomDialog createCustomViewDialog(View view, boolean transparent, boolean fullWidth) {
        // Each call makes a new dialog. It is listed even when the screen is finishing and it is
        // not shown.
        dialog = new CustomDialog(context, view, transparent, fullWidth);
        dialogs.add(dialog);
        if (canShow()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * A message with one button that closes it.
     */
    public CustomDialog createDialog(String title, String msg) {
        return createDialog(null, null, title, msg, null, false);
    }

    /**
     * A message the user confirms or cancels; listener hears the confirmation.
     */
    public CustomDialog createDialog(String title, String msg, OnConfirmListener listener) {
        return createDialog(null, null, title, msg, listener, true);
    }

    public CustomDialog createDialog(String positive, String negative, String title, String msg, OnConfirmListener listener) {
        return createDialog(positive, negative, title, msg, listener, true);
    }

    private CustomDialog createDialog(String positive, String negative, String title, String msg,
                                      OnConfirmListener listener, boolean withCancel) {
        DialogLayoutBinding binding = DialogLayoutBinding.inflate(LayoutInflater.from(context));
        // With no title, the title and its divider line are both hidden.
        if (TextUtils.isEmpty(title)) {
            binding.dialogTitle.setVisibility(View.GONE);
            binding.dialogTitleLine.setVisibility(View.GONE);
        } else {
            binding.dialogTitle.setText(title);
        }
        binding.dialogMessage.setText(msg);
        binding.pbDialogProgress.setVisibility(View.GONE);
        // Empty labels fall back to fixed texts.
        binding.positiveButton.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        binding.negativeButton.setText(TextUtils.isEmpty(negative) ? "取消" : negative);
        // Without cancel only the positive button shows. The one-button form passes no listener,
        // so that button only closes the dialog.
        binding.negativeButton.setVisibility(withCancel ? View.VISIBLE : View.GONE);
        CustomDialog messageDialog = createCustomViewDialog(binding.getRoot(), false, false);
        // The dialog closes before the listener runs, so the listener gets a dialog that is
        // already dismissed.
        binding.positiveButton.setOnClickListener(v -> {
            messageDialog.dismiss();
            if (listener != null) {
                listener.onConfirmClick(messageDialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        binding.negativeButton.setOnClickListener(v -> messageDialog.dismiss());
        return messageDialog;
    }

    /**
     * Closes the dialog made last.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        // The loading dialog is not in the list, so it is closed separately.
        dismissLoading();
        dismiss();
        for (CustomDialog d : dialogs) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        dialogs.clear();
        loadingDialog = null;
        dialog = null;
    }

    public interface OnConfirmListener {
        void onConfirmClick(DialogInterface dialog, int which);
    }
}
