/*
 * Connects LoginActivity's three input fields and three clickable views to the views under a root,
 * and later releases them. The constructor looks up each view as required, and it fails if one is
 * absent. It keeps the clickable views in fields so unbind can detach their listeners, and it
 * routes every tap through a debouncing listener to target.click. unbind clears everything and may
 * run only once.
 */
package net.lanroto.app.store.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View view7f090b73;

  public View view7f0902fc;

  public View view7f090866;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginUserName = Utils.findRequiredViewAsType(source, R.id.login_user_name, "field 'loginUserName'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.changePasswordDisplay = Utils.findRequiredViewAsType(source, R.id.change_password_display, "field 'changePasswordDisplay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.to_register, "method 'click'");
    view7f090b73 = view;
    // A debouncing listener drops quick repeat taps, so one tap cannot start two logins or open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'click'");
    view7f0902fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'click'");
    view7f090866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginUserName = null;
    target.loginPassword = null;
    target.changePasswordDisplay = null;

    view7f090b73.setOnClickListener(null);
    view7f090b73 = null;
    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
    view7f090866.setOnClickListener(null);
    view7f090866 = null;
  }
}
