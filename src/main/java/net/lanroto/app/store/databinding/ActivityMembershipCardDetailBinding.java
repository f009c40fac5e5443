/*
 * Binds the membership card detail layout: a LinearLayout root, six text views, a SlidingTabLayout
 * and a ViewPager. Both inflate overloads inflate the layout and pass it to bind, which looks up
 * each of the eight child ids in a fixed order and throws on the first one missing. Callers then
 * use the public final fields instead of searching the tree again.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public final class ActivityMembershipCardDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardDiscount;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardUseTime;

  @NonNull
  public final TextView cardValidTime;

  @NonNull
  public final TextView fullMinusCondition;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final TextView takeDetail;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views without checking them; only bind verifies that each is present.
   */
  public ActivityMembershipCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardDiscount, @NonNull TextView cardTitle, @NonNull TextView cardUseTime,
      @NonNull TextView cardValidTime, @NonNull TextView fullMinusCondition,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull TextView takeDetail,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardDiscount = cardDiscount;
    this.cardTitle = cardTitle;
    this.cardUseTime = cardUseTime;
    this.cardValidTime = cardValidTime;
    this.fullMinusCondition = fullMinusCondition;
    this.slideTabLayout = slideTabLayout;
    this.takeDetail = takeDetail;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, the top of the tree holding every
    // other field.
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching is done below by addView. That call throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_membership_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves through this label with id set to that step's id. For example, a
    // layout without card_use_time fails after card_discount and card_title are found, and reports
    // card_use_time.
    missingId: {
      id = R.id.card_discount;
      TextView cardDiscount = rootView.findViewById(id);
      if (cardDiscount == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_use_time;
      TextView cardUseTime = rootView.findViewById(id);
      if (cardUseTime == null) {
        break missingId;
      }

      id = R.id.card_valid_time;
      TextView cardValidTime = rootView.findViewById(id);
      if (cardValidTime == null) {
        break missingId;
      }

      id = R.id.full_minus_condition;
      TextView fullMinusCondition = rootView.findViewById(id);
      if (fullMinusCondition == null) {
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

      id = R.id.view_pager;
      // The declared type drives findViewById's inferred cast, so a view with this id of another
      // class throws ClassCastException, not the missing-view message.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Here the root cast comes after all lookups, so a wrong root type throws only once every
      // child has been found.
      return new ActivityMembershipCardDetailBinding((LinearLayout) rootView, cardDiscount,
          cardTitle, cardUseTime, cardValidTime, fullMinusCondition, slideTabLayout, takeDetail,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
