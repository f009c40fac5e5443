/*
 * Wires the store settings screen's views into fields of an O2OStoreSettingActivity and routes
 * taps on six views to its single onViewClick handler, then undoes all of it in unbind. The
 * constructor looks up each view by id inside a root view, checks its class, and assigns it to the
 * activity. Views that get a click handler are also kept in this object's own fields. unbind must
 * be called once, after binding, to drop those references and detach the listeners.
 */
package net.lanroto.app.store.o2o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class O2OStoreSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and a null here is how a second unbind
     * call is detected.
     */
    public O2OStoreSettingActivity target;

    /**
     * Each of these six fields keeps one view that received a click listener, because unbind needs
     * the view itself to detach that listener.
     */
    public View view7f090a55;
    public View view7f0902c4;
    public View view7f09020a;
    public View view7f0900f4;
    public View view7f0901d6;
    public View view7f0900f6;

    /**
     * Binds using the window's decor view as the search root, so the activity's layout must
     * already be set or the required lookups throw.
     */
    @UiThread
    public O2OStoreSettingActivity_ViewBinding(O2OStoreSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so a missing id or a view of the wrong class throws instead
     * of leaving a field null, and the message string names the field or method that needed the
     * view.
     */
    @UiThread
    public O2OStoreSettingActivity_ViewBinding(final O2OStoreSettingActivity target, View source) {
        this.target = target;

        View view;
        target.mCbTescoOpend = Utils.findRequiredViewAsType(source, R.id.cb_open_lg_order, "field 'mCbTescoOpend'", CheckBox.class);
        target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
        target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
        target.mCbStartBusiness = Utils.findRequiredViewAsType(source, R.id.cb_start_business, "field 'mCbStartBusiness'", CheckBox.class);
        target.mBusinessTotalTime = Utils.findRequiredViewAsType(source, R.id.business_total_time, "field 'mBusinessTotalTime'", TextView.class);
        // Views that are both a field and a click target are found once, then cast for the field,
        // so the same instance gets the listener and is stored for unbind.
        view = Utils.findRequiredView(source, R.id.start_business_time, "field 'mStartBusinessTime' and method 'onViewClick'");
        target.mStartBusinessTime = Utils.castView(view, R.id.start_business_time, "field 'mStartBusinessTime'", TextView.class);
        view7f090a55 = view;
        // The debouncing listener drops extra taps that arrive before the earlier click has been
        // handled. Every click target forwards the tapped view to onViewClick, which must tell the
        // targets apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_business_time, "field 'mEndBusinessTime' and method 'onViewClick'");
        target.mEndBusinessTime = Utils.castView(view, R.id.end_business_time, "field 'mEndBusinessTime'", TextView.class);
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mSelfDistributionPrice = Utils.findRequiredViewAsType(source, R.id.store_self_distribution_price, "field 'mSelfDistributionPrice'", EditText.class);
        target.mSelfDistributionDistance = Utils.findRequiredViewAsType(source, R.id.store_distribution_distance, "field 'mSelfDistributionDistance'", EditText.class);
        target.mOrderMinPrice = Utils.findRequiredViewAsType(source, R.id.order_min_price, "field 'mOrderMinPrice'", EditText.class);
        target.mPackingPrice = Utils.findRequiredViewAsType(source, R.id.packing_price, "field 'mPackingPrice'", EditText.class);
        target.mNotice = Utils.findRequiredViewAsType(source, R.id.store_notice, "field 'mNotice'", EditText.class);
        target.mApplyTescoState = Utils.findRequiredViewAsType(source, R.id.apply_tesco_state, "field 'mApplyTescoState'", TextView.class);
        target.mTescoRefuseReason = Utils.findRequiredViewAsType(source, R.id.tesco_refuse_reason, "field 'mTescoRefuseReason'", TextView.class);
        target.mApplyRiderState = Utils.findRequiredViewAsType(source, R.id.apply_rider_state, "field 'mApplyRiderState'", TextView.class);
        target.mRiderRefuseReason = Utils.findRequiredViewAsType(source, R.id.rider_refuse_reason, "field 'mRiderRefuseReason'", TextView.class);
        target.mCbOpenMail = Utils.findRequiredViewAsType(source, R.id.cb_open_mail, "field 'mCbOpenMail'", CheckBox.class);
        target.mPostFee = Utils.findRequiredViewAsType(source, R.id.post_fee, "field 'mPostFee'", EditText.class);
        target.mMailMinPrice = Utils.findRequiredViewAsType(source, R.id.mail_min_price, "field 'mMailMinPrice'", EditText.class);
        target.mMailFreePrice = Utils.findRequiredViewAsType(source, R.id.mail_free_price, "field 'mMailFreePrice'", EditText.class);
        // The confirm button and the three layouts after it are bound only for clicks; no activity
        // field receives them, so only this object's fields keep them.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClick'");
        view7f09020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_rider_layout, "method 'onViewClick'");
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_rider, "method 'onViewClick'");
        view7f0901d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_tesco_layout, "method 'onViewClick'");
        view7f0900f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Must follow a successful constructor call; a second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        O2OStoreSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields, so any later call fails fast at the check above.
        this.target = null;

        // Nulling each field stops the activity from holding these views after unbinding.
        target.mCbTescoOpend = null;
        target.mCbProtocol = null;
        target.mProtocol = null;
        target.mCbStartBusiness = null;
        target.mBusinessTotalTime = null;
        target.mStartBusinessTime = null;
        target.mEndBusinessTime = null;
        target.mSelfDistributionPrice = null;
        target.mSelfDistributionDistance = null;
        target.mOrderMinPrice = null;
        target.mPackingPrice = null;
        target.mNotice = null;
        target.mApplyTescoState = null;
        target.mTescoRefuseReason = null;
        target.mApplyRiderState = null;
        target.mRiderRefuseReason = null;
        target.mCbOpenMail = null;
        target.mPostFee = null;
        target.mMailMinPrice = null;
        target.mMailFreePrice = null;

        // Removing the listeners breaks the path from each view back to the activity, which every
        // anonymous listener captures through target.
        view7f090a55.setOnClickListener(null);
        view7f090a55 = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
        view7f0901d6.setOnClickListener(null);
        view7f0901d6 = null;
        view7f0900f6.setOnClickListener(null);
        view7f0900f6 = null;
    }
}
