/*
 * Connects ReleaseGroupBuyingActivity to its layout. Each view is looked up in source, five of
 * them are cast into the activity's SettingCenterItem fields, and clicks on all six go through
 * DebouncingOnClickListener to onViewClicked. Each clickable view is also kept in its own field so
 * unbind can detach its listener. unbind clears target first, so calling it a second time throws.
 */
package net.lanroto.app.store.group.buying.release;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class ReleaseGroupBuyingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and unbind uses that null to refuse a second call.
     */
    public ReleaseGroupBuyingActivity target;

    public View view2131298726;
    public View view2131298732;
    public View view2131298705;
    public View view2131298709;
    public View view2131298711;
    public View view2131296778;

    @UiThread
    public ReleaseGroupBuyingActivity_ViewBinding(ReleaseGroupBuyingActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseGroupBuyingActivity_ViewBinding(ReleaseGroupBuyingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the text names the field and method for
        // that error; castView then checks the view is a SettingCenterItem.
        view = Utils.findRequiredView(source, R.id.sc_release_time_type, "field 'scReleaseTimeType' and method 'onViewClicked'");
        target.scReleaseTimeType = Utils.castView(view, R.id.sc_release_time_type, "field 'scReleaseTimeType'", SettingCenterItem.class);
        view2131298726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sc_start_time, "field 'scStartTime' and method 'onViewClicked'");
        target.scStartTime = Utils.castView(view, R.id.sc_start_time, "field 'scStartTime'", SettingCenterItem.class);
        view2131298732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sc_duration, "field 'scDuration' and method 'onViewClicked'");
        target.scDuration = Utils.castView(view, R.id.sc_duration, "field 'scDuration'", SettingCenterItem.class);
        view2131298705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sc_goods_type, "field 'scGoodsType' and method 'onViewClicked'");
        target.scGoodsType = Utils.castView(view, R.id.sc_goods_type, "field 'scGoodsType'", SettingCenterItem.class);
        view2131298709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sc_goods, "field 'scGoods' and method 'onViewClicked'");
        target.scGoods = Utils.castView(view, R.id.sc_goods, "field 'scGoods'", SettingCenterItem.class);
        view2131298711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button only gets a click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view2131296778 = view;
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
        ReleaseGroupBuyingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other work, so an unbind that fails partway still counts as done.
        this.target = null;

        target.scReleaseTimeType = null;
        target.scStartTime = null;
        target.scDuration = null;
        target.scGoodsType = null;
        target.scGoods = null;

        // Removing each listener drops the view's reference to the activity through the anonymous
        // listener.
        view2131298726.setOnClickListener(null);
        view2131298726 = null;
        view2131298732.setOnClickListener(null);
        view2131298732 = null;
        view2131298705.setOnClickListener(null);
        view2131298705 = null;
        view2131298709.setOnClickListener(null);
        view2131298709 = null;
        view2131298711.setOnClickListener(null);
        view2131298711 = null;
        view2131296778.setOnClickListener(null);
        view2131296778 = null;
    }
}
