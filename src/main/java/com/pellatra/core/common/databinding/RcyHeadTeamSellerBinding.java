/*
 * Gives typed access to the rcy_head_team_seller layout, whose root is a NestRadioGroup. The root
 * holds four RadioButtons, three LinearLayouts and seven ImageViews. inflate builds the tree and
 * forwards its root to bind. bind looks up fourteen children by id and throws on the first one
 * missing. rgFilter is not looked up: it is the root itself, so rootView and rgFilter point to the
 * same object.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.NestRadioGroup;
import com.pellatra.core.common.R;

public final class RcyHeadTeamSellerBinding implements ViewBinding {
  @NonNull
  public final NestRadioGroup rootView;

  /**
   * Six of the ImageViews come as Up and Down pairs for fans, member and reg time; this class only
   * holds them and sets no state on them.
   */
  @NonNull
  public final ImageView ivFansDown;

  @NonNull
  public final ImageView ivFansUp;

  @NonNull
  public final ImageView ivMemberDown;

  @NonNull
  public final ImageView ivMemberUp;

  @NonNull
  public final ImageView ivRegTimeDown;

  @NonNull
  public final ImageView ivRegTimeUp;

  @NonNull
  public final ImageView ivSearchName;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llRegTime;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbFans;

  @NonNull
  public final RadioButton rbMember;

  @NonNull
  public final RadioButton rbRegTime;

  /**
   * Same object as rootView; bind casts the root rather than searching for an id.
   */
  @NonNull
  public final NestRadioGroup rgFilter;

  /**
   * Arguments are positional and many share a type, so swapping two ImageViews or RadioButtons
   * still compiles but fills the wrong fields; bind passes them in declaration order.
   */
  public RcyHeadTeamSellerBinding(@NonNull NestRadioGroup rootView, @NonNull ImageView ivFansDown,
      @NonNull ImageView ivFansUp, @NonNull ImageView ivMemberDown, @NonNull ImageView ivMemberUp,
      @NonNull ImageView ivRegTimeDown, @NonNull ImageView ivRegTimeUp,
      @NonNull ImageView ivSearchName, @NonNull LinearLayout llFans, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llRegTime, @NonNull RadioButton rbDefault, @NonNull RadioButton rbFans,
      @NonNull RadioButton rbMember, @NonNull RadioButton rbRegTime,
      @NonNull NestRadioGroup rgFilter) {
    this.rootView = rootView;
    this.ivFansDown = ivFansDown;
    this.ivFansUp = ivFansUp;
    this.ivMemberDown = ivMemberDown;
    this.ivMemberUp = ivMemberUp;
    this.ivRegTimeDown = ivRegTimeDown;
    this.ivRegTimeUp = ivRegTimeUp;
    this.ivSearchName = ivSearchName;
    this.llFans = llFans;
    this.llMember = llMember;
    this.llRegTime = llRegTime;
    this.rbDefault = rbDefault;
    this.rbFans = rbFans;
    this.rbMember = rbMember;
    this.rbRegTime = rbRegTime;
    this.rgFilter = rgFilter;
  }

  @Override
  @NonNull
  public NestRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RcyHeadTeamSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcyHeadTeamSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root with addView only on request, so a parent given with
    // false only lends layout params; true needs a non-null parent.
    View root = inflater.inflate(R.layout.rcy_head_team_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcyHeadTeamSellerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Lookups run in field order, and the first null jumps to the throw; for example, a tree
    // lacking both ll_member and rb_fans reports only ll_member.
    missingId: {
      id = R.id.iv_fans_down;
      ImageView ivFansDown = rootView.findViewById(id);
      if (ivFansDown == null) {
        break missingId;
      }

      id = R.id.iv_fans_up;
      ImageView ivFansUp = rootView.findViewById(id);
      if (ivFansUp == null) {
        break missingId;
      }

      id = R.id.iv_member_down;
      ImageView ivMemberDown = rootView.findViewById(id);
      if (ivMemberDown == null) {
        break missingId;
      }

      id = R.id.iv_member_up;
      ImageView ivMemberUp = rootView.findViewById(id);
      if (ivMemberUp == null) {
        break missingId;
      }

      id = R.id.iv_reg_time_down;
      ImageView ivRegTimeDown = rootView.findViewById(id);
      if (ivRegTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_reg_time_up;
      ImageView ivRegTimeUp = rootView.findViewById(id);
      if (ivRegTimeUp == null) {
        break missingId;
      }

      id = R.id.iv_search_name;
      ImageView ivSearchName = rootView.findViewById(id);
      if (ivSearchName == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_reg_time;
      LinearLayout llRegTime = rootView.findViewById(id);
      if (llRegTime == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_fans;
      RadioButton rbFans = rootView.findViewById(id);
      if (rbFans == null) {
        break missingId;
      }

      id = R.id.rb_member;
      RadioButton rbMember = rootView.findViewById(id);
      if (rbMember == null) {
        break missingId;
      }

      id = R.id.rb_reg_time;
      RadioButton rbRegTime = rootView.findViewById(id);
      if (rbRegTime == null) {
        break missingId;
      }

      // No id is searched for this one; if the root is not a NestRadioGroup, this cast throws
      // ClassCastException before any holder is built.
      NestRadioGroup rgFilter = (NestRadioGroup) rootView;

      // The root is passed twice, once as rootView and once as rgFilter.
      return new RcyHeadTeamSellerBinding((NestRadioGroup) rootView, ivFansDown, ivFansUp,
          ivMemberDown, ivMemberUp, ivRegTimeDown, ivRegTimeUp, ivSearchName, llFans, llMember,
          llRegTime, rbDefault, rbFans, rbMember, rbRegTime, rgFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of whichever of the fourteen lookups failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
