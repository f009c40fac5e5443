/*
 * Binds StorePosterActivity's four view fields by id and routes clicks on save_poster to
 * onViewClicked. The save view is kept in a field so that unbind can remove its listener. Unbind
 * then sets all fields to null and throws if it is called twice.
 */
package net.lanroto.app.store.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.AdjustImageView;

import net.lanroto.app.store.R;

public class StorePosterActivity_ViewBinding implements Unbinder {
  public StorePosterActivity target;

  public View savePosterView;

  @UiThread
  public StorePosterActivity_ViewBinding(StorePosterActivity target) {
    // With no root given, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePosterActivity_ViewBinding(final StorePosterActivity target, View source) {
    this.target = target;

    target.mPosterSlogan = Utils.findRequiredViewAsType(source, R.id.poster_slogan, "field 'mPosterSlogan'", AdjustImageView.class);
    target.mMiniProgramQr = Utils.findRequiredViewAsType(source, R.id.mini_program_qr, "field 'mMiniProgramQr'", ImageView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
    target.mLayoutPoster = Utils.findRequiredViewAsType(source, R.id.layout_poster, "field 'mLayoutPoster'", LinearLayout.class);
    View view;
    // The save view is required, so a missing id fails during binding rather than when it is
    // clicked.
    view = Utils.findRequiredView(source, R.id.save_poster, "method 'onViewClicked'");
    savePosterView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterSlogan = null;
    target.mMiniProgramQr = null;
    target.mStoreName = null;
    target.mLayoutPoster = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    savePosterView.setOnClickListener(null);
    savePosterView = null;
  }
}
