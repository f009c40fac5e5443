/*
 * Binds ForgetPasswordStep2Activity's two password fields, the visibility checkbox and the commit
 * view, and releases them in unbind. The commit view gets a DebouncingOnClickListener that calls
 * target.resetPasswd. It is kept in view1bb2 so that unbind can detach that listener.
 */
package net.lanroto.app.store.password;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ForgetPasswordStep2Activity_ViewBinding implements Unbinder {
  public ForgetPasswordStep2Activity target;

  public View view1bb2;

  @UiThread
  public ForgetPasswordStep2Activity_ViewBinding(ForgetPasswordStep2Activity target) {
    // The single-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordStep2Activity_ViewBinding(ForgetPasswordStep2Activity target, View source) {
    this.target = target;

    View view;
    target.mEtPass1 = Utils.findRequiredViewAsType(source, R.id.et_findpass_pass1, "field 'mEtPass1'", EditText.class);
    target.mEtPass2 = Utils.findRequiredViewAsType(source, R.id.et_find_pass_pass2, "field 'mEtPass2'", EditText.class);
    target.seePwd = Utils.findRequiredViewAsType(source, R.id.seePwd, "field 'seePwd'", CheckBox.class);
    // The commit view is found only as a click source, and no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_find_pass_commit, "method 'resetPasswd'");
    view1bb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPasswd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordStep2Activity target = this.target;
    // Throwing here makes a repeated unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPass1 = null;
    target.mEtPass2 = null;
    target.seePwd = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view1bb2.setOnClickListener(null);
    view1bb2 = null;
  }
}
