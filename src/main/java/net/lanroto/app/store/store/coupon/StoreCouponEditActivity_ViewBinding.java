/*
 * Connects StoreCouponEditActivity's fields to views in its layout and routes clicks on seven
 * views to its onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type. For each clickable view it stores the view in a field and sets a
 * DebouncingOnClickListener. unbind reverses this: it nulls the activity's fields, removes each
 * listener and drops the stored views, and it may run only once per binding.
 */
package net.lanroto.app.store.store.coupon;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class StoreCouponEditActivity_ViewBinding implements Unbinder {
	private StoreCouponEditActivity target;

	private View view7f090a1d;
	private View view7f090a20;
	private View view7f090a1b;
	private View view7f090a18;
	private View view7f090a19;
	private View view7f090a0c;
	private View view7f0901ed;

	@UiThread
	public StoreCouponEditActivity_ViewBinding(StoreCouponEditActivity target) {
		// Uses the window's decor view as the root, so every id is searched in the whole window
		// content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StoreCouponEditActivity_ViewBinding(final StoreCouponEditActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails when the id is missing or the view has another type; the
		// quoted text names the field in that error.
		target.mPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'mPayAmount'", EditText.class);
		target.mDiscountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'mDiscountAmount'", EditText.class);
		View view;
		// Looked up as a plain View first because the same view is both a field and a click
		// source; castView then checks its type.
		view = Utils.findRequiredView(source, R.id.sc_scope_type, "field 'scUseScopeType' and method 'onViewClicked'");
		target.scUseScopeType = Utils.castView(view, R.id.sc_scope_type, "field 'scUseScopeType'", SettingCenterItem.class);
		// Kept so unbind can remove the listener from this exact view.
		view7f090a18 = view;
		// The debouncing listener drops further clicks until it re-enables itself, so a quick
		// double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sc_start_time, "field 'mScStartTime' and method 'onViewClicked'");
		target.mScStartTime = Utils.castView(view, R.id.sc_start_time, "field 'mScStartTime'", SettingCenterItem.class);
		view7f090a19 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sc_end_time, "field 'mScEndTime' and method 'onViewClicked'");
		target.mScEndTime = Utils.castView(view, R.id.sc_end_time, "field 'mScEndTime'", SettingCenterItem.class);
		view7f090a0c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mPublishNumber = Utils.findRequiredViewAsType(source, R.id.publish_number, "field 'mPublishNumber'", EditText.class);
		view = Utils.findRequiredView(source, R.id.sc_valid_time, "field 'scValidTime' and method 'onViewClicked'");
		target.scValidTime = Utils.castView(view, R.id.sc_valid_time, "field 'scValidTime'", SettingCenterItem.class);
		view7f090a20 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sc_take_limit, "field 'scTakeLimit' and method 'onViewClicked'");
		target.scTakeLimit = Utils.castView(view, R.id.sc_take_limit, "field 'scTakeLimit'", SettingCenterItem.class);
		view7f090a1d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sc_sub_store, "field 'scSubStore' and method 'onViewClicked'");
		target.scSubStore = Utils.castView(view, R.id.sc_sub_store, "field 'scSubStore'", SettingCenterItem.class);
		view7f090a1b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The confirm button has no field in the activity, so only its view is kept, for unbind.
		view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
		view7f0901ed = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreCouponEditActivity target = this.target;
		// A second unbind call fails here, because target is cleared just below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPayAmount = null;
		target.mDiscountAmount = null;
		target.scUseScopeType = null;
		target.mScStartTime = null;
		target.mScEndTime = null;
		target.mPublishNumber = null;
		target.scValidTime = null;
		target.scTakeLimit = null;
		target.scSubStore = null;

		// Removing the listeners means the views no longer hold references to the activity after
		// unbinding.
		view7f090a18.setOnClickListener(null);
		view7f090a18 = null;
		view7f090a19.setOnClickListener(null);
		view7f090a19 = null;
		view7f090a0c.setOnClickListener(null);
		view7f090a0c = null;
		view7f090a20.setOnClickListener(null);
		view7f090a20 = null;
		view7f090a1d.setOnClickListener(null);
		view7f090a1d = null;
		view7f090a1b.setOnClickListener(null);
		view7f090a1b = null;
		view7f0901ed.setOnClickListener(null);
		view7f0901ed = null;
	}
}
