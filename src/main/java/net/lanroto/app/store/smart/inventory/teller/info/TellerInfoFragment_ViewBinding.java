/*
 * Points the six TellerInfoFragment form fields at views looked up by id, and clears them in
 * unbind. Only the two-argument constructor exists, so the caller must supply the fragment's
 * inflated root view as the search root.
 */
package net.lanroto.app.store.smart.inventory.teller.info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TellerInfoFragment_ViewBinding implements Unbinder {
    private TellerInfoFragment target;

    @UiThread
    public TellerInfoFragment_ViewBinding(TellerInfoFragment target, View source) {
        this.target = target;

        // Every lookup throws if the id is missing from the layout or the view is not of the
        // stated class. The quoted text identifies the field in that error message.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mFullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'mFullName'", EditText.class);
        target.mJobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'mJobName'", EditText.class);
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
        target.mCashierPermission = Utils.findRequiredViewAsType(source, R.id.cashier_permission, "field 'mCashierPermission'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TellerInfoFragment target = this.target;
        // unbind works once only; target is nulled before the fields, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a layout that is no
        // longer shown.
        target.mAvatar = null;
        target.mFullName = null;
        target.mJobName = null;
        target.mAccount = null;
        target.mPassword = null;
        target.mCashierPermission = null;
    }
}
