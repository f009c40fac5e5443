/*
 * Holds typed references to the item_evaluate layout's views: an avatar, three image slots, an
 * image container, and text views for message, time and user name. inflate inflates the layout and
 * passes its root to bind. bind finds all eight children by ID in a fixed order and only then
 * calls the constructor. The root is cast to LinearLayout at construction, after every lookup has
 * succeeded. If any child is absent, bind throws and returns no binding.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView evaluateAvatar;

  @NonNull
  public final ImageView evaluateImg1;

  @NonNull
  public final ImageView evaluateImg2;

  @NonNull
  public final ImageView evaluateImg3;

  /**
   * Found by its own ID; bind does not check whether evaluateImg1 to evaluateImg3 sit inside it.
   */
  @NonNull
  public final LinearLayout evaluateImgRoot;

  @NonNull
  public final TextView evaluateMsg;

  @NonNull
  public final TextView evaluateTime;

  @NonNull
  public final TextView evaluateUserName;

  public ItemEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView evaluateAvatar,
      @NonNull ImageView evaluateImg1, @NonNull ImageView evaluateImg2,
      @NonNull ImageView evaluateImg3, @NonNull LinearLayout evaluateImgRoot,
      @NonNull TextView evaluateMsg, @NonNull TextView evaluateTime,
      @NonNull TextView evaluateUserName) {
    this.rootView = rootView;
    this.evaluateAvatar = evaluateAvatar;
    this.evaluateImg1 = evaluateImg1;
    this.evaluateImg2 = evaluateImg2;
    this.evaluateImg3 = evaluateImg3;
    this.evaluateImgRoot = evaluateImgRoot;
    this.evaluateMsg = evaluateMsg;
    this.evaluateTime = evaluateTime;
    this.evaluateUserName = evaluateUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root and not parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. For example, if evaluateImg2 is absent, the break
    // leaves id at R.id.evaluateImg2, and evaluateImg3 onward are never looked up.
    missingId: {
      id = R.id.evaluateAvatar;
      ImageView evaluateAvatar = rootView.findViewById(id);
      if (evaluateAvatar == null) {
        break missingId;
      }

      id = R.id.evaluateImg1;
      ImageView evaluateImg1 = rootView.findViewById(id);
      if (evaluateImg1 == null) {
        break missingId;
      }

      id = R.id.evaluateImg2;
      ImageView evaluateImg2 = rootView.findViewById(id);
      if (evaluateImg2 == null) {
        break missingId;
      }

      id = R.id.evaluateImg3;
      ImageView evaluateImg3 = rootView.findViewById(id);
      if (evaluateImg3 == null) {
        break missingId;
      }

      id = R.id.evaluateImgRoot;
      LinearLayout evaluateImgRoot = rootView.findViewById(id);
      if (evaluateImgRoot == null) {
        break missingId;
      }

      id = R.id.evaluateMsg;
      TextView evaluateMsg = rootView.findViewById(id);
      if (evaluateMsg == null) {
        break missingId;
      }

      id = R.id.evaluateTime;
      TextView evaluateTime = rootView.findViewById(id);
      if (evaluateTime == null) {
        break missingId;
      }

      id = R.id.evaluateUserName;
      TextView evaluateUserName = rootView.findViewById(id);
      if (evaluateUserName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all lookups pass.
      return new ItemEvaluateBinding((LinearLayout) rootView, evaluateAvatar, evaluateImg1,
          evaluateImg2, evaluateImg3, evaluateImgRoot, evaluateMsg, evaluateTime, evaluateUserName);
    }
    // Converts the failing ID to its resource entry name, so the exception shows a name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
