/*
 * Holds typed references to the views of the activity_store_wallet layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree from
 * that layout and hands it to bind. bind looks up each required view by id in a fixed order and
 * passes them all, with the root, to the constructor. A binding is returned only when all
 * seventeen lookups succeed; otherwise bind throws, naming the first id it could not find.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from for its whole life.
 */
public final class ActivityStoreWalletBinding implements ViewBinding {
  /**
   * Top of the layout, and the same object bind received; bind casts it to ConstraintLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contributionPoints;

  @NonNull
  public final TextView goodsAmount;

  @NonNull
  public final LinearLayout llContributionPoints;

  @NonNull
  public final LinearLayout llGoodsAmount;

  @NonNull
  public final LinearLayout llOfflineIntegral;

  @NonNull
  public final LinearLayout llStoreSubsidy;

  @NonNull
  public final TextView mallIntegral;

  @NonNull
  public final TextView offlineIntegral;

  @NonNull
  public final TextView profitIncome;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView smallChange;

  @NonNull
  public final TextView subsidyFee;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView walletBack;

  @NonNull
  public final RecyclerView walletMenu;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View walletStatusBar;

  /**
   * Only stores the references and makes no checks of its own; bind is the path that guarantees
   * each view was actually found under rootView.
   */
  public ActivityStoreWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contributionPoints, @NonNull TextView goodsAmount,
      @NonNull LinearLayout llContributionPoints, @NonNull LinearLayout llGoodsAmount,
      @NonNull LinearLayout llOfflineIntegral, @NonNull LinearLayout llStoreSubsidy,
      @NonNull TextView mallIntegral, @NonNull TextView offlineIntegral,
      @NonNull TextView profitIncome, @NonNull ShadowLayout sl, @NonNull TextView smallChange,
      @NonNull TextView subsidyFee, @NonNull TextView t1, @NonNull TextView totalAmount,
      @NonNull TextView walletBack, @NonNull RecyclerView walletMenu,
      @NonNull View walletStatusBar) {
    this.rootView = rootView;
    this.contributionPoints = contributionPoints;
    this.goodsAmount = goodsAmount;
    this.llContributionPoints = llContributionPoints;
    this.llGoodsAmount = llGoodsAmount;
    this.llOfflineIntegral = llOfflineIntegral;
    this.llStoreSubsidy = llStoreSubsidy;
    this.mallIntegral = mallIntegral;
    this.offlineIntegral = offlineIntegral;
    this.profitIncome = profitIncome;
    this.sl = sl;
    this.smallChange = smallChange;
    this.subsidyFee = subsidyFee;
    this.t1 = t1;
    this.totalAmount = totalAmount;
    this.walletBack = walletBack;
    this.walletMenu = walletMenu;
    this.walletStatusBar = walletStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, so adding it to a parent or passing it to setContentView
    // shows the whole layout with every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityStoreWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // rather than parent; a non-null parent only supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_store_wallet, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. If contribution_points is found
      // but goods_amount is not, the break leaves id set to R.id.goods_amount, and the remaining
      // fifteen ids are never looked up.
      id = R.id.contribution_points;
      TextView contributionPoints = rootView.findViewById(id);
      if (contributionPoints == null) {
        break missingId;
      }

      id = R.id.goods_amount;
      TextView goodsAmount = rootView.findViewById(id);
      if (goodsAmount == null) {
        break missingId;
      }

      id = R.id.ll_contribution_points;
      LinearLayout llContributionPoints = rootView.findViewById(id);
      if (llContributionPoints == null) {
        break missingId;
      }

      id = R.id.ll_goods_amount;
      LinearLayout llGoodsAmount = rootView.findViewById(id);
      if (llGoodsAmount == null) {
        break missingId;
      }

      id = R.id.ll_offline_integral;
      LinearLayout llOfflineIntegral = rootView.findViewById(id);
      if (llOfflineIntegral == null) {
        break missingId;
      }

      id = R.id.ll_store_subsidy;
      LinearLayout llStoreSubsidy = rootView.findViewById(id);
      if (llStoreSubsidy == null) {
        break missingId;
      }

      id = R.id.mall_integral;
      TextView mallIntegral = rootView.findViewById(id);
      if (mallIntegral == null) {
        break missingId;
      }

      id = R.id.offline_integral;
      TextView offlineIntegral = rootView.findViewById(id);
      if (offlineIntegral == null) {
        break missingId;
      }

      id = R.id.profit_income;
      TextView profitIncome = rootView.findViewById(id);
      if (profitIncome == null) {
        break missingId;
      }

      id = R.id.sl;
      ShadowLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.small_change;
      TextView smallChange = rootView.findViewById(id);
      if (smallChange == null) {
        break missingId;
      }

      id = R.id.subsidy_fee;
      TextView subsidyFee = rootView.findViewById(id);
      if (subsidyFee == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.wallet_back;
      TextView walletBack = rootView.findViewById(id);
      if (walletBack == null) {
        break missingId;
      }

      id = R.id.wallet_menu;
      RecyclerView walletMenu = rootView.findViewById(id);
      if (walletMenu == null) {
        break missingId;
      }

      id = R.id.wallet_status_bar;
      View walletStatusBar = rootView.findViewById(id);
      if (walletStatusBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityStoreWalletBinding((ConstraintLayout) rootView, contributionPoints,
          goodsAmount, llContributionPoints, llGoodsAmount, llOfflineIntegral, llStoreSubsidy,
          mallIntegral, offlineIntegral, profitIncome, sl, smallChange, subsidyFee, t1, totalAmount,
          walletBack, walletMenu, walletStatusBar);
    }
    // Turns the numeric id left at the break into its full resource name, so the message
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either yield a
    // fully populated binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
