/*
 * Renders each visitor record as a row with a round avatar, a display name and a time.
 */
package net.lanroto.app.store.store.views;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.store.bean.StoreViewsRecords;

import net.lanroto.app.store.R;

/**
 * 功能: 店铺访问记录
 */
public class StoreViewsRecordsAdapter extends BaseQuickAdapter<StoreViewsRecords, BaseViewHolder> {
    public StoreViewsRecordsAdapter() {
        super(R.layout.item_store_views_records);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreViewsRecords item) {
        ImageView avatar = helper.getView(R.id.avatar);
        // The head photo loads through GlideHelper with the circle user option.
        GlideHelper.displayImage(mContext, item.getHeadPhoto(), avatar, GlideOptionUtils.getCircleUserOption());
        // An empty or null nickname falls back to 游客.
        helper.setText(R.id.name, TextUtils.isEmpty(item.getNickName()) ? "游客" : item.getNickName());
        // updateTime is shown when present; otherwise addTime is shown, so a record that was never
        // updated shows its add time.
        helper.setText(R.id.time, TextUtils.isEmpty(item.getUpdateTime()) ? item.getAddTime() : item.getUpdateTime());
    }
}
