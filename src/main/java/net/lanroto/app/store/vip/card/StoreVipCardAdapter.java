/*
 * Binds each StoreVipCard into a list row showing its cover, store name, formatted price, sale
 * state, validity days, description and sold count, and lets the user stop an enabled card from
 * being sold. A tap on btn1 reaches onItemChildClick, which asks for confirmation and then calls
 * updateStateRequest. That method sends the id and the flipped enable flag to
 * UpdateStoreVipCardStatePresenter, with this adapter as its view. onResult hides the loading
 * indicator, shows the message and, on success, asks the ICouponOperate owner to refresh.
 */
package net.lanroto.app.store.vip.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.retrofit.expand.BaseRequestQuickAdapter;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.store.vip.card.UpdateStoreVipCardStatePresenter;
import company.business.base.bean.StoreVipCard;

import net.lanroto.app.store.R;

public class StoreVipCardAdapter extends BaseRequestQuickAdapter<StoreVipCard, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, IOkBaseView {

    /**
     * May be null; onResult checks it before calling.
     */
    public ICouponOperate iCouponOperate;

    public interface ICouponOperate {

        void onRefreshCoupon();
    }

    public StoreVipCardAdapter(ICouponOperate iCouponOperate) {
        super(R.layout.item_store_vip_card);
        this.iCouponOperate = iCouponOperate;
        // Clicks on the views registered through addOnClickListener in convert are routed to
        // onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreVipCard item) {
        //封面
        ImageView packageImg = helper.getView(R.id.cover);
        // Only the first photo of cardImg is shown, with corners rounded by 5dp.
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getCardImg()), packageImg, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(5)));
        helper.setText(R.id.card_title, item.getSubStoreName());  //标题
        // The price is formatted with the pattern "#.######" and inserted into the param_price
        // string before the span styling is applied.
        helper.setText(R.id.card_price, SpannableUtils.symbolHumpRmbPrice(StringFormatUtils.xmlStrFormat(BigDecimalUtils.format(item.getPrice(), "#.######").toString(), R.string.param_price), 15, 24, true));
        helper.setBackgroundRes(R.id.state_desc, item.getEnable() ? R.drawable.bg_state_orange2 : R.drawable.bg_state_gray);
        helper.setText(R.id.state_desc, item.getEnable() ? "正常售卖" : "停止售卖");
        helper.setText(R.id.card_type, item.getEffectiveDays() + "天"); //时间
        helper.setText(R.id.card_desc, item.getDescription());
        //已售:xx
        helper.setText(R.id.take_detail, "已售：" + item.getBuyNum() + "份");
        helper.addOnClickListener(R.id.btn1, R.id.more_detail);
        // Both views are reset to GONE on every bind because rows are recycled. Without the reset,
        // a row first bound to an enabled card would keep showing its button after being rebound
        // to a disabled one.
        configBtn(helper.getView(R.id.op_layout), helper.getView(R.id.btn1), item.getEnable());
    }

    private void configBtn(View opLayout, TextView btn1, boolean enable) {
        btn1.setVisibility(View.GONE);
        opLayout.setVisibility(View.GONE);
        if (enable) {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("停止售卖");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a position that no longer maps to an item.
        StoreVipCard item = getItem(position);
        if (null == item) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn1) {
            // btn1 is only visible for enabled cards, so the flipped flag sent here is false.
            showDialog(dialog -> updateStateRequest(item, !item.getEnable()), "是否停止售卖该月卡？");
        }
    }

    private void updateStateRequest(StoreVipCard item, boolean enable) {
        showLoading();
        // A fresh entity carries only the id and the new enable flag for the request.
        StoreVipCard entity = new StoreVipCard();
        entity.setEnable(enable);
        entity.setId(item.getId());
        // The presenter reports back through onResult on this adapter.
        new UpdateStoreVipCardStatePresenter(this).request(entity);
    }

    @Override
    public void onResult(String opType, String msg, boolean isSuccess) {
        hideLoading();
        ShowInfo(msg);
        if (isSuccess && iCouponOperate != null) {
            iCouponOperate.onRefreshCoupon();
        }
    }
}
