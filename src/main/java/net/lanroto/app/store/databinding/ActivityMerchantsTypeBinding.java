/*
 * Gives typed access to the seven TextViews of the activity_merchants_type layout, held under a
 * FrameLayout root. Both inflate overloads create the view tree and pass it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the ids in order from
 * merchants_type_1 to merchants_type_7. It constructs the binding only when all seven are found,
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityMerchantsTypeBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to FrameLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView merchantsType1;

  @NonNull
  public final TextView merchantsType2;

  @NonNull
  public final TextView merchantsType3;

  @NonNull
  public final TextView merchantsType4;

  @NonNull
  public final TextView merchantsType5;

  @NonNull
  public final TextView merchantsType6;

  @NonNull
  public final TextView merchantsType7;

  /**
   * Stores each view as given; bind calls it only after every lookup came back non-null.
   */
  public ActivityMerchantsTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView merchantsType1, @NonNull TextView merchantsType2,
      @NonNull TextView merchantsType3, @NonNull TextView merchantsType4,
      @NonNull TextView merchantsType5, @NonNull TextView merchantsType6,
      @NonNull TextView merchantsType7) {
    this.rootView = rootView;
    this.merchantsType1 = merchantsType1;
    this.merchantsType2 = merchantsType2;
    this.merchantsType3 = merchantsType3;
    this.merchantsType4 = merchantsType4;
    this.merchantsType5 = merchantsType5;
    this.merchantsType6 = merchantsType6;
    this.merchantsType7 = merchantsType7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, if any, only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_merchants_type, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.merchants_type_1;
      TextView merchantsType1 = rootView.findViewById(id);
      if (merchantsType1 == null) {
        break missingId;
      }

      id = R.id.merchants_type_2;
      TextView merchantsType2 = rootView.findViewById(id);
      if (merchantsType2 == null) {
        break missingId;
      }

      id = R.id.merchants_type_3;
      TextView merchantsType3 = rootView.findViewById(id);
      if (merchantsType3 == null) {
        break missingId;
      }

      id = R.id.merchants_type_4;
      TextView merchantsType4 = rootView.findViewById(id);
      if (merchantsType4 == null) {
        break missingId;
      }

      id = R.id.merchants_type_5;
      TextView merchantsType5 = rootView.findViewById(id);
      if (merchantsType5 == null) {
        break missingId;
      }

      id = R.id.merchants_type_6;
      TextView merchantsType6 = rootView.findViewById(id);
      if (merchantsType6 == null) {
        break missingId;
      }

      id = R.id.merchants_type_7;
      TextView merchantsType7 = rootView.findViewById(id);
      if (merchantsType7 == null) {
        break missingId;
      }

      return new ActivityMerchantsTypeBinding((FrameLayout) rootView, merchantsType1,
          merchantsType2, merchantsType3, merchantsType4, merchantsType5, merchantsType6,
          merchantsType7);
    }
    // Reached only through a break, so id is the first absent view: if merchants_type_1 and
    // merchants_type_2 resolve but merchants_type_3 does not, the message carries the resource
    // name of merchants_type_3 and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
