/*
 * Adds a good to the store's group buying, or edits an existing entry. A GroupBuyingGoods passed
 * as the "goods" extra switches the screen to edit mode: fields are prefilled and the goods picker
 * is disabled. Otherwise the user picks a barcode good, whose result fills the image, price and
 * stock. Commit validates the fields in a fixed order, builds a GlobalReq and sends it to the save
 * or update presenter, or simply closes when an edit changed nothing. onResult ends loading for
 * both requests.
 */
package net.lanroto.app.store.group.buying.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.FirstNotZeroWatcher;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.PriceWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.talrovan.cash.register.barcodemanage.goods.choose.ChooseBarCodeGoodsActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.GlideOptionUtils;

import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.base.bean.GlobalReq;

import java.math.BigDecimal;
import java.util.Objects;

import net.lanroto.app.store.R;

public class StoreGroupBuyingGoodsEditActivity extends BaseActivity implements IOkBaseView {

    @BindView(R.id.group_buying_min)
    public EditText mGroupBuyingMin;
    @BindView(R.id.des_group_buying_max_buy)
    public EditText mGroupBuyingMaxBuy;
    @BindView(R.id.cover)
    public ImageView mCover;
    @BindView(R.id.des)
    public TextView des;
    @BindView(R.id.goods_price)
    public EditText mGoodsPrice;
    @BindView(R.id.goods_stock)
    public EditText mGoodsStock;

    /**
     * The barcode good chosen in add mode; it stays null until the picker returns a result.
     */
    public BarCodeGoods goods;

    /**
     * The entry being edited; null means add mode.
     */
    public GroupBuyingGoods groupBuyingGoods;

    /**
     * Derived once in initSuccessView and never changed, so the mode is fixed for the screen's
     * lifetime.
     */
    public boolean isEdit = false;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("添加拼购商品");

        // The watchers are attached before any prefill, so the setText calls below also pass
        // through them.
        mGoodsPrice.addTextChangedListener(new PriceWatcher(mGoodsPrice));
        mGroupBuyingMin.addTextChangedListener(new FirstNotZeroWatcher());
        mGroupBuyingMaxBuy.addTextChangedListener(new FirstNotZeroWatcher());

