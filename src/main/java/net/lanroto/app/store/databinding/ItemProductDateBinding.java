/*
 * Gives direct references to the views of the item_product_date layout: two text views and an
 * image view under a LinearLayout root. inflate builds the layout and hands the root to bind,
 * which finds goods_number, iv_delete and time in that order. bind throws a NullPointerException
 * naming the first of these it cannot find.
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
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemProductDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView time;

  /**
   * Assigns the three views and the root unchanged; bind is the caller that guarantees they are
   * non-null.
   */
  public ItemProductDateBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsNumber,
      @NonNull ImageView ivDelete, @NonNull TextView time) {
    this.rootView = rootView;
    this.goodsNumber = goodsNumber;
    this.ivDelete = ivDelete;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. The following addView
    // attaches it when requested and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_product_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.goods_number;
      TextView goodsNumber = rootView.findViewById(id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root must be a LinearLayout or the cast throws.
      return new ItemProductDateBinding((LinearLayout) rootView, goodsNumber, ivDelete, time);
    }
    // Uses the resource name instead of the raw int so the failure identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
