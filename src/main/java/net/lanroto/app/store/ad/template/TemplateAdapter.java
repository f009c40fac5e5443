/*
 * Binds each AdTemplate into an item_template row: a checkbox showing the item's checked flag, and
 * an image loaded through GlideHelper from the template value.
 */
package net.lanroto.app.store.ad.template;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.ad.machine.bean.AdTemplate;

import java.util.List;

import net.lanroto.app.store.R;

@Deprecated
public class TemplateAdapter extends BaseQuickAdapter<AdTemplate, BaseViewHolder> {

    public TemplateAdapter(@Nullable List<AdTemplate> data) {
        super(R.layout.item_template, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AdTemplate item) {
        // The checkbox is display-only: disabled, with its state reset from getChecked on every
        // bind, so selection changes by editing the data and refreshing.
        helper.setEnabled(R.id.template_check,false);
        helper.setChecked(R.id.template_check,item.getChecked());
        ImageView image = helper.getView(R.id.template_image);
        GlideHelper.displayImage(mContext,item.getTemplate(),image);
    }
}
