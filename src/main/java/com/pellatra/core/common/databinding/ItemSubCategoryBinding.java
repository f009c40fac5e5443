/*
 * Binds layout item_sub_category: a CardView root holding a TextView for the name and a
 * RecyclerView for the list beneath it. inflate builds the tree and passes it to bind, which looks
 * up both children by ID and stores them in final fields. A missing ID causes a
 * NullPointerException naming that ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView subList;

  @NonNull
  public final TextView subName;

  public ItemSubCategoryBinding(@NonNull CardView rootView, @NonNull RecyclerView subList,
      @NonNull TextView subName) {
    this.rootView = rootView;
    this.subList = subList;
    this.subName = subName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout params. Attaching is done
    // explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path below report exactly which of the two
    // views was absent.
    missingId: {
      id = R.id.sub_list;
      RecyclerView subList = rootView.findViewById(id);
      if (subList == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new ItemSubCategoryBinding((CardView) rootView, subList, subName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
