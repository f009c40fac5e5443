/*
 * Gathers the views of the bar-code goods selection screen into one object with a typed field per
 * view. Both inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind finds five child views by ID and either returns a filled binding or throws, naming the
 * first absent ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityBarCodeGoodsChooseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView barCodeCategory;

  @NonNull
  public final FrameLayout barGoodsContainer;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView confirmAdd;

  @NonNull
  public final TextView selectCount;

  public ActivityBarCodeGoodsChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView barCodeCategory, @NonNull FrameLayout barGoodsContainer,
      @NonNull LinearLayout bottom, @NonNull TextView confirmAdd,
      @NonNull TextView selectCount) {
    this.rootView = rootView;
    this.barCodeCategory = barCodeCategory;
    this.barGoodsContainer = barGoodsContainer;
    this.bottom = bottom;
    this.confirmAdd = confirmAdd;
    this.selectCount = selectCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodeGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarCodeGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is the view bind
    // needs, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_bar_code_goods_choose, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeGoodsChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order and stop at the first null. If bar_code_category is found
    // but bar_goods_container is not, the block exits with id set to bar_goods_container, and the
    // last three views are never searched.
    missingId: {
      id = R.id.bar_code_category;
      RecyclerView barCodeCategory = rootView.findViewById(id);
      if (barCodeCategory == null) {
        break missingId;
      }

      id = R.id.bar_goods_container;
      FrameLayout barGoodsContainer = rootView.findViewById(id);
      if (barGoodsContainer == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.confirm_add;
      TextView confirmAdd = rootView.findViewById(id);
      if (confirmAdd == null) {
        break missingId;
      }

      id = R.id.select_count;
      TextView selectCount = rootView.findViewById(id);
      if (selectCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityBarCodeGoodsChooseBinding((RelativeLayout) rootView, barCodeCategory,
          barGoodsContainer, bottom, confirmAdd, selectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
