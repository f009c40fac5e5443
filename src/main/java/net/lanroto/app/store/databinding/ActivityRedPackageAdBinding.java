/*
 * Holds typed references to the views of the activity_red_package_ad layout, so callers can reach
 * them without repeating lookups. inflate builds the view tree from that layout and may attach it
 * to a parent, and either way it passes the root to bind. bind can also take a tree built
 * elsewhere. It searches the root for each required id in a fixed order and builds the binding
 * only when every lookup succeeds. The fields are final and set once by the constructor, so a
 * binding never changes which views it refers to.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRedPackageAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final TextView hisT;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView redPackageHistoryAmount;

  @NonNull
  public final TextView remainingCount;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView t1;

  @NonNull
  public final ShadowLayout topShadow;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The root comes first, and the views follow in the order bind looks them up.
   */
  public ActivityRedPackageAdBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull TextView hisT, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView redPackageHistoryAmount, @NonNull TextView remainingCount,
      @NonNull ShadowLayout shadow, @NonNull Space space, @NonNull TextView t1,
      @NonNull ShadowLayout topShadow, @NonNull TextView totalAmount,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.div = div;
    this.hisT = hisT;
    this.magicIndicator = magicIndicator;
    this.redPackageHistoryAmount = redPackageHistoryAmount;
    this.remainingCount = remainingCount;
    this.shadow = shadow;
    this.space = space;
    this.t1 = t1;
    this.topShadow = topShadow;
    this.totalAmount = totalAmount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackageAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns this layout's root
    // and not the parent. The parent only supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_red_package_ad, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackageAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any failed lookup breaks out to the
    // error path below, and the return inside runs only after all eleven views are found.
    missingId: {
      id = R.id.div;
      // This lookup asks only for a plain View, so any view type with this id passes. Most later
      // lookups assign to a narrower type, and if the view found is not of that type, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.his_t;
      TextView hisT = rootView.findViewById(id);
      if (hisT == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // MagicIndicator and ShadowLayout come from libraries outside the platform, and the layout
      // must declare views of those exact types under these ids.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.red_package_history_amount;
      TextView redPackageHistoryAmount = rootView.findViewById(id);
      if (redPackageHistoryAmount == null) {
        break missingId;
      }

      id = R.id.remaining_count;
      TextView remainingCount = rootView.findViewById(id);
      if (remainingCount == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ShadowLayout topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws. If a child shares an id
      // with the root, findViewById can also return the root itself.
      return new ActivityRedPackageAdBinding((ConstraintLayout) rootView, div, hisT, magicIndicator,
          redPackageHistoryAmount, remainingCount, shadow, space, t1, topShadow, totalAmount,
          viewPager);
    }
    // Reached only after a null lookup. The name has the form package:type/entry, e.g.
    // net.lanroto.app.store:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
