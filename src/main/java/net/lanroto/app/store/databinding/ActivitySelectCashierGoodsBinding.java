/*
 * Holds typed references to the views of the activity_select_cashier_goods layout, whose root is a
 * LinearLayout. inflate builds the tree, may attach it to a parent and passes the root to bind,
 * and bind can also take a tree built elsewhere. bind finds each required id in a fixed order and
 * builds the binding only if every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySelectCashierGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmGoods;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView totalGoods;

  public ActivitySelectCashierGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmGoods, @NonNull RecyclerView goodsList,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView totalGoods) {
    this.rootView = rootView;
    this.confirmGoods = confirmGoods;
    this.goodsList = goodsList;
    this.magicIndicator = magicIndicator;
    this.totalGoods = totalGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCashierGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCashierGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root, which bind needs. The
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_select_cashier_goods, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCashierGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. A
    // view of the wrong type throws ClassCastException at its assignment instead of reaching the
    // message below.
    missingId: {
      id = R.id.confirm_goods;
      TextView confirmGoods = rootView.findViewById(id);
      if (confirmGoods == null) {
        break missingId;
      }

      id = R.id.goods_list;
      // The RecyclerView is only found here. Its adapter and layout manager are left for the
      // caller to set up.
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.total_goods;
      TextView totalGoods = rootView.findViewById(id);
      if (totalGoods == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectCashierGoodsBinding((LinearLayout) rootView, confirmGoods, goodsList,
          magicIndicator, totalGoods);
    }
    // The message carries the full resource name, e.g. net.lanroto.app.store:id/goods_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
