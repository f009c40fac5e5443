/*
 * Fills item_my_group_buying rows from GroupBuyingList items. Each row shows the id, times and a
 * goods count, then either a progress bar when the campaign is ONGOING or a status text from
 * GroupBuyingState. Which operate buttons appear, and what they say, depends on the status and on
 * the source-goods type. Four child views are registered for item-child clicks, so the list's host
 * handles their taps.
 */
package net.lanroto.app.store.group.buying;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.common.utils.SplitUtils;
import com.android.common.widget.BarPercentView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.view.SettingCenterItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingList;

@Deprecated
public class MyGroupBuyingAdapter extends BaseQuickAdapter<GroupBuyingList, BaseViewHolder> {

    public MyGroupBuyingAdapter(@Nullable List<GroupBuyingList> data) {
        super(R.layout.item_my_group_buying, data);
    }


    @Override
    public void convert(BaseViewHolder helper, GroupBuyingList item) {

        // btn_positive and btn_negative change label with status, so each click id can stand for
        // different actions and the handler has to check the item's status.
        helper.addOnClickListener(R.id.sc_goods_count, R.id.sc_check_detail, R.id.btn_positive, R.id.btn_negative);

        helper.setText(R.id.group_buying_id, String.valueOf(item.getId()));
        helper.setText(R.id.release_time, item.getBuyingStartTime());

        helper.setText(R.id.deadline_time, item.getBuyingEstimateTime());
        SettingCenterItem scGoodsCount = helper.getView(R.id.sc_goods_count);
        // Counts comma-separated ids, e.g. mall "3,7,9" and store "5" give 3 + 1 = 4, shown as
        // "供货商城 4 种" when the source type is 20.
        int mallSize = SplitUtils.split(item.getGroupBuyMallGoodsIds(), ",").length;
        int storeSize = SplitUtils.split(item.getGroupBuyStoreGoodsIds(), ",").length;
        // An unknown source type gives an empty label, so the text then starts with a space.
        scGoodsCount.setInfo(GroupBuyingKey.description(item.getSourceGoodsType()) + " " + (mallSize + storeSize) + " 种");

        //拼购状态  1拼购中，2拼购成功，5拼购成功已发货，6拼购成功已收货
        boolean checkDetailGone =
                GroupBuyingState.HAVE_THE_GOODS == item.getStatus() || GroupBuyingState.COMPLETE == item.getStatus() ||
                GroupBuyingState.HAS_BEEN_SHIPPED == item.getStatus() || GroupBuyingState.ALL_ITEM_ORDER_COMPLETE == item.getStatus();
        // Unlike the detail condition above, this one also includes FAIL.
        boolean realEndTimeGone =
                GroupBuyingState.COMPLETE == item.getStatus() || GroupBuyingState.HAS_BEEN_SHIPPED == item.getStatus() ||
                GroupBuyingState.FAIL == item.getStatus() || GroupBuyingState.HAVE_THE_GOODS == item.getStatus() ||
                GroupBuyingState.ALL_ITEM_ORDER_COMPLETE == item.getStatus();
        // setGone takes a visible flag: true shows the view and false sets it GONE, so these
        // booleans being true means the views are shown.
        helper.setGone(R.id.sc_check_detail, checkDetailGone);
        helper.setGone(R.id.real_end_time_layout, realEndTimeGone);
        helper.setText(R.id.real_end_time, item.getBuyingCloseTime());

        // Every button starts hidden because rows are recycled; without this reset a row reused
        // from an ONGOING item would keep its old buttons.
        helper.setGone(R.id.operate_layout, false);
        helper.setGone(R.id.btn_negative, false);
        helper.setGone(R.id.btn_positive, false);
        if (GroupBuyingState.ONGOING == item.getStatus()) {
            helper.setGone(R.id.progress_group, true);
            helper.setGone(R.id.group_buying_state, false);
            // progressRate is a fraction scaled to percent with two decimals, rounding half down,
            // e.g. 0.45678 gives 45.68 and 0.12345 gives 12.34.
            BigDecimal progress = item.getProgressRate().multiply(new BigDecimal(100)).setScale(2,
                    RoundingMode.HALF_DOWN);

            BarPercentView percentView = helper.getView(R.id.percent_view);
            percentView.setPercentage(progress.floatValue());
            // Uses BigDecimal's string form, e.g. "45.68%".
            helper.setText(R.id.progress_description, progress + "%");
            // 操作按钮， 进行中，显示“分享抢购”、“结束抢购”
            helper.setGone(R.id.operate_layout, true);
            helper.setGone(R.id.btn_positive, true);
            helper.setText(R.id.btn_positive, "分享抢购");
            helper.setGone(R.id.btn_negative, true);
            helper.setText(R.id.btn_negative, "结束抢购");
        } else {
            // Any status other than ONGOING shows text instead of progress; COMPLETE, CANCEL, FAIL
            // and ALL_ITEM_ORDER_COMPLETE match none of the branches below and keep every button
            // hidden.
            helper.setGone(R.id.progress_group, false);
            helper.setGone(R.id.group_buying_state, true);
            helper.setText(R.id.group_buying_state, GroupBuyingState.description(item.getStatus(),
                    item.getSourceGoodsType()));
            // A waiting campaign offers only a share button.
            if (item.getStatus() == GroupBuyingState.WAITING) {
                helper.setGone(R.id.operate_layout, true);
                helper.setGone(R.id.btn_positive, true);
                helper.setText(R.id.btn_positive, "分享拼购");
            } else if (GroupBuyingState.HAS_BEEN_SHIPPED == item.getStatus()) {
                // 已发货，需要确认收货
                helper.setGone(R.id.operate_layout, true);
                // The confirm button is shown for mall goods (20) and store goods (10) but stays
                // hidden for factory goods (30); store goods get the stock-ready label and mall
                // goods the receipt label.
                helper.setGone(R.id.btn_positive, GroupBuyingKey.GroupBuyingGoodsTypeData.MALL_GOODS == item.getSourceGoodsType() || GroupBuyingKey.GroupBuyingGoodsTypeData.STORE_SELF_GOODS == item.getSourceGoodsType());
                helper.setText(R.id.btn_positive,
                        GroupBuyingKey.GroupBuyingGoodsTypeData.STORE_SELF_GOODS == item.getSourceGoodsType() ?
                                "确认已备货" : "确认收货");
                // 存在物流信息
                if (!TextUtils.isEmpty(item.getShipCompany())
                        && !TextUtils.isEmpty(item.getShipCode())) {
                    // The logistics button appears only when both the carrier and the tracking
                    // code are non-empty.
                    helper.setGone(R.id.btn_negative, true);
                    helper.setText(R.id.btn_negative, "查看物流");
                }
            } else if (GroupBuyingState.HAVE_THE_GOODS == item.getStatus()) {
                // After the goods arrive, the only action offered is scanning to hand the goods
                // over.
                helper.setGone(R.id.operate_layout, true);
                helper.setGone(R.id.btn_positive, true);
                helper.setText(R.id.btn_positive, "扫码取货");
            }
        }
    }
}
