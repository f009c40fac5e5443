/*
 * Gives typed, final references to the views of the activity_produc_package_detail layout, whose
 * top view is a ConsecutiveScrollerLayout. inflate builds the tree and passes its root to bind.
 * bind resolves each required child by ID, in field order, and calls the constructor only when all
 * of them were found. Otherwise it throws, naming the first ID that was absent.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

import net.lanroto.app.store.R;

/**
 * getRoot narrows the ViewBinding return type to ConsecutiveScrollerLayout to match the cast done
 * in bind.
 */
public final class ActivityProducPackageDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given root to this type, so any other top element
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView activityTimeTitle;

  /**
   * Only the Banner view is bound here; its data and adapter are left to the caller.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView packageDesc;

  @NonNull
  public final TextView packageDescTitle;

  @NonNull
  public final TextView ruleDesc;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView salePrice;

  /**
   * The tab strip and viewPager are bound as separate fields and nothing here links them, so the
   * caller must connect them.
   */
  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final TextView takeDetail;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView useTimeTitle;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Assigns the views without checking them; only views coming through bind are known to be
   * non-null.
   */
  public ActivityProducPackageDetailBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull TextView activityTime, @NonNull TextView activityTimeTitle,
      @NonNull Banner banner, @NonNull TextView name, @NonNull TextView originalPrice,
      @NonNull TextView packageDesc, @NonNull TextView packageDescTitle,
      @NonNull TextView ruleDesc, @NonNull TextView ruleTitle, @NonNull TextView salePrice,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull TextView takeDetail,
      @NonNull TextView useTime, @NonNull TextView useTimeTitle,
      @NonNull ConsecutiveViewPager viewPager) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.activityTimeTitle = activityTimeTitle;
    this.banner = banner;
    this.name = name;
    this.originalPrice = originalPrice;
    this.packageDesc = packageDesc;
    this.packageDescTitle = packageDescTitle;
    this.ruleDesc = ruleDesc;
    this.ruleTitle = ruleTitle;
    this.salePrice = salePrice;
    this.slideTabLayout = slideTabLayout;
    this.takeDetail = takeDetail;
    this.useTime = useTime;
    this.useTimeTitle = useTimeTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProducPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProducPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that adding the view is decided only by attachToParent below;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_produc_package_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProducPackageDetailBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup, so after a break it identifies the missing view.
    int id;
    // Reaching the end of this block is possible only through break, because success returns from
    // inside it.
    missingId: {
      id = R.id.activity_time;
      TextView activityTime = rootView.findViewById(id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.activity_time_title;
      TextView activityTimeTitle = rootView.findViewById(id);
      if (activityTimeTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.package_desc;
      TextView packageDesc = rootView.findViewById(id);
      if (packageDesc == null) {
        break missingId;
      }

      id = R.id.package_desc_title;
      TextView packageDescTitle = rootView.findViewById(id);
      if (packageDescTitle == null) {
        break missingId;
      }

      id = R.id.rule_desc;
      TextView ruleDesc = rootView.findViewById(id);
      if (ruleDesc == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = rootView.findViewById(id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.take_detail;
      TextView takeDetail = rootView.findViewById(id);
      if (takeDetail == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.use_time_title;
      TextView useTimeTitle = rootView.findViewById(id);
      if (useTimeTitle == null) {
        break missingId;
      }

      // ConsecutiveViewPager is the last lookup; if every earlier ID is present and this one is
      // not, the message names view_pager.
      id = R.id.view_pager;
      ConsecutiveViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has succeeded.
      return new ActivityProducPackageDetailBinding((ConsecutiveScrollerLayout) rootView,
          activityTime, activityTimeTitle, banner, name, originalPrice, packageDesc,
          packageDescTitle, ruleDesc, ruleTitle, salePrice, slideTabLayout, takeDetail, useTime,
          useTimeTitle, viewPager);
    }
    // getResourceName converts the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through inflate callers unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
