/*
 * Binds GroupBuyingStoreConfigActivity's views. The constructors find each required view by id
 * under the source view (the window's decor view by default) and cast it into the activity's
 * fields. They give the QR item and the confirm button debouncing click listeners that both call
 * onViewClicked, which tells them apart by view id. The confirm button has no activity field and
 * is kept only in confirmView, so its listener can be removed later. unbind clears the view fields
 * and both listeners, and throws IllegalStateException if it is called twice.
 */
package net.lanroto.app.store.group.buying.config;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class GroupBuyingStoreConfigActivity_ViewBinding implements Unbinder {
    public GroupBuyingStoreConfigActivity target;

    /**
     * Views that carry click listeners, kept so unbind can detach them.
     */
    public View scGroupWxQrView;
    public View confirmView;

    @UiThread
    public GroupBuyingStoreConfigActivity_ViewBinding(GroupBuyingStoreConfigActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupBuyingStoreConfigActivity_ViewBinding(GroupBuyingStoreConfigActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View because the same view also gets the click listener; castView
        // then checks that it is a SettingCenterItem.
        view = Utils.findRequiredView(source, R.id.sc_group_wx_qr, "field 'scGroupWxQr' and method 'onViewClicked'");
        target.scGroupWxQr = Utils.castView(view, R.id.sc_group_wx_qr, "field 'scGroupWxQr'", SettingCenterItem.class);
        scGroupWxQrView = view;
        // The debouncing listener drops clicks that follow too quickly, so a double tap does not
        // open two pickers or send two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCbDelivery = Utils.findRequiredViewAsType(source, R.id.cb_delivery, "field 'mCbDelivery'", CheckBox.class);
        target.mDistributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'mDistributionPrice'", EditText.class);
        target.mLayoutDistributionPrice = Utils.findRequiredViewAsType(source, R.id.layout_distribution_price, "field 'mLayoutDistributionPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBuyingStoreConfigActivity target = this.target;
        // Clearing target first makes any repeated unbind fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scGroupWxQr = null;
        target.mCbDelivery = null;
        target.mDistributionPrice = null;
        target.mLayoutDistributionPrice = null;

        // Each listener is detached before its reference is dropped, so the views stop calling
        // into the finished activity.
        scGroupWxQrView.setOnClickListener(null);
        scGroupWxQrView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
