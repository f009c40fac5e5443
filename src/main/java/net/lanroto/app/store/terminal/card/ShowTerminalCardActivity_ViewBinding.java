/*
 * Connects ShowTerminalCardActivity to its layout. The constructor finds the QR image, the serial
 * text and the unbind text by id, stores them on the activity, and sends clicks on the unbind view
 * through a debouncing listener to unBind. unbind() nulls every bound field and detaches the click
 * listener, and it may run only once.
 */
package net.lanroto.app.store.terminal.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ShowTerminalCardActivity_ViewBinding implements Unbinder {
  public ShowTerminalCardActivity target;

  public View unbindView;

  @UiThread
  public ShowTerminalCardActivity_ViewBinding(ShowTerminalCardActivity target) {
    // The decor view is the root, so all three ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTerminalCardActivity_ViewBinding(final ShowTerminalCardActivity target, View source) {
    this.target = target;

    View view;
    target.mCardQr = Utils.findRequiredViewAsType(source, R.id.card_qr, "field 'mCardQr'", ImageView.class);
    target.mCardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'mCardId'", TextView.class);
    // This view fills the mUnbind field and also carries the click handler, and the lookup fails
    // with an exception naming both if the id is missing.
    view = Utils.findRequiredView(source, R.id.card_unbind, "field 'mUnbind' and method 'unBind'");
    target.mUnbind = Utils.castView(view, R.id.card_unbind, "field 'mUnbind'", TextView.class);
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unBind(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTerminalCardActivity target = this.target;
    // Once the bindings are cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardQr = null;
    target.mCardId = null;
    target.mUnbind = null;

    // Clearing the listener releases the anonymous listener's hold on the activity.
    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
