/*
 * Binds each MembershipCard to a list row: title, usage and activity dates, the discount drawn as
 * styled text, how many were claimed and are left, and the price condition. The buttons shown
 * depend on the card's status, and a click on one opens a confirmation dialog that sends a status
 * update through UpdateMembershipCardStatePresenter. The adapter itself is the view for that
 * presenter, so onResult receives the outcome, shows its message, and on success calls
 * ICouponOperate so the owner reloads the list. A click on the detail area opens
 * MembershipCardDetailActivity with the card as the "card" extra.
 */
package net.lanroto.app.store.membership.card;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.UIUtils;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.retrofit.expand.BaseRequestQuickAdapter;

import company.business.api.store.membership.card.UpdateMembershipCardStatePresenter;
import company.business.base.bean.MembershipCard;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.membership.card.detail.MembershipCardDetailActivity;

public class StoreMembershipCardAdapter extends BaseRequestQuickAdapter<MembershipCard, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, IOkBaseView {

    /**
     * Owner callback run after a successful status update; onResult checks it for null, so a null
     * callback only skips the reload.
     */
    public ICouponOperate iCouponOperate;

    public interface ICouponOperate {
        void onRefreshCoupon();
    }

    /**
     * The adapter registers itself as the child-click listener, so the ids passed to
     * addOnClickListener in convert are routed to onItemChildClick.
     */
    public StoreMembershipCardAdapter(ICouponOperate iCouponOperate) {
        super(R.layout.item_store_membership_card);
        this.iCouponOperate = iCouponOperate;
        setOnItemChildClickListener(this);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, MembershipCard item) {
        holder.setText(R.id.card_title, item.getTitle());
        holder.setText(R.id.card_use_time, "使用时间：" + item.getUserTimeDesc());
        // An empty end time is shown as the open-ended label instead of a date, so cards with no
        // end still get a full range.
        holder.setText(R.id.card_valid_time, "活动时间："
                + DateUtils.formatYMD(DateUtils.toMillis(item.getValidStartTime())) + "—"
                + (TextUtils.isEmpty(item.getValidEndTime()) ? "长期"
                : DateUtils.formatYMD(DateUtils.toMillis(item.getValidEndTime()))));

        BigDecimal percentOff = item.getPercentOff();
        // Values below one are treated as a fraction and scaled to tenths, e.g. 0.85 becomes 8.5
        // and the text "8.5折"; a value of 8 or more is printed as it is, e.g. "8折".
        String zhekou = (BigDecimalUtils.V1LessThanV2(percentOff, BigDecimal.ONE) ? BigDecimalUtils.format(percentOff.multiply(new BigDecimal("10")), "#.######") : percentOff) + "折";
        SpannableString ss = new SpannableString(zhekou);
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(15, true);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(30, true);
        // The spans split on the last character: in "8.5折" the range 3 to 4 (the 折) is 15dp and 0
        // to 3 is 30dp, with bold over all four characters.
        ss.setSpan(absoluteSizeSpan1, zhekou.length() - 1, zhekou.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 最后一个字 设置字体大小
        ss.setSpan(absoluteSizeSpan2, 0, zhekou.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 第一个字到倒数第二个字 设置字体大小
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, zhekou.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 加粗
        holder.setText(R.id.card_discount, ss);
        // A balance of -1 is shown as the no-limit label instead of a count.
        holder.setText(R.id.take_detail, "已领取：" + item.getStatFetchNum() + "张" +
                "   剩余：" + (item.getBalanceNum() == -1 ? "不限制" : item.getBalanceNum() + "张"));
        holder.setText(R.id.full_minus_condition, item.getPriceAvailableDesc());

        // Only these three ids reach onItemChildClick, and its switch handles exactly these three.
        holder.addOnClickListener(R.id.btn1, R.id.btn2, R.id.more_detail);

        configBtn(holder.getView(R.id.op_layout), holder.getView(R.id.btn1), holder.getView(R.id.btn2), item.getStatus());
    }

    private void configBtn(View opLayout, TextView btn1, TextView btn2, Integer type) {
        // Rows are reused, so both buttons and their container are hidden first; otherwise a row
        // that had shown buttons would keep them for a card whose status shows none.
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        opLayout.setVisibility(View.GONE); // 默认隐藏
        // Only statuses 0 and 1 show buttons: 0 shows btn2 alone and 1 shows both; any other
        // status leaves the row without buttons.
        switch (type) {
            case 0:
                opLayout.setVisibility(View.VISIBLE); // 显示按钮布局
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("取消发券");
                break;
            case 1:
                opLayout.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("立即失效");
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("停止发券");
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MembershipCard item = getItem(position);
        // A position with no item is ignored, so a click on a row that is no longer in the data
        // sends nothing.
        if (null == item) return;
        switch (view.getId()) {
            case R.id.btn1: //立即失效
                // The update is sent only after the user confirms the dialog.
                showDialog(view1 -> updateStateRequest(item, 2), "是否将该卡券设为失效？（已领取的卡券也会无效）");
                break;
            case R.id.btn2:
                Integer status = item.getStatus();
                // btn2 does different things by status, matching the labels set in configBtn:
                // status 0 sends type 4 and status 1 sends type 5.
                if (status == 0) {//取消发券
                    showDialog(view1 -> updateStateRequest(item, 4), "是否取消发布卡券？");
                } else if (status == 1) {//停止发券
                    showDialog(view1 -> updateStateRequest(item, 5), "是否停止发放卡券？（已领取的卡券仍然有效）");
                }
                break;
            case R.id.more_detail://查看详情
                UIUtils.openActivity(mContext, MembershipCardDetailActivity.class, "card", item);
                break;
        }
    }

    /**
     * 请求更新
     */
    private void updateStateRequest(MembershipCard m, int type) {
        showLoading();
        // Only the id and the new status are put in a fresh card object, so the request carries no
        // other fields of the displayed item.
        MembershipCard membershipCard = new MembershipCard();
        membershipCard.setStatus(type); //2 立即失效 4 取消发布  5 停止发放
        membershipCard.setId(m.getId());
        new UpdateMembershipCardStatePresenter(this).request(membershipCard);
    }


    @Override
    public void onResult(String code, String meg, boolean isSuc) {
        // The loading indicator started in updateStateRequest is closed on every result, whether
        // it succeeded or failed.
        hideLoading();
        ShowInfo(meg);
        if (isSuc && null != iCouponOperate) {
            iCouponOperate.onRefreshCoupon();
        }
    }
}
