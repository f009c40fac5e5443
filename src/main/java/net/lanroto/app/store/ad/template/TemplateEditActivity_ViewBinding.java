/*
 * Connects TemplateEditActivity's annotated fields to views found in a source view and routes
 * clicks on three views to its onViewClicked. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it into the activity, keeping the three clickable views
 * so their listeners can be removed later. unbind clears the fields and listeners and may run only
 * once per binding, since it nulls target and throws if called again.
 */
package net.lanroto.app.store.ad.template;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class TemplateEditActivity_ViewBinding implements Unbinder {
    public TemplateEditActivity target;

    public View mScStartTimeView;
    public View mScEndTimeView;
    public View mGenerateTemplateView;

    @UiThread
    public TemplateEditActivity_ViewBinding(TemplateEditActivity target) {
        // Without an explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TemplateEditActivity_ViewBinding(final TemplateEditActivity target, View source) {
        this.target = target;

        View view;
        target.mAdDescription = Utils.findRequiredViewAsType(source, R.id.ad_description, "field 'mAdDescription'", EditText.class);
        target.mAdDescriptionCount = Utils.findRequiredViewAsType(source, R.id.ad_description_count, "field 'mAdDescriptionCount'", TextView.class);
        // The start and end date items serve both as fields and as click targets, so each is found
        // once, then cast and given a listener.
        view = Utils.findRequiredView(source, R.id.sc_start_time, "field 'mScStartTime' and method 'onViewClicked'");
        target.mScStartTime = Utils.castView(view, R.id.sc_start_time, "field 'mScStartTime'", SettingCenterItem.class);
        mScStartTimeView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick, so a
        // double tap does not open a picker or start generation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sc_end_time, "field 'mScEndTime' and method 'onViewClicked'");
        target.mScEndTime = Utils.castView(view, R.id.sc_end_time, "field 'mScEndTime'", SettingCenterItem.class);
        mScEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mAdAddress = Utils.findRequiredViewAsType(source, R.id.ad_address, "field 'mAdAddress'", EditText.class);
        target.mRcyTemplate = Utils.findRequiredViewAsType(source, R.id.rcy_template, "field 'mRcyTemplate'", RecyclerView.class);
        target.mTemplateRootView = Utils.findRequiredViewAsType(source, R.id.template_root_view, "field 'mTemplateRootView'", ConstraintLayout.class);
        target.mTemplateBgImage = Utils.findRequiredViewAsType(source, R.id.template_bg_image, "field 'mTemplateBgImage'", ImageView.class);
        target.mTemplateAdDescription = Utils.findRequiredViewAsType(source, R.id.template_ad_description, "field 'mTemplateAdDescription'", TextView.class);
        target.mTemplateAdTime = Utils.findRequiredViewAsType(source, R.id.template_ad_time, "field 'mTemplateAdTime'", TextView.class);
        target.mTemplateAdAddress = Utils.findRequiredViewAsType(source, R.id.template_ad_address, "field 'mTemplateAdAddress'", TextView.class);
        // The generate button has no field; only its listener is bound, with the view kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.generate_template, "method 'onViewClicked'");
        mGenerateTemplateView = view;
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
        TemplateEditActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdDescription = null;
        target.mAdDescriptionCount = null;
        target.mScStartTime = null;
        target.mScEndTime = null;
        target.mAdAddress = null;
        target.mRcyTemplate = null;
        target.mTemplateRootView = null;
        target.mTemplateBgImage = null;
        target.mTemplateAdDescription = null;
        target.mTemplateAdTime = null;
        target.mTemplateAdAddress = null;

        // Listeners are removed so the views stop calling into the activity after unbinding.
        mScStartTimeView.setOnClickListener(null);
        mScStartTimeView = null;
        mScEndTimeView.setOnClickListener(null);
        mScEndTimeView = null;
        mGenerateTemplateView.setOnClickListener(null);
        mGenerateTemplateView = null;
    }
}
