/*
 * Binds the views of the activity_alliance_marchant_config layout. inflate builds the view tree
 * and passes it to bind, which looks up five required child views by id. bind then wraps those
 * views and the root in one object whose fields are final. getRoot returns that root for use as
 * the screen's content. If a child view is missing, bind throws instead of returning a partly
 * filled binding.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityAllianceMarchantConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView discountDescription;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final EditText storeInfoDiscount;

  @NonNull
  public final CheckBox switchCb;

  public ActivityAllianceMarchantConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull TextView discountDescription,
      @NonNull LinearLayout discountLayout, @NonNull EditText storeInfoDiscount,
      @NonNull CheckBox switchCb) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.discountDescription = discountDescription;
    this.discountLayout = discountLayout;
    this.storeInfoDiscount = storeInfoDiscount;
    this.switchCb = switchCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllianceMarchantConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching it, then added with addView, so the parent only
   * supplies layout parameters. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityAllianceMarchantConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alliance_marchant_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllianceMarchantConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so after a break id still names the view that was
    // not found. For example, if discount_layout is absent, the first two lookups succeed and the
    // message names discount_layout.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.discount_description;
      TextView discountDescription = rootView.findViewById(id);
      if (discountDescription == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.store_info_discount;
      EditText storeInfoDiscount = rootView.findViewById(id);
      if (storeInfoDiscount == null) {
        break missingId;
      }

      id = R.id.switch_cb;
      CheckBox switchCb = rootView.findViewById(id);
      if (switchCb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAllianceMarchantConfigBinding((LinearLayout) rootView, confirm,
          discountDescription, discountLayout, storeInfoDiscount, switchCb);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
