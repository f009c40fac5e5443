/*
 * Binds TellerLoginActivity's avatar, name, three input fields and login button to its fields, and
 * sends login-button clicks to loginChange through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as the root for every lookup. unbind clears
 * all six bound fields and the click listener, and throws IllegalStateException if called a second
 * time.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TellerLoginActivity_ViewBinding implements Unbinder {
    public TellerLoginActivity target;
    /**
     * Holds the login button so that unbind can remove its click listener.
     */
    public View view7f09072d;

    @UiThread
    public TellerLoginActivity_ViewBinding(TellerLoginActivity target) {
        // The decor view is the window's top view, so ids anywhere in the activity layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TellerLoginActivity_ViewBinding(final TellerLoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if its id is missing or its view is not of the named class;
        // the message names the field involved.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mTellerName = Utils.findRequiredViewAsType(source, R.id.teller_name, "field 'mTellerName'", TextView.class);
        target.mStoreId = Utils.findRequiredViewAsType(source, R.id.sub_store_id, "field 'mStoreId'", EditText.class);
        target.loginUserName = Utils.findRequiredViewAsType(source, R.id.login_user_name, "field 'loginUserName'", EditText.class);
        target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
        // The button is found as a plain View for the click listener and cast separately to
        // TextView for mLogin.
        view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'loginChange'");
        target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
        view7f09072d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.loginChange(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TellerLoginActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mTellerName = null;
        target.mStoreId = null;
        target.loginUserName = null;
        target.loginPassword = null;
        target.mLogin = null;

        view7f09072d.setOnClickListener(null);
        view7f09072d = null;
    }
}
