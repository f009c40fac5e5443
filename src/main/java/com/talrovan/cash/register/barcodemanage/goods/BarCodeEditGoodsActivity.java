/*
 * Screen for creating a barcode goods record or editing one passed in the intent extra "goods". It
 * fills the form, collects up to three pictures and validates the input. New local pictures are
 * compressed and uploaded first, and the returned paths are added to remotePath. The record is
 * then sent to the add or update presenter. localFace holds picked pictures not yet uploaded and
 * remotePath holds stored paths in display order; refreshGoodsRequest reads both lists and the
 * snapshot fields set by checkGoodsParam. Success returns result code 127 with the old and new
 * category ids.
 */
package com.talrovan.cash.register.barcodemanage.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.customize.module.base.view.CustomDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.ResUtils;
import com.android.common.utils.SplitUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.watcher.EmojiMatch;
import com.android.common.watcher.PriceWatcher;
import com.android.common.widget.ScrollListView;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadInfo;
import com.talrovan.cash.register.barcodemanage.category.ChooseCategoryPop;
import com.talrovan.cash.register.barcodemanage.goods.GoodsFaceAdapter.GoodsFace;
import com.talrovan.cash.register.barcodemanage.goods.date.ProductDateAdapter;
import com.talrovan.cash.register.bean.ProductDate;
import com.talrovan.cash.register.bean.RequestDate;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.category.BarCodeCategoryListPresenter;
import company.business.api.bar.code.goods.AddBarCodeGoodsPresenter;
import company.business.api.bar.code.goods.UpdateBarCodeGoodsPresenter;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadGoodsPicturesPresenter;
import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

@Route(path = "/StoreClient/barCode/editGoods")
public class BarCodeEditGoodsActivity extends BaseActivity implements ChooseCategoryPop.ChooseCategoryListener, BarCodeCategoryListPresenter.IBarCodeCategory, IOkBaseView, IUploadView, ChooseLifeDateUnitPop.ChooseDateUnitListener {

    @BindView(R.id.et_goods_code)
    public EditText mGoodsCode;
    @BindView(R.id.et_goods_name)
    public EditText mGoodsName;
    @BindView(R.id.et_goods_count)
    public EditText mGoodsCount;
    @BindView(R.id.tv_goods_category)
    public TextView mGoodsCategory;
    @BindView(R.id.et_goods_unit)
    public EditText mGoodsUnit;
    @BindView(R.id.et_sale_price)
    public EditText mSalePrice;
    @BindView(R.id.et_purchase_price)
    public EditText mPurchasePrice;
    @BindView(R.id.more_layout)
    public LinearLayout mMoreLayout;
    @BindView(R.id.more_layout_change)
    public TextView mMoreChange;
    @BindView(R.id.cb_is_sale)
    public CheckBox mIsSale;
    @BindView(R.id.cb_is_sale_online)
    public CheckBox mIsSaleOnline;
    @BindView(R.id.cb_use_exchange)
    public CheckBox mCbUseExchange;
    @BindView(R.id.date_in_produced_list)
    public ScrollListView mDateInProducedList;
    @BindView(R.id.et_shelf_life)
    public EditText mShelfLife;
    @BindView(R.id.choose_life_unit)
    public TextView mChooseLifeUnit;
    @BindView(R.id.et_manufacturer)
    public EditText mManufacturer;
    @BindView(R.id.et_goods_description)
    public EditText mGoodsDescription;
    @BindView(R.id.exchange_price_layout)
    public LinearLayout mExchangePriceLayout;
    @BindView(R.id.et_exchange_price)
    public EditText mExchangePrice;
    @BindView(R.id.rcy_goods_img)
    public RecyclerView mRcyGoodsFace;

    /**
     * Shares the productDate list itself, so code that changes the list must call
     * notifyDataSetChanged to refresh the rows.
     */
    public ProductDateAdapter mAdapter;

    /**
     * Production dates with counts, in the order they were added; refreshGoodsRequest serializes
     * it to JSON with the shelf life.
     */
    public List<ProductDate> productDate = new ArrayList<>();


    public ChooseCategoryPop mPop;
    public List<BarCodeCategory> mCategoryList = new ArrayList<>();
    /**
     * Must be non-null before saving; in edit mode it starts as a placeholder holding only the
     * stored class id.
     */
    public BarCodeCategory mChooseCategory;

