/*
 * Gives typed access to the activity_agent_web layout: a ConstraintLayout root holding a
 * FrameLayout content area, a back ImageView and a title TextView. inflate creates the tree and
 * hands it to bind, which checks the three children in field order. bind throws a
 * NullPointerException naming the first child that is absent, so a binding it returns never has a
 * null field.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout agentWebContent;

  @NonNull
  public final ImageView webBack;

  @NonNull
  public final TextView webTitle;

  public ActivityAgentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout agentWebContent, @NonNull ImageView webBack, @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.agentWebContent = agentWebContent;
    this.webBack = webBack;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout parameters until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view; attachToParent decides that
    // separately.
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.agent_web_content;
      FrameLayout agentWebContent = rootView.findViewById(id);
      if (agentWebContent == null) {
        break missingId;
      }

      id = R.id.web_back;
      ImageView webBack = rootView.findViewById(id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type fails here.
      return new ActivityAgentWebBinding((ConstraintLayout) rootView, agentWebContent, webBack,
          webTitle);
    }
    // If web_back is the first view missing, for example, its full resource name ends up in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
