/*
 * Binds the avatar, name, sub-store id, account, password and login views into the activity's
 * fields and sends login clicks to loginChange through a debouncing listener. unbind sets the six
 * fields to null and removes the click listener. A second call to unbind throws because target is
 * already null.
 */
package net.lanroto.app.store.smart.inventory.teller;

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
    private TellerLoginActivity target;

    private View view7f090866;

    /**
     * Uses the window's decor view as the root, so every bound id must be in the activity's
     * content.
     */
    @UiThread
    public TellerLoginActivity_ViewBinding(TellerLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TellerLoginActivity_ViewBinding(final TellerLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name when the id is missing or the
        // view has the wrong type.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mTellerName = Utils.findRequiredViewAsType(source, R.id.teller_name, "field 'mTellerName'", TextView.class);
        target.mStoreId = Utils.findRequiredViewAsType(source, R.id.sub_store_id, "field 'mStoreId'", EditText.class);
        target.loginUserName = Utils.findRequiredViewAsType(source, R.id.login_user_name, "field 'loginUserName'", EditText.class);
        target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
        // The login view is looked up once, then used both as the TextView field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'loginChange'");
        target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
        // Kept so unbind can remove the click listener after mLogin has been set to null.
        view7f090866 = view;
        // Rapid repeated clicks are filtered before loginChange runs.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mTellerName = null;
        target.mStoreId = null;
        target.loginUserName = null;
        target.loginPassword = null;
        target.mLogin = null;

        view7f090866.setOnClickListener(null);
        view7f090866 = null;
    }
}
