/*
 * Finds each view of the order detail layout inside a root view, stores it in the matching field
 * of the activity, and routes debounced clicks on the logistics button to the activity's
 * checkLogistics. The one-argument constructor uses the activity window's decor view as the root
 * and hands off to the two-argument one. Both the activity and the clickable view are held here
 * until unbind. Unbind nulls every field it set, removes the click listener, and throws if it is
 * called a second time.
 */
package net.lanroto.app.store.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.ScrollListView;

import net.lanroto.app.store.R;

/**
 * 订单详情
 *
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. Unbind sets it to null, and that null is also the sign
     * that the bindings are already cleared.
     */
    public OrderDetailActivity target;
    /**
     * Logistics button that has the click listener. It is kept only so that unbind can remove the
     * listener later.
     */
    public View view7f0901d0;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Each lookup below throws if its id is missing under the decor view. The activity's
        // content view must therefore already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has a different class.
        // The quoted text names the field in that error message.
        target.mReceiveName = Utils.findRequiredViewAsType(source, R.id.orderDetailReceiveName, "field 'mReceiveName'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.orderDetailAddress, "field 'mAddress'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.goodsShow, "field 'listView'", ScrollListView.class);
        target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
        target.mGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.orderDetailGoodsTotalPrice, "field 'mGoodsTotalPrice'", TextView.class);
        target.mDiscountDes = Utils.findRequiredViewAsType(source, R.id.discount_des, "field 'mDiscountDes'", TextView.class);
        target.mDiscount = Utils.findRequiredViewAsType(source, R.id.orderDetailDiscount, "field 'mDiscount'", TextView.class);
        target.mFreight = Utils.findRequiredViewAsType(source, R.id.orderDetailFreight, "field 'mFreight'", TextView.class);
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.orderDetailTotal, "field 'mTotal'", TextView.class);
        target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.orderDetailOrderNum, "field 'mOrderNum'", TextView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.orderDetailState, "field 'mState'", TextView.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.orderDetailCreateTime, "field 'mCreateTime'", TextView.class);
        // Each pay, send and deal row has two bindings: its LinearLayout root and the TextView
        // inside it. The activity receives both views.
        target.mPayMethodRoot = Utils.findRequiredViewAsType(source, R.id.orderDetailPayMethodRoot, "field 'mPayMethodRoot'", LinearLayout.class);
        target.mPayMethod = Utils.findRequiredViewAsType(source, R.id.orderDetailPayMethod, "field 'mPayMethod'", TextView.class);
        target.mPayTimeRoot = Utils.findRequiredViewAsType(source, R.id.orderDetailPayTimeRoot, "field 'mPayTimeRoot'", LinearLayout.class);
        target.mPayTime = Utils.findRequiredViewAsType(source, R.id.orderDetailPayTime, "field 'mPayTime'", TextView.class);
        target.mSendTimeRoot = Utils.findRequiredViewAsType(source, R.id.orderDetailSendTimeRoot, "field 'mSendTimeRoot'", LinearLayout.class);
        target.mSendTime = Utils.findRequiredViewAsType(source, R.id.orderDetailSendTime, "field 'mSendTime'", TextView.class);
        target.mDealTimeRoot = Utils.findRequiredViewAsType(source, R.id.orderDetailDealTimeRoot, "field 'mDealTimeRoot'", LinearLayout.class);
        target.mDealTime = Utils.findRequiredViewAsType(source, R.id.orderDetailDealTime, "field 'mDealTime'", TextView.class);
        target.mOrderDetailBottom = Utils.findRequiredViewAsType(source, R.id.orderDetailBottom, "field 'mOrderDetailBottom'", LinearLayout.class);
        // The logistics button is not stored on the activity. Only its click is bound, and the
        // button is remembered in view7f0901d0.
        View view;
        view = Utils.findRequiredView(source, R.id.checkLogistic, "method 'checkLogistics'");
        view7f0901d0 = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread has had a pass, so
        // a quick double tap calls checkLogistics only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on as checkLogistics's argument.
                target.checkLogistics(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Reading target into a local and checking it for null makes a second unbind fail loudly
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling these fields drops the activity's references to the views it was bound to.
        target.mReceiveName = null;
        target.mAddress = null;
        target.listView = null;
        target.mStoreName = null;
        target.mGoodsTotalPrice = null;
        target.mDiscountDes = null;
        target.mDiscount = null;
        target.mFreight = null;
        target.mTotal = null;
        target.mOrderNum = null;
        target.mState = null;
        target.mCreateTime = null;
        target.mPayMethodRoot = null;
        target.mPayMethod = null;
        target.mPayTimeRoot = null;
        target.mPayTime = null;
        target.mSendTimeRoot = null;
        target.mSendTime = null;
        target.mDealTimeRoot = null;
        target.mDealTime = null;
        target.mOrderDetailBottom = null;

        // Removing the listener releases the anonymous listener, which captures target, from the
        // view.
        view7f0901d0.setOnClickListener(null);
        view7f0901d0 = null;
    }
}
