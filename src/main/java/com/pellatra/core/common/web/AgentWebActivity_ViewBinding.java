/*
 * Binds the activity's content frame, title text and back image to their layout views and wires
 * the back image to webBack. The constructor fills the fields and registers the click listener,
 * and unbind reverses both once; calling it again throws.
 */
package com.pellatra.core.common.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
    public AgentWebActivity target;
    public View webBackView;

    @UiThread
    public AgentWebActivity_ViewBinding(AgentWebActivity target) {
        // Uses the window's decor view as the root to search, so all three views must be in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentWebActivity_ViewBinding(final AgentWebActivity target, View source) {
        this.target = target;

        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.agent_web_content, "field 'mContentLayout'", FrameLayout.class);
        target.mWebTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'mWebTitle'", TextView.class);
        // The back view is looked up once and reused for the field, the stored reference and the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.web_back, "field 'mWebBack' and method 'webBack'");
        target.mWebBack = Utils.castView(view, R.id.web_back, "field 'mWebBack'", ImageView.class);
        webBackView = view;
        // The debouncing listener drops rapid repeat clicks before calling webBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.webBack(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentWebActivity target = this.target;
        // The target is cleared first, so a second unbind fails here instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContentLayout = null;
        target.mWebTitle = null;
        target.mWebBack = null;
        // The listener is detached so the view no longer holds a reference back to the activity.
        webBackView.setOnClickListener(null);
        webBackView = null;
    }
}
