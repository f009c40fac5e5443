/*
 * Binds the f_template_store_discount_content layout, whose LinearLayout root holds a
 * MagicIndicator and a ViewPager, and exposes both as final fields. Inflation and binding share
 * one route: each inflate overload ends in bind, which checks the two views in turn and throws on
 * the first one it cannot find.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FTemplateStoreDiscountContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public FTemplateStoreDiscountContentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTemplateStoreDiscountContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTemplateStoreDiscountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching is done separately below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.f_template_store_discount_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTemplateStoreDiscountContentBinding bind(@NonNull View rootView) {
    int id;
    // magic_indicator is checked before view_pager, so if both are absent the exception reports
    // magic_indicator.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FTemplateStoreDiscountContentBinding((LinearLayout) rootView, magicIndicator,
          viewPager);
    }
    // The labeled block is left only by a break, so this point is reached with id set to the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
