/*
 * Connects O2OReplyCommentActivity to its layout. The constructor finds the input, the counter and
 * the confirm button in a source view, stores the first two in the activity's fields and routes
 * button clicks to onViewClick. unbind undoes this, clearing the fields and the listener.
 */
package net.lanroto.app.store.o2o.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class O2OReplyCommentActivity_ViewBinding implements Unbinder {
  public O2OReplyCommentActivity target;

  public View view7f090213;

  @UiThread
  public O2OReplyCommentActivity_ViewBinding(O2OReplyCommentActivity target) {
    // With no source given, the activity window's decor view is searched, which holds the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public O2OReplyCommentActivity_ViewBinding(final O2OReplyCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_reply, "method 'onViewClick'");
    // The button is kept so unbind can later remove its click listener.
    view7f090213 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps triggers a single
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    O2OReplyCommentActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentContent = null;
    target.mCount = null;

    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
