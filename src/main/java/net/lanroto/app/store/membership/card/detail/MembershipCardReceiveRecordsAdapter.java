/*
 * Binds each MembershipCardUser to a receive-record row showing a round avatar, the nickname and
 * the time it was received.
 */
package net.lanroto.app.store.membership.card.detail;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.store.bean.MembershipCardUser;

import net.lanroto.app.store.R;

public class MembershipCardReceiveRecordsAdapter extends BaseQuickAdapter<MembershipCardUser, BaseViewHolder> {

    public MembershipCardReceiveRecordsAdapter() {
        super(R.layout.item_membership_card_receive_records);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MembershipCardUser item) {
        ImageView headerIcon = holder.getView(R.id.avatar);
        // The photo is loaded by Glide with the circular user option into the avatar view.
        GlideHelper.displayImage(mContext, item.getUserPhoto(), headerIcon, GlideOptionUtils.getCircleUserOption());
        holder.setText(R.id.name, item.getNickName());
        // The time is shown as the raw value returned by getAddTime, with no date formatting.
        holder.setText(R.id.time, "领取时间：" + item.getAddTime());
    }
}
