/*
 * Binds the activity_store_video_manage layout, rooted in a plain ScrollView, to four typed child
 * views. The inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id, fails fast on the first missing one, and otherwise passes the children with the
 * cast root to the constructor.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.ScrollListView;

import net.lanroto.app.store.R;

public final class ActivityStoreVideoManageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView addPromoteGoods;

  /**
   * ScrollListView comes from com.android.common.widget. bind requires the view with id goods_list
   * to be of this type, because the lookup result is cast on assignment.
   */
  @NonNull
  public final ScrollListView goodsList;

  /**
   * setShowTime is held as a FrameLayout, not a TextView. Its layout id must name a FrameLayout or
   * a subclass of it.
   */
  @NonNull
  public final FrameLayout setShowTime;

  @NonNull
  public final TextView showTime;

  public ActivityStoreVideoManageBinding(@NonNull ScrollView rootView,
      @NonNull TextView addPromoteGoods, @NonNull ScrollListView goodsList,
      @NonNull FrameLayout setShowTime, @NonNull TextView showTime) {
    this.rootView = rootView;
    this.addPromoteGoods = addPromoteGoods;
    this.goodsList = goodsList;
    this.setShowTime = setShowTime;
    this.showTime = showTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ScrollView root gets no parent LayoutParams and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a non-null parent only supplies
    // LayoutParams. A true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_store_video_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreVideoManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The four lookups run in the order add_promote_goods, goods_list, set_show_time, show_time.
      // The first missing one decides the reported id.
      id = R.id.add_promote_goods;
      TextView addPromoteGoods = rootView.findViewById(id);
      if (addPromoteGoods == null) {
        break missingId;
      }

      id = R.id.goods_list;
      ScrollListView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.set_show_time;
      FrameLayout setShowTime = rootView.findViewById(id);
      if (setShowTime == null) {
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      // Every child was found at this point. The cast requires rootView to be a ScrollView, or a
      // ClassCastException is thrown.
      return new ActivityStoreVideoManageBinding((ScrollView) rootView, addPromoteGoods, goodsList,
          setShowTime, showTime);
    }
    // Turns the remembered id into a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
