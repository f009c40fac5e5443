/*
 * Holds typed references to the feedback layout's LinearLayout root, a confirm text view and an
 * edit field, so callers look them up only once. Both inflate overloads inflate the layout and
 * pass it to bind, which can also take a tree inflated elsewhere.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feedBackConfirm;

  @NonNull
  public final EditText feedBackEdit;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView feedBackConfirm,
      @NonNull EditText feedBackEdit) {
    this.rootView = rootView;
    this.feedBackConfirm = feedBackConfirm;
    this.feedBackEdit = feedBackEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters. The add happens
    // below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the first missing view, whose
    // resource name goes into the exception.
    missingId: {
      id = R.id.feedBackConfirm;
      TextView feedBackConfirm = rootView.findViewById(id);
      if (feedBackConfirm == null) {
        break missingId;
      }

      id = R.id.feedBackEdit;
      EditText feedBackEdit = rootView.findViewById(id);
      if (feedBackEdit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedBackConfirm, feedBackEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
