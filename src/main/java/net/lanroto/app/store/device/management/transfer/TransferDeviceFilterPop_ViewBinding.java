/*
 * Connects TransferDeviceFilterPop to its popup layout. mRg is looked up directly, mTransferIn and
 * mTransferOut are looked up, cast to TextView and given click listeners, and the all and
 * transfer_time views get click listeners only. Every listener calls the same onClick(View) with
 * the clicked view, so the popup tells the options apart by id. unbind clears the three fields and
 * detaches all four listeners.
 */
package net.lanroto.app.store.device.management.transfer;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TransferDeviceFilterPop_ViewBinding implements Unbinder {
  public TransferDeviceFilterPop target;

  public View view7f090b9b;

  public View view7f090b9c;

  public View view7f0900e0;

  public View view7f090b9f;

  /**
   * There is only a constructor with an explicit source view. ButterKnife.bind in the popup
   * supplies its inflated content view as that source.
   */
  @UiThread
  public TransferDeviceFilterPop_ViewBinding(final TransferDeviceFilterPop target, View source) {
    this.target = target;

    View view;
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    // One lookup serves both the field and the click method. castView then checks the type
    // separately and throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.transfer_in, "field 'mTransferIn' and method 'onClick'");
    target.mTransferIn = Utils.castView(view, R.id.transfer_in, "field 'mTransferIn'", TextView.class);
    view7f090b9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onClick switch on the view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_out, "field 'mTransferOut' and method 'onClick'");
    target.mTransferOut = Utils.castView(view, R.id.transfer_out, "field 'mTransferOut'", TextView.class);
    view7f090b9c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_time, "method 'onClick'");
    view7f090b9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDeviceFilterPop target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg = null;
    target.mTransferIn = null;
    target.mTransferOut = null;

    // Each listener is removed from its stored view before the reference is dropped, so the views
    // no longer call back into the popup.
    view7f090b9b.setOnClickListener(null);
    view7f090b9b = null;
    view7f090b9c.setOnClickListener(null);
    view7f090b9c = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090b9f.setOnClickListener(null);
    view7f090b9f = null;
  }
}
