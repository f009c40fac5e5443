/*
 * Binds a floor section layout whose root is a ConstraintLayout. Its children are a Banner
 * carousel, a title image, a name TextView, a see-more TextView and a RecyclerView for the floor's
 * items. inflate produces the root and bind looks up each of the five children by ID, building the
 * binding only when every one is present. A missing child ends bind with an exception naming its
 * ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import net.lanroto.app.store.R;

public final class LayoutTraditionalFloorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Banner type comes from the com.youth.banner library, so the layout must declare that same
   * class under banner_312 for this field to be filled.
   */
  @NonNull
  public final Banner banner312;

  @NonNull
  public final TextView checkMore;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final ImageView floorTitleImg;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView traditionalRecycler;

  public LayoutTraditionalFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner312, @NonNull TextView checkMore, @NonNull TextView floorName,
      @NonNull ImageView floorTitleImg, @NonNull RecyclerView traditionalRecycler) {
    this.rootView = rootView;
    this.banner312 = banner312;
    this.checkMore = checkMore;
    this.floorName = floorName;
    this.floorTitleImg = floorTitleImg;
    this.traditionalRecycler = traditionalRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTraditionalFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTraditionalFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the return value is the ConstraintLayout root, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_traditional_floor, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so bind receives the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTraditionalFloorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any null lookup jump straight to the throw, with id holding the ID
    // checked last.
    missingId: {
      id = R.id.banner_312;
      Banner banner312 = rootView.findViewById(id);
      if (banner312 == null) {
        break missingId;
      }

      id = R.id.check_more;
      TextView checkMore = rootView.findViewById(id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.floor_title_img;
      ImageView floorTitleImg = rootView.findViewById(id);
      if (floorTitleImg == null) {
        break missingId;
      }

      id = R.id.traditional_recycler;
      RecyclerView traditionalRecycler = rootView.findViewById(id);
      if (traditionalRecycler == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutTraditionalFloorBinding((ConstraintLayout) rootView, banner312, checkMore,
          floorName, floorTitleImg, traditionalRecycler);
    }
    // Only the first missing ID in lookup order is named. For example, if check_more and
    // floor_name are both absent, check_more is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
