/*
 * Wraps the views of the bar-code management screen: a ConstraintLayout root holding a
 * TextViewDrawable, a MagicIndicator, two plain Views and a ViewPager. inflate creates the tree
 * from its layout and delegates to bind. bind resolves each child by ID before the constructor
 * stores them in final fields, so a binding never holds a null view.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hedan.textdrawablelibrary.TextViewDrawable;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBarCodeManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextViewDrawable headLeft;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager tabVp;

  public ActivityBarCodeManageBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextViewDrawable headLeft, @NonNull MagicIndicator magicIndicator,
      @NonNull View statusBar, @NonNull ViewPager tabVp) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.headLeft = headLeft;
    this.magicIndicator = magicIndicator;
    this.statusBar = statusBar;
    this.tabVp = tabVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached, and the layout
    // attributes on the root element are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarCodeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bar_code_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeManageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // bgView and statusBar are looked up as plain View, so any view type with those IDs passes.
    // The three typed lookups assign through the generic findViewById and fail with a
    // ClassCastException if the type in the layout differs.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.head_left;
      TextViewDrawable headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager tabVp = rootView.findViewById(id);
      if (tabVp == null) {
        break missingId;
      }

      return new ActivityBarCodeManageBinding((ConstraintLayout) rootView, bgView, headLeft,
          magicIndicator, statusBar, tabVp);
    }
    // Only a break reaches here, so id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
