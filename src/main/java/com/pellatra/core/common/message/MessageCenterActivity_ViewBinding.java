/*
 * Butter Knife binding that finds the activity's two clickable rows and sends their clicks to
 * onViewClick through debouncing listeners. It keeps the rows in its own fields so unbind can
 * detach their listeners later. unbind throws if the bindings were already cleared.
 */
package com.pellatra.core.common.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  public MessageCenterActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for this view.
   */
  public View personalMessageLayout;

  public View announcementLayout;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.personal_message_layout, "method 'onViewClick'");
    personalMessageLayout = view;
    // DebouncingOnClickListener drops clicks that come right after another, so a quick double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.announcement_layout, "method 'onViewClick'");
    announcementLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures the activity, so it is removed before the reference is dropped, and
    // the views stop holding it.
    personalMessageLayout.setOnClickListener(null);
    personalMessageLayout = null;
    announcementLayout.setOnClickListener(null);
    announcementLayout = null;
  }
}
