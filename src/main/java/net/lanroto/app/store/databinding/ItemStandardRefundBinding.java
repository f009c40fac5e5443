/*
 * Gives typed access to the item_standard_refund layout: a CardView root with four TextViews, a
 * nested RecyclerView and an ImageView. Either inflate method creates the views and calls bind,
 * which resolves all six children by ID in a fixed order. A binding is returned only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first ID that was not
 * found, so a broken layout fails when the item is created rather than when a field is first used.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemStandardRefundBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView applyRefund;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView devicePrice;

  /**
   * Only the nested list widget is held; adapter and layout manager are not set in this class and
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView innerRcy;

  @NonNull
  public final ImageView noStandard;

  /**
   * The four TextView parameters share one type, so their order must match the order bind passes
   * them in or the fields would be silently swapped.
   */
  public ItemStandardRefundBinding(@NonNull CardView rootView, @NonNull TextView applyRefund,
      @NonNull TextView deviceName, @NonNull TextView deviceNumber, @NonNull TextView devicePrice,
      @NonNull RecyclerView innerRcy, @NonNull ImageView noStandard) {
    this.rootView = rootView;
    this.applyRefund = applyRefund;
    this.deviceName = deviceName;
    this.deviceNumber = deviceNumber;
    this.devicePrice = devicePrice;
    this.innerRcy = innerRcy;
    this.noStandard = noStandard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root then has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated item root, not the parent, goes to bind; the
    // parent still supplies layout params, and a manual attach with a null parent fails.
    View root = inflater.inflate(R.layout.item_standard_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardRefundBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree, so children inside nested containers are found too.
    // Each step sets id first; if inner_rcy is missing, for example, id stays R.id.inner_rcy and
    // no_standard is never looked up.
    missingId: {
      id = R.id.apply_refund;
      TextView applyRefund = rootView.findViewById(id);
      if (applyRefund == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_number;
      TextView deviceNumber = rootView.findViewById(id);
      if (deviceNumber == null) {
        break missingId;
      }

      id = R.id.device_price;
      TextView devicePrice = rootView.findViewById(id);
      if (devicePrice == null) {
        break missingId;
      }

      id = R.id.inner_rcy;
      RecyclerView innerRcy = rootView.findViewById(id);
      if (innerRcy == null) {
        break missingId;
      }

      id = R.id.no_standard;
      ImageView noStandard = rootView.findViewById(id);
      if (noStandard == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast demands a CardView root.
      return new ItemStandardRefundBinding((CardView) rootView, applyRefund, deviceName,
          deviceNumber, devicePrice, innerRcy, noStandard);
    }
    // Turns the failed int ID into its package:id/entry name; an ID unknown to the resources makes
    // this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
