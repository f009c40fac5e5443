/*
 * Binds the f_user_wallet layout to typed final fields: a ConstraintLayout root, four TextViews, a
 * LinearLayout, a MagicIndicator, a ShadowLayout and a ViewPager held as userViewPager. Inflation
 * and binding are separate steps. inflate builds the view tree and then delegates to bind. bind
 * accepts any already inflated root, checks eight child ids in a fixed order, and either builds
 * the instance or throws, naming the first id it could not find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FUserWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ViewPager userViewPager;

  /**
   * No validation happens here. The non-null annotations hold only when the instance comes from
   * bind, which rejects any absent view before calling this.
   */
  public FUserWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTitle,
      @NonNull TextView filterTime, @NonNull TextView incomeTitle, @NonNull LinearLayout ll,
      @NonNull MagicIndicator magicIndicator, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView totalAmount, @NonNull ViewPager userViewPager) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.filterTime = filterTime;
    this.incomeTitle = incomeTitle;
    this.ll = ll;
    this.magicIndicator = magicIndicator;
    this.shadowLayout = shadowLayout;
    this.totalAmount = totalAmount;
    this.userViewPager = userViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false. The result is detached,
    // and its root carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, which bind needs
    // because it searches beneath that root.
    View root = inflater.inflate(R.layout.f_user_wallet, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FUserWalletBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // findViewById searches the root and its descendants. Each step sets id before its lookup so a
    // break always leaves id naming the view that was not found.
    missingId: {
      id = R.id.amount_title;
      TextView amountTitle = rootView.findViewById(id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.filter_time;
      TextView filterTime = rootView.findViewById(id);
      if (filterTime == null) {
        break missingId;
      }

      id = R.id.income_title;
      TextView incomeTitle = rootView.findViewById(id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // This is the last lookup. The pager id here is user_view_pager, so a layout that only
      // defines view_pager fails at this step.
      id = R.id.user_view_pager;
      ViewPager userViewPager = rootView.findViewById(id);
      if (userViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass. A root of another
      // type therefore throws ClassCastException instead of the missing-view exception.
      return new FUserWalletBinding((ConstraintLayout) rootView, amountTitle, filterTime,
          incomeTitle, ll, magicIndicator, shadowLayout, totalAmount, userViewPager);
    }
    // Converts the id recorded at the break into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
