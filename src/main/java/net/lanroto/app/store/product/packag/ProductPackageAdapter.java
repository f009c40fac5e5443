/*
 * Binds each store product package into a list row and turns row taps into navigation or status
 * changes. convert fills the card's image, title, time ranges, prices and status buttons, and
 * registers the child views whose clicks reach onItemChildClick. A tap on the row or its detail
 * link opens ProductPackageDetailActivity. A tap on an action button sends a status update through
 * UpdateProductPackageStatePresenter, with this adapter as its view. onResult then hides the
 * loading indicator, shows the returned message and, on success, asks the ICouponOperate owner to
 * refresh.
 */
package net.lanroto.app.store.product.packag;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.common.utils.DateUtils;
import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.retrofit.expand.BaseRequestQuickAdapter;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.store.product.packag.UpdateProductPackageStatePresenter;
import company.business.base.StoreCouponCommon;
import company.business.base.bean.StoreProductPackage;

import net.lanroto.app.store.R;

public class ProductPackageAdapter extends BaseRequestQuickAdapter<StoreProductPackage, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener, IOkBaseView {

    /**
     * The callback may be null, and onResult checks it before use. Registering this adapter as the
     * child-click listener is what routes clicks on the ids added in convert to onItemChildClick.
     */
    public ProductPackageAdapter(ICouponOperate iCoupon) {
        super(R.layout.item_store_product_package);
        this.iCouponOperate = iCoupon;
        setOnItemChildClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreProductPackage item) {
        ImageView mIvImg = helper.getView(R.id.cover);
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getSharePackageImg()), mIvImg);

        helper.setText(R.id.card_title, item.getTitle())
                .setText(R.id.card_use_time, "使用时间：" + item.getUserTimeDesc())
                .setText(R.id.card_valid_time, "活动时间：" + (DateUtils.formatYMD(DateUtils.toMillis(item.getValidStartTime())) + "—" + (TextUtils.isEmpty(item.getValidEndTime()) ? "长期" : DateUtils.formatYMD(DateUtils.toMillis(item.getValidEndTime())))));

        String price = StringFormatUtils.xmlStrFormat(String.valueOf(item.getPackagePrice()), R.string.param_price);
        helper.setText(R.id.pay_amount, SpannableUtils.symbolHumpRmbPrice(price, 15, 24, true));
        TextView textView = helper.getView(R.id.original_price);
        // Strikes through the original price so it reads as the old price next to the package
        // price.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String originalPrice = StringFormatUtils.xmlStrFormat(String.valueOf(item.getOrignPrice()), R.string.param_price);
        textView.setText(originalPrice);

        helper.setText(R.id.take_detail, item.getTakeDetailDesc());
        // Only these four ids reach onItemChildClick, so a new clickable child must also be added
        // here.
        helper.addOnClickListener(R.id.item_root, R.id.btn1, R.id.btn2, R.id.more_detail);

        int state = item.getStatus();
        // configBtn first sets the layout and both buttons to GONE, so a recycled row never keeps
        // buttons from a previous item. Status 1 shows both buttons and status 0 shows only btn2.
        // Any other status hides the whole operation layout.
        configBtn(helper.getView(R.id.op_layout), helper.getView(R.id.btn1), helper.getView(R.id.btn2), state);
        // For statuses 2 to 5 the description text from StoreCouponCommon is shown. For 0, 1 or
        // any other value it is hidden.
        if (2 == state || 3 == state || 4 == state || 5 == state) {
            helper.setGone(R.id.state_desc, true);
            helper.setText(R.id.state_desc, StoreCouponCommon.getStateDesc(state));
        } else {
            helper.setGone(R.id.state_desc, false);
        }
    }

    private void configBtn(View opLayout, TextView btn1, TextView btn2, Integer state) {
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        opLayout.setVisibility(View.GONE);
        switch (state) {
            case 0:
                opLayout.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("取消发布");
                break;
            case 1:
                opLayout.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("立即失效");
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("停止购买");
                break;
        }
    }


    //点击某个套餐
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem gives null for a position outside the data, and such a tap is ignored.
        StoreProductPackage item = getItem(position);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.item_root:
            case R.id.more_detail:
                Bundle bundle = new Bundle();
                // The detail screen reads both keys. The serialized item supplies its take-detail
                // text, and the id drives its detail request.
                bundle.putSerializable("package_info", item);
                bundle.putLong("id", item.getId());
                UIUtils.openActivity(mContext, ProductPackageDetailActivity.class, bundle);
                break;

            case R.id.btn1://立即失效
                // The callback handed to showDialog with this prompt requests status 2 for the
                // tapped package.
                showDialog(dialog -> {
                    updateStateRequest(item, 2);
                }, "是否将该套餐设为失效？（已购买的套餐也会无效）");
                break;
            case R.id.btn2:
                Integer state = item.getStatus();
                // btn2 is only visible for statuses 0 and 1 (see configBtn), which request status
                // 4 and 5 respectively. Any other status sends nothing.
                if (state == 0) {
                    showDialog(dialog -> {
                        updateStateRequest(item, 4);
                    }, "是否取消发布套餐？");
                } else if (state == 1) {
                    showDialog(dialog -> {
                        updateStateRequest(item, 5);
                    }, "是否停止用户购买套餐？（已购买的套餐仍然有效）");
                }

                break;
        }
    }

    private void updateStateRequest(StoreProductPackage item, int state) {
        showLoading();
        // A fresh object with only the id and target status set goes to the presenter. The listed
        // item itself keeps its old status until the owner refreshes the list.
        StoreProductPackage storeProductPackage = new StoreProductPackage();
        storeProductPackage.setStatus(state);
        storeProductPackage.setId(item.getId());
        new UpdateProductPackageStatePresenter(this).request(storeProductPackage);
    }

    @Override
    public void onResult(String tag, String data, boolean success) {
        hideLoading();
        ShowInfo(data);
        // The refresh lets the owner reload the list, so the row's buttons and status text follow
        // the new status. A failed request only shows the message.
        if (success && iCouponOperate != null) {
            iCouponOperate.onRefreshCoupon();
        }
    }

    /**
     * Implemented by the owner that can reload the package list after a status change succeeds.
     */
    public interface ICouponOperate {
        void onRefreshCoupon();
    }

    public ICouponOperate iCouponOperate;
}
