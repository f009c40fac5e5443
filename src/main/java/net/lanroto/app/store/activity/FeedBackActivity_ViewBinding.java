/*
 * Wires FeedBackActivity to its layout. The constructor finds the feedback EditText and the
 * confirm button under the given root view and sends button clicks to commitFeed. unbind undoes
 * both steps so the activity's views can be released.
 */
package net.lanroto.app.store.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View view7f0902d4;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mFeedBackEdit = Utils.findRequiredViewAsType(source, R.id.feedBackEdit, "field 'mFeedBackEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedBackConfirm, "method 'commitFeed'");
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.commitFeed(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedBackEdit = null;

    // Removing the listener also drops the listener's reference to the activity.
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
  }
}