    /**
     * 覆盖之前的分类id
     */
    public long editHistoryCategoryId = -1;


    public GoodsFaceAdapter mFaceAdapter;

    /**
     * Null for new goods until refreshGoodsRequest creates it; the same object is filled and sent
     * as the request body.
     */
    public BarCodeGoods mEditGoods;

    /**
     * Set only in initEditData and chooses between the update and add presenters.
     */
    public boolean isEdit;

    //===============检查商品参数========================
    public String goodsCode;
    public String goodsName;
    public String goodsCount;
    public String goodsUnit;
    public String salePrice;
    public String purchasePrice;
    public String exchangePrice;
    //===================================================

    public ChooseLifeDateUnitPop mLifePop;

    /**
     * Remote image paths in display order; index 0 becomes the main image and the rest the detail
     * images.
     */
    public List<String> remotePath = new ArrayList<>();
    /**
     * Paths of pictures picked on this device that are not yet uploaded; onUpload clears it once
     * their remote paths are stored.
     */
    public List<String> localFace = new ArrayList<>();

    /**
     * Shelf-life unit from the unit popup or the stored record; it is saved only together with a
     * shelf-life number.
     */
    public String lifeUnit;


    @Override
    public int onLayoutId() {
        return R.layout.activity_bar_code_edit_goods;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

        mEditGoods = (BarCodeGoods) getIntent().getSerializableExtra("goods");
        setBaseTitle("扫码入库");
        mPop = new ChooseCategoryPop(this, this);
        mLifePop = new ChooseLifeDateUnitPop(this, this);

        // Watchers are attached before initEditData fills the fields, so loaded text also passes
        // through them.
        initEditRegular();

        mAdapter = new ProductDateAdapter(this, productDate);
        mDateInProducedList.setAdapter(mAdapter);


        // Registered before initEditData, so restoring the checked state there also shows or hides
        // the exchange price row.
        mCbUseExchange.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mExchangePriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        mRcyGoodsFace.setNestedScrollingEnabled(false);
        List<GoodsFace> faceList = new ArrayList<>();
        // 1: the "add picture" item
        faceList.add(new GoodsFace(1));
        // The grid always ends with the type-1 add tile; pictures are inserted before it at size -
        // 1.
        RecyclerUtils.setGridRecycler(3, 0, mRcyGoodsFace, mFaceAdapter = new GoodsFaceAdapter(faceList), null);

        mRcyGoodsFace.setLayoutManager(new GridLayoutManager(this, 3));
        mFaceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsFace item = (GoodsFace) adapter.getItem(position);
            if (null != item) {
                if (item.getItemType() == 1) {
                    int size = mFaceAdapter.getData().size();
                    // The size includes the add tile, so 4 means three pictures. With two pictures
                    // the size is 3, and the picker gets 4 - 3 = 1 slot.
                    if (size >= 4) {
                        ShowInfo("最多3张图片");
                        return;
                    }
                    PictureGrabbing.openDialogForImage(this, 4 - size);
                } else {
                    // Removes the tile, then its path from the list it came from; List.remove
                    // drops the first entry with an equal string.
                    adapter.remove(position);

                    if (!TextUtils.isEmpty(item.localPath)) {
                        localFace.remove(item.localPath);
                    } else {
                        remotePath.remove(item.urlPath);
                    }
                }
            }
        });

        initEditData();

        requestCategory();
    }

    private void initEditData() {
        if (null != mEditGoods) {

            isEdit = true;

            mGoodsCode.setText(String.valueOf(mEditGoods.getBarcode()));
            mGoodsName.setText(mEditGoods.getGoodsName());
            mGoodsCount.setText(String.valueOf(mEditGoods.getStock()));
            mGoodsUnit.setText(goodsUnit = mEditGoods.getUnit());
            mSalePrice.setText(String.valueOf(mEditGoods.getSalePrice()));
            mPurchasePrice.setText(String.valueOf(mEditGoods.getCostPrice()));
            mGoodsCategory.setText(getIntent().getStringExtra("name"));

            mIsSale.setChecked(mEditGoods.getDisplay());
            mIsSaleOnline.setChecked(mEditGoods.getOnline());

            mCbUseExchange.setChecked(mEditGoods.getUseExchange());

            if (BigDecimalUtils.V1GreaterThanV2(mEditGoods.getExchangePrice(), new BigDecimal(0))) {
                mExchangePrice.setText(String.valueOf(mEditGoods.getExchangePrice()));
            }


            // Placeholder category holding only the id, so validation passes and the class id is
            // kept unless the user picks another. The shown name comes from the "name" extra.
            mChooseCategory = new BarCodeCategory();
            mChooseCategory.setId(editHistoryCategoryId = mEditGoods.getClassId());

            // Reads back the JSON that refreshGoodsRequest writes with GsonUtil.
            RequestDate requestDate = GsonUtil.jsonToBean(mEditGoods.getProducerTime(), RequestDate.class);
            if (requestDate != null) {
                mShelfLife.setText(requestDate.getDateNumber());
                mChooseLifeUnit.setText(lifeUnit = requestDate.getDateUnit());

                List<ProductDate> dateList = requestDate.getProductDate();
                // Gives each loaded date the current goods unit, as the unit focus listener and
                // showDateDialog do for later entries.
                for (ProductDate productDate : dateList) {
                    productDate.setUnit(goodsUnit);
                }

                this.productDate.addAll(dateList);
                mAdapter.notifyDataSetChanged();
            }

            mManufacturer.setText(mEditGoods.getProducerName());
            mGoodsDescription.setText(mEditGoods.getGoodsDescription());

            // The main image goes first so it stays at index 0 of remotePath. Detail images follow
            // in their comma-separated order.
            remotePath.add(mEditGoods.getGoodsImg());

            List<GoodsFace> faceList = new ArrayList<>();
            GoodsFace goodsFace = new GoodsFace(2);
            goodsFace.urlPath = mEditGoods.getGoodsImg();
            faceList.add(goodsFace);

            if (!TextUtils.isEmpty(mEditGoods.getGoodsDetailImg())) {
                String[] imgurl = SplitUtils.split(mEditGoods.getGoodsDetailImg(), ",");
                for (String s : imgurl) {
                    remotePath.add(s);

                    GoodsFace face = new GoodsFace(2);
                    face.urlPath = s;
                    faceList.add(face);
                }
            }

            // Inserts the stored pictures before the add tile at the end of the grid.
            mFaceAdapter.addData(mFaceAdapter.getData().size() - 1, faceList);
        }
    }


    /**
     * 处理输入框规则
     */
    private void initEditRegular() {
        mExchangePrice.addTextChangedListener(new PriceWatcher(mExchangePrice));
        mGoodsCount.addTextChangedListener(new PriceWatcher(mGoodsCount));
        mGoodsCode.addTextChangedListener(new EmojiMatch(this, mGoodsCode));
        mGoodsName.addTextChangedListener(new EmojiMatch(this, mGoodsName));
        mSalePrice.addTextChangedListener(new PriceWatcher(mSalePrice));
        mPurchasePrice.addTextChangedListener(new PriceWatcher(mPurchasePrice));

        mManufacturer.addTextChangedListener(new EmojiMatch(this, mManufacturer));
        mGoodsDescription.addTextChangedListener(new EmojiMatch(this, mGoodsDescription));

        // When the unit field loses focus, the trimmed unit is copied to every date entry and the
        // list is refreshed.
        mGoodsUnit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                goodsUnit = mGoodsUnit.getText().toString().trim();

                for (ProductDate productDate : productDate) {
                    productDate.setUnit(goodsUnit);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestCategory() {
        new BarCodeCategoryListPresenter(this).request(StoreCache.getStoreId());
    }

    @OnClick({R.id.choose_category, R.id.cancel, R.id.confirm, R.id.choose_life_unit, R.id.add_date})
    public void onViewClick(View view) {
        // Clearing focus fires the unit listener first, so goodsUnit and the date entries use the
        // latest typed unit before any action.
        mGoodsUnit.clearFocus();

        int id = view.getId();
        if (R.id.choose_category == id) {
            mPop.show(view, mCategoryList);
        } else if (R.id.cancel == id) {
            finish();
        } else if (R.id.confirm == id) {
            checkGoodsParam();
        } else if (R.id.choose_life_unit == id) {
            mLifePop.show(view);
        } else if (R.id.add_date == id) {
            // Each new date entry copies goodsUnit, so a unit must exist before dates can be
            // added.
            if (TextUtils.isEmpty(mGoodsUnit.getText().toString().trim())) {
                ShowInfo("请先输入数量单位");
                return;
            }

            showDateDialog();
        }
    }

    private void showDateDialog() {
        View inflate = View.inflate(this, R.layout.dialog_product_date, null);

        EditText year = inflate.findViewById(R.id.et_year);
        EditText month = inflate.findViewById(R.id.et_month);
        EditText day = inflate.findViewById(R.id.et_day);
        EditText number = inflate.findViewById(R.id.et_number);

        CustomDialog dialog = dialogUtils.createCustomViewDialog(inflate);

        // One listener serves both buttons. Confirm adds an entry only when every field is filled
        // and the joined date passes the yyyy-MM-dd check. Failed checks return early and leave
        // the dialog open.
        View.OnClickListener clickListener = v -> {
            int id = v.getId();
            if (R.id.confirm == id) {
                String yearText = year.getText().toString();
                String monthText = month.getText().toString();
                String dayText = day.getText().toString();

                String numberText = number.getText().toString();

                if (TextUtils.isEmpty(yearText) || TextUtils.isEmpty(monthText)
                        || TextUtils.isEmpty(dayText) || TextUtils.isEmpty(numberText)) {
                    ShowInfo("请完善数据");
                    return;
                }

                String date = yearText + "-" + monthText + "-" + dayText;
                if (!DateUtils.isValidDate(date, "yyyy-MM-dd")) {
                    ShowInfo("日期无效");
                    return;
                }

                ProductDate productDate = new ProductDate();
                productDate.setTime(date);
                productDate.setGoodsCount(numberText);
                productDate.setUnit(goodsUnit);
                this.productDate.add(productDate);

                mAdapter.notifyDataSetChanged();
            }

            // Reached by cancel and by a successful confirm.
            dialog.dismiss();
        };

        inflate.findViewById(R.id.cancel).setOnClickListener(clickListener);
        inflate.findViewById(R.id.confirm).setOnClickListener(clickListener);

    }

    @OnClick(R.id.more_layout_change)
    public void advanceChange(View view) {
        mGoodsUnit.clearFocus();

        Drawable drawable;
        // Toggles the advanced section and swaps the label text and the up or down arrow drawn at
        // the right of the label.
        if (mMoreLayout.getVisibility() != View.VISIBLE) {
            mMoreLayout.setVisibility(View.VISIBLE);
            mMoreChange.setText(R.string.des_hide_advance_option);
            drawable = ResUtils.drawable(R.drawable.ic_up);
        } else {
            mMoreChange.setText(R.string.des_show_advance_option);
            mMoreLayout.setVisibility(View.GONE);
            drawable = ResUtils.drawable((com.pellatra.core.common.R.drawable.ic_down));
        }

        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mMoreChange.setCompoundDrawables(null, null, drawable, null);
        }

    }


    private void checkGoodsParam() {
        goodsCode = mGoodsCode.getText().toString();
        goodsName = mGoodsName.getText().toString();
        goodsCount = mGoodsCount.getText().toString();
        goodsUnit = mGoodsUnit.getText().toString();
        salePrice = mSalePrice.getText().toString();
        purchasePrice = mPurchasePrice.getText().toString();
        exchangePrice = mExchangePrice.getText().toString();

        if (TextUtils.isEmpty(goodsCode)
                || TextUtils.isEmpty(goodsName)
                || TextUtils.isEmpty(goodsCount)
                || TextUtils.isEmpty(salePrice)
                || TextUtils.isEmpty(purchasePrice)
                || null == mChooseCategory) {
            ShowInfo("请完善商品基本信息");
            return;
        }

        // New goods need at least one newly picked or already uploaded picture. When editing, any
        // stored or new picture is enough.
        if (!isEdit && localFace.isEmpty() && remotePath.isEmpty()) {
            ShowInfo("请上传商品图片");
            return;
        }

        if (isEdit) {
            // 编辑
            if (localFace.isEmpty() && remotePath.isEmpty()) {
                ShowInfo("请上传商品图片");
                return;
            }
        }
        //开启兑换券抵扣才进行校验
        if (mCbUseExchange.isChecked()) {
            if (TextUtils.isEmpty(exchangePrice)) {
                ShowInfo("请输入兑换券抵扣价格");
                return;
            }

            BigDecimal bigDecimal = new BigDecimal(exchangePrice);
            BigDecimal zero = new BigDecimal(0);
            if (!BigDecimalUtils.V1GreaterThanV2(bigDecimal, zero)) {
                ShowInfo("兑换券抵扣价格必须大于0");
                return;
            }

            if (BigDecimalUtils.V1GreaterThanV2(new BigDecimal(exchangePrice), new BigDecimal(salePrice))) {
                ShowInfo("兑换券抵扣价格不能大于销售价格");
                return;
            }
        }


        showLoading();
        // Editing with no new local pictures skips the upload and saves at once. Otherwise
        // uploadImage compresses and uploads first, and onUpload continues the save.
        if (null != mEditGoods && localFace.isEmpty()) {
            refreshGoodsRequest();
        } else {
            uploadImage();
        }
    }

    @SuppressLint("CheckResult")
    private void uploadImage() {
        if (null != localFace) {
            // Compression runs on an io thread and the upload starts on the main thread. On a
            // compression error the loading is hidden and a message shown, and onErrorResumeNext
            // ends the stream empty, so no upload starts.
            Observable.just(localFace)
                    .subscribeOn(Schedulers.io())
                    .map(rc -> LubanUtils.compress(BarCodeEditGoodsActivity.this, localFace))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> {
                        hideLoading();
                        ShowInfo("图片压缩失败");
                    })
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(fileList -> {
                        List<UploadInfo> pathList = new ArrayList<>();
                        for (File file : fileList) {
                            pathList.add(new UploadInfo(file.getName(), file.getName(), file));
                        }

                        // The upload results come back through onUpload or onUploadFail on this
                        // activity.
                        new UploadGoodsPicturesPresenter(null, this).request(pathList);
                    });
        }
    }

    @Override
    public void onUpload(String code, List<Picture> uriList) {
        // An empty result list counts as failure and stops the save.
        if (uriList.isEmpty()) {
            hideLoading();
            ShowInfo("图片上传失败");
            return;
        }
        for (Picture picture : uriList) {
            // New paths are appended after existing ones. For new goods the first uploaded picture
            // becomes the main image; when editing, the stored main image keeps index 0 unless it
            // was removed.
            remotePath.add(picture.getPath() + "/" + picture.getName());
        }
        // Clearing the list means a later confirm will not upload these pictures again.
        localFace.clear();
        refreshGoodsRequest();
    }

    @Override
    public void onUploadFail(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    private void refreshGoodsRequest() {
        // If an earlier save of new goods stopped after this point, the record already exists. A
        // new confirm with no local pictures left then skips the upload and calls the add
        // presenter again, since isEdit stays false.
        if (null == mEditGoods) {
            mEditGoods = new BarCodeGoods();
        }

        // The checks in checkGoodsParam, or a non-empty upload result, ensure remotePath has an
        // entry here. The entries after the first are the detail images, joined with commas.
        mEditGoods.setGoodsImg(remotePath.get(0));
        // For remotePath a, b, c the main image is a and the detail value is "b,c". A single entry
        // gives an empty detail value.
        mEditGoods.setGoodsDetailImg(remotePath.size() <= 1 ? "" : TextUtils.join(",", remotePath.subList(1, remotePath.size())));

        mEditGoods.setGoodsName(goodsName);
        mEditGoods.setClassId(mChooseCategory.getId());
        mEditGoods.setCostPrice(new BigDecimal(purchasePrice));
        mEditGoods.setSalePrice(new BigDecimal(salePrice));
        try {
            // Stock must parse as an int; input such as 2.5 throws NumberFormatException and stops
            // the save with a message.
            mEditGoods.setStock(Integer.parseInt(goodsCount));
        } catch (NumberFormatException e) {
            hideLoading();
            ShowInfo("商品数量必须为整数");
            return;
        }
        mEditGoods.setUnit(goodsUnit);
        mEditGoods.setDisplay(mIsSale.isChecked());
        mEditGoods.setOnline(mIsSaleOnline.isChecked());

        mEditGoods.setUseExchange(mCbUseExchange.isChecked());
        // With exchange off, the record keeps any exchange price it already had.
        if (mCbUseExchange.isChecked()) {
            mEditGoods.setExchangePrice(new BigDecimal(exchangePrice));
        }

        try {
            // The barcode must be digits that fit in a long; non-digit text throws and stops the
            // save, and leading zeros are lost, so 0123 becomes 123.
            mEditGoods.setBarcode(Long.parseLong(goodsCode));
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
            ShowInfo("条形码转换异常");
            return;
        }


        String shelfLife = mShelfLife.getText().toString();

        RequestDate requestDate = new RequestDate();
        requestDate.setProductDate(productDate);

        // Shelf life is saved only when both the number and the unit are set; the dates list is
        // always written.
        if (!TextUtils.isEmpty(shelfLife) && !TextUtils.isEmpty(lifeUnit)) {
            requestDate.setDateNumber(shelfLife);
            requestDate.setDateUnit(lifeUnit);
        }

        mEditGoods.setProducerTime(GsonUtil.jsonString(requestDate));

        String manufacturer = mManufacturer.getText().toString();
        // An empty manufacturer or description is not written, so when editing, clearing the field
        // keeps the stored value.
        if (!TextUtils.isEmpty(manufacturer)) {
            mEditGoods.setProducerName(manufacturer);
        }

        String goodsDes = mGoodsDescription.getText().toString();
        if (!TextUtils.isEmpty(goodsDes)) {
            mEditGoods.setGoodsDescription(goodsDes);
        }

        if (isEdit) {
            new UpdateBarCodeGoodsPresenter(this).request(mEditGoods);
        } else {
            new AddBarCodeGoodsPresenter(this).request(mEditGoods);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK brings camera or gallery pictures; the scanner's own result code brings a
        // barcode.
        if (RESULT_OK == resultCode) {

            List<String> photoPath = null;
            // 10001: camera, 10000: gallery picker
            if (PictureGrabbing.REQUEST_CAMERA == requestCode) {
                File file = PictureGrabbing.getCameraLastFile();
                if (file.exists()) {
                    photoPath = new ArrayList<>();
                    photoPath.add(file.getPath());
                }
            } else if (PictureGrabbing.REQUEST_GALLERY == requestCode && null != data) {
                photoPath = PictureGrabbing.getMatissePathList(data);
            }
            if (null == photoPath || photoPath.isEmpty()) {
                ShowInfo("图片获取失败,请重新选择");
                return;
            }

            // Picked paths join localFace for upload and get tiles before the add tile.
            localFace.addAll(photoPath);

            List<GoodsFace> faceList = new ArrayList<>();
            for (String path : photoPath) {
                GoodsFace goodsFace = new GoodsFace(2);
                goodsFace.localPath = path;
                faceList.add(goodsFace);
            }
            if (!faceList.isEmpty()) {
                mFaceAdapter.addData(mFaceAdapter.getData().size() - 1, faceList);
            }

        } else if (QRCodeScanActivity.RESULT_SCAN == resultCode) {
            // scan result
            if (null == data) {
                ShowInfo("扫描失败");
                return;
            }

            String barcode = data.getStringExtra("qr_scan_result");
            // The scanned text goes into the code field, where the emoji watcher also runs.
            mGoodsCode.setText(barcode);
        }
    }

    @Override
    public void onCategoryChooseResult(BarCodeCategory chooseCategory) {
        // Replaces the placeholder built in initEditData, so the saved class id becomes the chosen
        // one.
        mChooseCategory = chooseCategory;

        mGoodsCategory.setText(mChooseCategory.getName());
    }


    /**
     * 获取分类列表成功
     */
    @Override
    public void onBarCodeCategory(List<BarCodeCategory> data) {
        // Appends to the list the category popup shows; requestCategory runs once from
        // initSuccessView.
        mCategoryList.addAll(data);
    }

    /**
     * 获取分类列表失败
     */
    @Override
    public void onBarCodeCategoryFail(String msg) {
        ShowInfo(msg);
    }


    @Override
    public void onResult(String code, String msg, boolean isSuccess) {
        hideLoading();
        ShowInfo(msg);

        // Failures only show the message and leave the form open for another attempt.
        if (isSuccess) {
            Intent intent = new Intent();
            intent.putExtra("category_id", mChooseCategory.getId());
            intent.putExtra("his_category_id", editHistoryCategoryId);
            setResult(127, intent);

            finish();
        }
    }

    @Override
    public void onDateUnitResult(String unit) {
        lifeUnit = unit;
        mChooseLifeUnit.setText(lifeUnit);
    }
}
