/*
 * Binds the activity_store_wallet_old layout to three typed view references under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up wallet_back,
 * wallet_menu and wallet_status_bar in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityStoreWalletOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView walletBack;

  @NonNull
  public final RecyclerView walletMenu;

  /**
   * Typed only as View, so callers get View methods without a cast and nothing more specific.
   */
  @NonNull
  public final View walletStatusBar;

  /**
   * Assigns the references without checks; views passed here directly, rather than through bind,
   * are not verified to belong to rootView.
   */
  public ActivityStoreWalletOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView walletBack, @NonNull RecyclerView walletMenu,
      @NonNull View walletStatusBar) {
    this.rootView = rootView;
    this.walletBack = walletBack;
    this.walletMenu = walletMenu;
    this.walletStatusBar = walletStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreWalletOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreWalletOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent;
    // attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_wallet_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreWalletOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If wallet_back exists but wallet_menu does not, the break leaves id at R.id.wallet_menu,
      // and wallet_status_bar is never looked up.
      id = R.id.wallet_back;
      TextView walletBack = rootView.findViewById(id);
      if (walletBack == null) {
        break missingId;
      }

      id = R.id.wallet_menu;
      RecyclerView walletMenu = rootView.findViewById(id);
      if (walletMenu == null) {
        break missingId;
      }

      id = R.id.wallet_status_bar;
      View walletStatusBar = rootView.findViewById(id);
      if (walletStatusBar == null) {
        break missingId;
      }

      // Only reached with all three views found; rootView must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityStoreWalletOldBinding((ConstraintLayout) rootView, walletBack,
          walletMenu, walletStatusBar);
    }
    // Uses whichever id was assigned last before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
