/*
 * Binds EditTellerFragment's views by id into its fields, routes four clickable views to its
 * handlers, and releases all of them in unbind. The constructor needs the inflated layout, because
 * every lookup is required and fails if an id is missing. unbind can succeed only once.
 */
package net.lanroto.app.store.smart.inventory.teller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class EditTellerFragment_ViewBinding implements Unbinder {
    public EditTellerFragment target;

    /**
     * The clicked views are kept so that unbind can detach their listeners. Only the store row
     * also fills a fragment field.
     */
    public View scSubStoreView;
    public View cancelView;
    public View confirmView;
    public View chooseAvatarView;

    @UiThread
    public EditTellerFragment_ViewBinding(EditTellerFragment target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mFullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'mFullName'", EditText.class);
        target.mJobName = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'mJobName'", EditText.class);
        target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
        target.mCashierPermission = Utils.findRequiredViewAsType(source, R.id.cashier_permission, "field 'mCashierPermission'", CheckBox.class);
        View view;
        // The store row is both a field and a click source, so it is found once as a plain View
        // and then cast.
        view = Utils.findRequiredView(source, R.id.sc_sub_store, "field 'scSubStore' and method 'onViewClick'");
        target.scSubStore = Utils.castView(view, R.id.sc_sub_store, "field 'scSubStore'", SettingCenterItem.class);
        scSubStoreView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so one quick double tap does not
        // call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Cancel and confirm share onViewClick, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_avatar, "method 'chooseAvatar'");
        chooseAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAvatar(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTellerFragment target = this.target;
        // Clearing target first makes any second unbind fail fast with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its views. Any code that touches them after
        // unbind sees null.
        target.mAvatar = null;
        target.mFullName = null;
        target.mJobName = null;
        target.mAccount = null;
        target.mPassword = null;
        target.mCashierPermission = null;
        target.scSubStore = null;

        // The listeners are removed too, so the views no longer call back into the fragment.
        scSubStoreView.setOnClickListener(null);
        scSubStoreView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        chooseAvatarView.setOnClickListener(null);
        chooseAvatarView = null;
    }
}
