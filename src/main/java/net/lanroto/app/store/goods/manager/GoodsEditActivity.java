/*
 * Collects a new goods item's name, price, stock, two photos and description, and submits it
 * through ReleaseGoodsPresenter. Each photo is picked in ReleaseGoodsImageActivity, which is
 * started for a result; the returned URL is stored and the label of the matching row changes.
 * onRelease checks the form in a fixed order and stops at the first missing or invalid field with
 * a message. It then builds the Goods. On success the activity returns result code 116 to its
 * caller and finishes; on failure it stays open with the form intact.
 */
package net.lanroto.app.store.goods.manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.UIUtils;
import com.android.common.watcher.EmojiMatch;
import com.android.common.watcher.PriceWatcher;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.base.bean.Goods;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

@Deprecated
public class GoodsEditActivity extends BaseActivity implements ReleaseGoodsPresenter.IReleaseGoodsView {
    @BindView(R.id.et_addgoods_goodname)
    public EditText          mEtGoodName;
    @BindView(R.id.et_addgoods_goodprice)
    public EditText          mGoodPrice;
    @BindView(R.id.et_addgoods_stock)
    public EditText          mGoodStock;
    @BindView(R.id.sci_addgoods_gooddes)
    public SettingCenterItem mMainPhoto;
    @BindView(R.id.sci_addgoods_detailImg)
    public SettingCenterItem mDetailPhoto;
    @BindView(R.id.goods_description)
    public EditText          mGoodsDescription;

    /**
     * Snapshot of the form text, taken when confirm is tapped.
     */
    public String goodsName, goodPrice, stock, description;
    /**
     * Set only in onActivityResult; each stays null until its photo result arrives.
     */
    public String mMainPhotoUrl, mDetailPhotoUrl;
    //是否编辑商品
    public boolean   isEdit     = false;
    public Goods     mEditGoods;
    public Goods     mReleaseGoods;

    @Override
    public int onLayoutId() {
        return R.layout.activity_edit_goods;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("编辑商品");
        // EmojiMatch watches the two free-text fields; PriceWatcher below watches the price and
        // stock fields.
        mEtGoodName.addTextChangedListener(new EmojiMatch(this, mEtGoodName));
        mGoodsDescription.addTextChangedListener(new EmojiMatch(this, mGoodsDescription));
        initSettingCenterItem();
    }

    private void initSettingCenterItem() {
        mMainPhoto.setInfo("未上传");
        mDetailPhoto.setInfo("未上传");
        mGoodPrice.addTextChangedListener(new PriceWatcher(mGoodPrice));
        mGoodStock.addTextChangedListener(new PriceWatcher(mGoodStock));
    }
    @OnClick({R.id.sci_addgoods_gooddes,
        R.id.sci_addgoods_detailImg})
    public void onViewClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.sci_addgoods_gooddes:
                    // The main photo picker gets no bundle; the detail picker below gets isDetail,
                    // the edit flag and the goods being edited.
                    UIUtils.openActivityForResult(this, ReleaseGoodsImageActivity.class);
                break;
            case R.id.sci_addgoods_detailImg:
                    bundle = new Bundle();
                    bundle.putBoolean("isDetail", true);
                    bundle.putBoolean("edit", isEdit);
                    bundle.putSerializable("edit_goods", mEditGoods);
                    UIUtils.openActivityForResult(this, ReleaseGoodsImageActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with UIUtils.REQUEST_CODE and non-null data are read. Result code 114 fills
        // the main photo, 115 fills the detail photo, and any other code is ignored.
        if (requestCode == UIUtils.REQUEST_CODE && data != null) {
            if (resultCode == 114) {
                mMainPhoto.setInfo("已上传");
                mMainPhotoUrl = data.getStringExtra("photo_url");
            }
            if (resultCode == 115) {
                mDetailPhoto.setInfo("已上传");
                mDetailPhotoUrl = data.getStringExtra("photo_url");
            }
        }
    }

    @OnClick(R.id.edit_goods_confirm)
    public void onRelease(View view) {
        goodsName = mEtGoodName.getText().toString();
        goodPrice = mGoodPrice.getText().toString();
        stock = mGoodStock.getText().toString();
        description = mGoodsDescription.getText().toString();
        if (TextUtils.isEmpty(goodsName)) {
            ShowInfo("请填写商品名称");
            return;
        }
        if (TextUtils.isEmpty(goodPrice)) {
            ShowInfo("请填写商品价格");
            return;
        }
        // The price text is parsed as a BigDecimal and passed with 0.1 to
        // BigDecimalUtils.V1LessThanV2; when that returns true, the release stops here.
        if (BigDecimalUtils.V1LessThanV2(new BigDecimal(goodPrice), new BigDecimal("0.1"))) {
            ShowInfo("商品价格最小为0.1");
            return;
        }

        if (TextUtils.isEmpty(stock)) {
            ShowInfo("请填写商品库存");
            return;
        }

        // The photo checks apply only while isEdit is false.
        if (!isEdit && TextUtils.isEmpty(mMainPhotoUrl)) {
            ShowInfo("请上传商品配图");
            return;
        }

        if (!isEdit && TextUtils.isEmpty(mDetailPhotoUrl)) {
            ShowInfo("请上传商品详情图");
            return;
        }

        if (TextUtils.isEmpty(description)) {
            ShowInfo("请完善商品文字信息");
            return;
        }
        // The loading indicator shown here is hidden only in onReleaseSuccess or onReleaseFail.
        showLoading();
        if (!isEdit) {
            mReleaseGoods = new Goods();
            mReleaseGoods.setGoodsName(goodsName);
            mReleaseGoods.setSalePrice(new BigDecimal(goodPrice));
            // Stock goes through Integer.parseInt, so the field must hold a whole number.
            mReleaseGoods.setGoodsStock(Integer.parseInt(stock));
            mReleaseGoods.setGoodsMainPhoto(mMainPhotoUrl);
            mReleaseGoods.setGoodsDetailPhoto(mDetailPhotoUrl);
            mReleaseGoods.setSaleSpots(description);// 销售点
            //  发布者的店铺
            mReleaseGoods.setSellerStoreId(StoreCache.getStoreId());
            //  商品一级分类
            mReleaseGoods.setGoodsClassId(112L);
            new ReleaseGoodsPresenter(this).request(mReleaseGoods);
        }
    }

    @Override
    public void onReleaseSuccess(String msg) {
        hideLoading();
        ShowInfo(msg);
        // setResult must come before finish so the caller receives code 116, with an empty Intent.
        returnAddValue();
        finish();
    }

    @Override
    public void onReleaseFail(String msg) {
        hideLoading();
        // The form keeps its contents, so the user can submit again.
        ShowInfo(msg);
    }

    /**
     * 通知列表更新
     */
    private void returnAddValue() {
        setResult(116, new Intent());
    }
}