        groupBuyingGoods = (GroupBuyingGoods) getIntent().getSerializableExtra("goods");
        isEdit = groupBuyingGoods != null;
        if (isEdit) {
            des.setVisibility(View.GONE);
            mCover.setVisibility(View.VISIBLE);
            GlideHelper.displayImage(this, groupBuyingGoods.getGoodsImg(),
                    mCover, GlideOptionUtils.getRoundOption(4));
            // Prefills every input from the entry, so an untouched commit compares equal and
            // closes without a request.
            mGoodsPrice.setText(String.valueOf(groupBuyingGoods.getGroupBuyPrice()));
            mGroupBuyingMin.setText(String.valueOf(groupBuyingGoods.getLeastCount()));
            mGroupBuyingMaxBuy.setText(String.valueOf(groupBuyingGoods.getLargeCount()));
            mGoodsStock.setText(String.valueOf(groupBuyingGoods.getStock()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 116 with data is handled. The limit and minimum inputs keep whatever
        // the user already typed.
        if (resultCode == 116 && data != null) {
            goods = (BarCodeGoods) data.getSerializableExtra("goods");
            des.setVisibility(View.GONE);
            mCover.setVisibility(View.VISIBLE);
            GlideHelper.displayImage(this, goods.getGoodsImg(),
                    mCover, GlideOptionUtils.getRoundOption(4));
            // The sale price is only a starting value; the user can change it before committing.
            mGoodsPrice.setText(String.valueOf(goods.getSalePrice()));
            mGoodsStock.setText(String.valueOf(goods.getStock()));
        }
    }

    @OnClick({R.id.cl_choose_goods, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_choose_goods:
                // The picker opens only in add mode, so an edited entry can never switch to
                // another good.
                if (!isEdit) {
                    UIUtils.openActivityForResult(this, ChooseBarCodeGoodsActivity.class, "single_select", true);
                }
                break;
            case R.id.commit:
                commitRequest();
                break;
            default:
                break;
        }
    }

    private void commitRequest() {
        String goodsPrice = mGoodsPrice.getText().toString();
        String leastCount = mGroupBuyingMin.getText().toString();
        String largeCount = mGroupBuyingMaxBuy.getText().toString();
        String stock = mGoodsStock.getText().toString();
        // Checks run in the order good, stock, price, limit, minimum. The first failure shows its
        // message and returns before loading starts. For example, stock "0" stops at the stock
        // rule even if the price is also empty.
        if (!isEdit && goods == null) {
            ShowInfo(R.string.promote_please_choose_group_buying_goods);
            return;
        }
        if (TextUtils.isEmpty(stock)) {
            ShowInfo(R.string.promote_please_enter_stock);
            return;
        }
        if (Integer.parseInt(stock) <= 0) {
            ShowInfo("库存数量必须大于0");
            return;
        }
        if (TextUtils.isEmpty(goodsPrice)) {
            ShowInfo(R.string.promote_please_choose_group_buying_price);
            return;
        }
        // The price is compared as a BigDecimal, so "0.00" is rejected just like "0".
        if (!BigDecimalUtils.V1GreaterThanV2(new BigDecimal(goodsPrice), BigDecimal.ZERO)) {
            ShowInfo("价格必须大于0");
            return;
        }
        if (TextUtils.isEmpty(largeCount)) {
            ShowInfo("请输入单人限购数量");
            return;
        }
        if (Integer.parseInt(largeCount)<=0) {
            ShowInfo("单人限购数量必须大于0");
            return;
        }
        if (TextUtils.isEmpty(leastCount)) {
            ShowInfo(R.string.promote_please_choose_group_buying_min);
            return;
        }
        if (Integer.parseInt(leastCount)<=0) {
            ShowInfo("商品的最小拼购数量必须大于0");
            return;
        }
        // Loading starts only after every check passes. Each path below must end it, either
        // through onResult or through the direct hideLoading call.
        showLoading();
        GlobalReq param = new GlobalReq();
        param.groupBuyPrice = new BigDecimal(goodsPrice);
        param.largeCount = Integer.parseInt(largeCount);
        param.leastCount = Integer.parseInt(leastCount);
        param.stock = Integer.parseInt(stock);

        if (!isEdit) { //新增加的商品
            // Add mode identifies the good by barcodeStoreId and sets no entry id.
            param.barcodeStoreId = goods.getId();
            new SaveGoodsToGroupBuyingPresenter(this).request(param);
        } else { //编辑拼购商品
            // An update is sent when the entry was refused, even if it is unchanged, or when the
            // limit, minimum, price or stock differs from the stored values. For example, changing
            // only the stock from 5 to 6 triggers an update.
            if (groupBuyingGoods.getAuditStatus().equals(GroupBuyingGoodsState.REFUSE) || //如审核失败
                    !groupBuyingGoods.getLargeCount().equals(param.largeCount)   //或者限购数量改变了
                    || !groupBuyingGoods.getLeastCount().equals(param.leastCount) //或起定量改变了
                    || !BigDecimalUtils.V1EqualToV2(param.groupBuyPrice, groupBuyingGoods.getGroupBuyPrice()) //拼购价格改变
                    || !Objects.equals(groupBuyingGoods.getStock(), param.stock)// 或拼购商品库存状态改变
            ) {
                // The entry id tells the update request which record to change.
                param.id = groupBuyingGoods.getId();
                new UpdateGroupBuyingGoodsPresenter(this).request(param);
            } else {
                // Nothing changed, so no request is made; loading is ended here because onResult
                // will not be called.
                hideLoading();
                finish();//不需要修改， 关闭页面返回列表
            }
        }
    }

    @Override
    public void onResult(String functionName, String resultMsg, boolean isSuccess) {
        hideLoading();
        ShowInfo(resultMsg);
        if (isSuccess) {
            setResult(127);
            finish();
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_add_group_buying_goods;
    }
}
