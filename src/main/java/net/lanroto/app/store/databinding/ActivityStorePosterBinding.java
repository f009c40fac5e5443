/*
 * Binds the store poster layout, a NestedScrollView root holding a poster container, a QR image, a
 * slogan image, a save button and a store-name text, to typed final fields. inflate builds the
 * layout detached, attaches it only when asked, then calls bind. bind checks five required ids in
 * order and throws a NullPointerException naming the first one it cannot find.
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

import com.android.common.widget.AdjustImageView;

import net.lanroto.app.store.R;

public final class ActivityStorePosterBinding implements ViewBinding {
  /**
   * Root of the hierarchy, typed as NestedScrollView because bind casts to that class; getRoot
   * returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutPoster;

  @NonNull
  public final ImageView miniProgramQr;

  @NonNull
  public final AdjustImageView posterSlogan;

  @NonNull
  public final TextView savePoster;

  @NonNull
  public final TextView storeName;

  public ActivityStorePosterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutPoster, @NonNull ImageView miniProgramQr,
      @NonNull AdjustImageView posterSlogan, @NonNull TextView savePoster,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.layoutPoster = layoutPoster;
    this.miniProgramQr = miniProgramQr;
    this.posterSlogan = posterSlogan;
    this.savePoster = savePoster;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params built from a parent, so
    // size attributes on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent requires a non-null parent,
    // or parent.addView throws, and the root is added before bind runs, so it stays attached if
    // bind throws.
    View root = inflater.inflate(R.layout.activity_store_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorePosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the reported id: with both save_poster and store_name missing, the message
      // names save_poster, which is checked earlier.
      id = R.id.layout_poster;
      // Assignment casts the found view to LinearLayout, so a view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      LinearLayout layoutPoster = rootView.findViewById(id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.mini_program_qr;
      ImageView miniProgramQr = rootView.findViewById(id);
      if (miniProgramQr == null) {
        break missingId;
      }

      id = R.id.poster_slogan;
      AdjustImageView posterSlogan = rootView.findViewById(id);
      if (posterSlogan == null) {
        break missingId;
      }

      id = R.id.save_poster;
      TextView savePoster = rootView.findViewById(id);
      if (savePoster == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a NestedScrollView for this
      // cast to pass.
      return new ActivityStorePosterBinding((NestedScrollView) rootView, layoutPoster, miniProgramQr,
          posterSlogan, savePoster, storeName);
    }
    // id holds the value of the lookup that failed; getResourceName turns it into
    // package:type/entry, for example a message ending in ":id/layout_poster" when the first
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
