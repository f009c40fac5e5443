/*
 * Wires ForgetPasswordStep1Activity's view fields and click handling to the layout, and undoes
 * that wiring in unbind. The constructor looks up both text fields and the code button by id and
 * keeps the two clickable views. Each clickable view gets a DebouncingOnClickListener that
 * forwards to target.onViewClicked. unbind clears those same fields and listeners.
 */
package net.lanroto.app.store.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ForgetPasswordStep1Activity_ViewBinding implements Unbinder {
  public ForgetPasswordStep1Activity target;

  public View view13bf;

  public View view14cb;

  @UiThread
  public ForgetPasswordStep1Activity_ViewBinding(ForgetPasswordStep1Activity target) {
    // Without an explicit root, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordStep1Activity_ViewBinding(ForgetPasswordStep1Activity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent or of another type, and the quoted text names the field
    // in that error.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_phonenum, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_forget_recode, "field 'mEtCode'", EditText.class);
    // The code button is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.bt_forget_get_code, "field 'mBtGetCode' and method 'onViewClicked'");
    target.mBtGetCode = Utils.castView(view, R.id.bt_forget_get_code, "field 'mBtGetCode'", Button.class);
    view13bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_next, "method 'onViewClicked'");
    view14cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordStep1Activity target = this.target;
    // A second unbind reaches this check because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtGetCode = null;

    // The listeners are removed too, since each anonymous listener still refers to the activity.
    view13bf.setOnClickListener(null);
    view13bf = null;
    view14cb.setOnClickListener(null);
    view14cb = null;
  }
}
