/*
 * Binds the member-order protocol layout, a LinearLayout root holding a NestedScrollView, a close
 * ImageView and a confirm TextView. inflate turns the layout resource into its root and hands it
 * to bind. bind looks up the three children by ID and either returns the binding or throws on the
 * first one missing.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class LayoutMemberOrderProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its name this field is typed as a NestedScrollView, so callers get scroll-container
   * methods on it, not web-view methods.
   */
  @NonNull
  public final NestedScrollView agentWebView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  public LayoutMemberOrderProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView agentWebView, @NonNull ImageView close, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.agentWebView = agentWebView;
    this.close = close;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberOrderProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, leaving the caller to place getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberOrderProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout root; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.layout_member_order_protocol, parent, false);
    if (attachToParent) {
      // The manual add means attaching never changes which view bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberOrderProtocolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null from any lookup breaks out of this block to the throw, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.agent_web_view;
      NestedScrollView agentWebView = rootView.findViewById(id);
      if (agentWebView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new LayoutMemberOrderProtocolBinding((LinearLayout) rootView, agentWebView, close,
          confirm);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
