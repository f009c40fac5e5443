/*
 * Exposes the views of the item_terminal layout, a FrameLayout root with eight TextViews and three
 * LinearLayouts, through public final fields. The inflate overloads create the view tree and
 * delegate to bind. bind performs eleven id lookups in a fixed order and stops at the first that
 * returns null. It then throws a NullPointerException naming that id's resource, so a binding
 * exists only when every listed view is present. One instance belongs to one inflated tree.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemTerminalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView acBind;

  @NonNull
  public final TextView acBindPayCard;

  @NonNull
  public final TextView acShow;

  @NonNull
  public final TextView acShowPayCard;

  @NonNull
  public final TextView additionCard;

  @NonNull
  public final TextView cashierDeviceTn;

  @NonNull
  public final LinearLayout terminalAction;

  @NonNull
  public final LinearLayout terminalActionBox;

  @NonNull
  public final TextView terminalActionNew;

  @NonNull
  public final LinearLayout terminalActionPayCard;

  @NonNull
  public final TextView terminalId;

  public ItemTerminalBinding(@NonNull FrameLayout rootView, @NonNull TextView acBind,
      @NonNull TextView acBindPayCard, @NonNull TextView acShow, @NonNull TextView acShowPayCard,
      @NonNull TextView additionCard, @NonNull TextView cashierDeviceTn,
      @NonNull LinearLayout terminalAction, @NonNull LinearLayout terminalActionBox,
      @NonNull TextView terminalActionNew, @NonNull LinearLayout terminalActionPayCard,
      @NonNull TextView terminalId) {
    this.rootView = rootView;
    this.acBind = acBind;
    this.acBindPayCard = acBindPayCard;
    this.acShow = acShow;
    this.acShowPayCard = acShowPayCard;
    this.additionCard = additionCard;
    this.cashierDeviceTn = cashierDeviceTn;
    this.terminalAction = terminalAction;
    this.terminalActionBox = terminalActionBox;
    this.terminalActionNew = terminalActionNew;
    this.terminalActionPayCard = terminalActionPayCard;
    this.terminalId = terminalId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching, leaving the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this return the FrameLayout root, and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_terminal, parent, false);
    if (attachToParent) {
      // Adds the root to parent only on request, so parent has to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerminalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // When a lookup fails, id still holds the id just tried, and the break skips the return. For
    // example, if ac_show and terminal_id are both absent, ac_show is reported because it is
    // checked first.
    missingId: {
      id = R.id.ac_bind;
      TextView acBind = rootView.findViewById(id);
      if (acBind == null) {
        break missingId;
      }

      id = R.id.ac_bind_pay_card;
      TextView acBindPayCard = rootView.findViewById(id);
      if (acBindPayCard == null) {
        break missingId;
      }

      id = R.id.ac_show;
      TextView acShow = rootView.findViewById(id);
      if (acShow == null) {
        break missingId;
      }

      id = R.id.ac_show_pay_card;
      TextView acShowPayCard = rootView.findViewById(id);
      if (acShowPayCard == null) {
        break missingId;
      }

      id = R.id.addition_card;
      TextView additionCard = rootView.findViewById(id);
      if (additionCard == null) {
        break missingId;
      }

      id = R.id.cashier_device_tn;
      TextView cashierDeviceTn = rootView.findViewById(id);
      if (cashierDeviceTn == null) {
        break missingId;
      }

      // The LinearLayout target type is checked at assignment, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view message.
      id = R.id.terminal_action;
      LinearLayout terminalAction = rootView.findViewById(id);
      if (terminalAction == null) {
        break missingId;
      }

      id = R.id.terminal_action_box;
      LinearLayout terminalActionBox = rootView.findViewById(id);
      if (terminalActionBox == null) {
        break missingId;
      }

      id = R.id.terminal_action_new;
      TextView terminalActionNew = rootView.findViewById(id);
      if (terminalActionNew == null) {
        break missingId;
      }

      id = R.id.terminal_action_pay_card;
      LinearLayout terminalActionPayCard = rootView.findViewById(id);
      if (terminalActionPayCard == null) {
        break missingId;
      }

      id = R.id.terminal_id;
      TextView terminalId = rootView.findViewById(id);
      if (terminalId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and many share the TextView type, so
      // reordering them would compile yet wire fields to the wrong views.
      return new ItemTerminalBinding((FrameLayout) rootView, acBind, acBindPayCard, acShow,
          acShowPayCard, additionCard, cashierDeviceTn, terminalAction, terminalActionBox,
          terminalActionNew, terminalActionPayCard, terminalId);
    }
    // Converts the numeric id to its package:type/entry name, so the message points at the absent
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
