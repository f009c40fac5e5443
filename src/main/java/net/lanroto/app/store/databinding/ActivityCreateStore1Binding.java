/*
 * Binds the first create-store layout's three TextViews and its LinearLayout root into one object.
 * Either inflate overload builds the tree and passes it to bind, which fetches the three TextViews
 * by ID and throws naming the first one absent.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityCreateStore1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createstoreDes;

  @NonNull
  public final TextView createstoreTitle;

  @NonNull
  public final TextView goCreateStore;

  public ActivityCreateStore1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView createstoreDes, @NonNull TextView createstoreTitle,
      @NonNull TextView goCreateStore) {
    this.rootView = rootView;
    this.createstoreDes = createstoreDes;
    this.createstoreTitle = createstoreTitle;
    this.goCreateStore = goCreateStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateStore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent. A true
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_store_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateStore1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: createstore_des is checked before createstore_title and
    // go_create_store, so if several are absent the message names createstore_des.
    missingId: {
      id = R.id.createstore_des;
      TextView createstoreDes = rootView.findViewById(id);
      if (createstoreDes == null) {
        break missingId;
      }

      id = R.id.createstore_title;
      TextView createstoreTitle = rootView.findViewById(id);
      if (createstoreTitle == null) {
        break missingId;
      }

      id = R.id.go_create_store;
      TextView goCreateStore = rootView.findViewById(id);
      if (goCreateStore == null) {
        break missingId;
      }

      return new ActivityCreateStore1Binding((LinearLayout) rootView, createstoreDes,
          createstoreTitle, goCreateStore);
    }
    // id still holds the ID of the failed lookup. getResourceName maps it to its resource name,
    // and the NullPointerException carries that name so the broken layout can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
