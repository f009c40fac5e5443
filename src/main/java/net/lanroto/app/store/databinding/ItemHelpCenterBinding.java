/*
 * Binds the item_help_center layout: a LinearLayout root with desc and title TextViews and a pic
 * view of type SelectableRoundedImageView. inflate creates the tree and bind resolves the three
 * children by id in the order desc, pic, title, throwing on the first one not found.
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

import com.android.common.widget.SelectableRoundedImageView;

import net.lanroto.app.store.R;

/**
 * 帮助中心item布局的ViewBinding类。
 */
public final class ItemHelpCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Typed as SelectableRoundedImageView, so the view with id pic must be of that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SelectableRoundedImageView pic;

  @NonNull
  public final TextView title;

  public ItemHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull SelectableRoundedImageView pic, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.pic = pic;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is added via addView rather than
    // by inflate.
    View root = inflater.inflate(R.layout.item_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.pic;
      SelectableRoundedImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root element to be a LinearLayout.
      return new ItemHelpCenterBinding((LinearLayout) rootView, desc, pic, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
