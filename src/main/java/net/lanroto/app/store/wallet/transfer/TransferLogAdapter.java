/*
 * Renders one TransferDetail per row of item_transfer_log. It chooses the labels, the sign and the
 * status text by comparing the record's sender and recipient ids with the logged-in user's id.
 * That id is read once when the adapter is created, so a later change of user is not reflected.
 */
package net.lanroto.app.store.wallet.transfer;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.user.UserCache;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.TransferDetail;

@Deprecated
public class TransferLogAdapter extends BaseQuickAdapter<TransferDetail, BaseViewHolder> {

    public long loginUserId = UserCache.getUserId();


    public TransferLogAdapter(@Nullable List<TransferDetail> data) {
        super(R.layout.item_transfer_log, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TransferDetail item) {

        helper.setText(R.id.transfer_time, item.getAddTime());

        // Passes true to setGone when the record has an update time and false when it is null or
        // empty, so the deal-time row follows whether an update time exists.
        if(!TextUtils.isEmpty(item.getUpdateTime())) {
            helper.setGone(R.id.transfer_deal_time_layout, true);
            helper.setText(R.id.transfer_deal_time, item.getUpdateTime());
        } else {
            helper.setGone(R.id.transfer_deal_time_layout, false);
        }

        helper.setText(R.id.type, TransferType.typeDescription(item.getType()));

        // True when the logged-in user sent the transfer; the row then names the recipient,
        // otherwise the sender.
        boolean turnOutFlag = item.getSrcUserId() == loginUserId;
        helper.setText(R.id.transfer_phone_title, (turnOutFlag ? "收款人账号" : "发起人账号"));
        helper.setText(R.id.transfer_phone, turnOutFlag ? item.getDestUserName() : item.getSrcUserName());

        // With loginUserId equal to -1 no sign is shown. Otherwise an integral of 50 reads -50积分
        // when sent and +50积分 when received.
        helper.setText(R.id.transfer_fee, (loginUserId == -1 ? "" : (turnOutFlag ? "-" : "+")) + item.getIntegral() + "积分");

        // The current-user wording of the status is chosen when the logged-in user is the
        // recipient.
        helper.setText(R.id.transfer_status, TransferStatus.statusDescription(item.getStatus(), item.getDestUserId() == loginUserId));

        helper.setText(R.id.transfer_note, item.getContent());

        // 手续费比率
        helper.setText(R.id.transfer_service_charge, item.getRate().multiply(new BigDecimal(100)) + "%");
    }
}
