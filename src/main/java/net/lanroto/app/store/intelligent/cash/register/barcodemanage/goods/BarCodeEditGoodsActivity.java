/*
 * Adds a new barcode goods item or edits an existing one, depending on whether a "goods" extra was
 * passed in. A form of text fields, checkboxes, a picture grid, a list of production dates and two
 * popups feeds shared fields on the activity. Confirming runs the validation in checkGoodsParam.
 * Any newly picked local pictures are then compressed and uploaded, and onUpload resumes the flow.
 * refreshGoodsRequest builds the goods object from the form and calls the add or update presenter.
 * onResult returns the chosen and original category ids to the caller.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods;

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
import net.lanroto.app.store.bean.ProductDate;
import net.lanroto.app.store.bean.RequestDate;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.category.ChooseCategoryPop;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.date.ProductDateAdapter;

/**
 * Acts as the listener for the category popup, the shelf-life unit popup, the category list
 * request, the picture upload and the add/update request, so each of those reports back through a
 * method here.
 */
@Route(path = "/StoreClient/barCode/editGoods")
public class BarCodeEditGoodsActivity extends BaseActivity
        implements ChooseCategoryPop.ChooseCategoryListener, BarCodeCategoryListPresenter.IBarCodeCategory, IOkBaseView,
        IUploadView, ChooseLifeDateUnitPop.ChooseDateUnitListener {

    @BindView(R.id.tv_goods_category)
    public TextView mGoodsCategory;
    @BindView(R.id.et_goods_code)
    public EditText mGoodsCode;
    @BindView(R.id.et_goods_count)
    public EditText mGoodsCount;
    @BindView(R.id.et_goods_name)
    public EditText mGoodsName;
    @BindView(R.id.rcy_goods_img)
    public RecyclerView mRcyGoodsFace;
    @BindView(R.id.et_goods_unit)
    public EditText mGoodsUnit;
    @BindView(R.id.et_sale_price)
    public EditText mSalePrice;
    @BindView(R.id.et_purchase_price)
    public EditText mPurchasePrice;
    @BindView(R.id.choose_life_unit)
    public TextView mChooseLifeUnit;
    @BindView(R.id.et_shelf_life)
    public EditText mShelfLife;
    @BindView(R.id.date_in_produced_list)
    public ScrollListView mDateInProducedList;
    @BindView(R.id.et_manufacturer)
    public EditText mManufacturer;
    @BindView(R.id.et_goods_description)
    public EditText mGoodsDescription;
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
    @BindView(R.id.exchange_price_layout)
    public LinearLayout mExchangePriceLayout;
    @BindView(R.id.et_exchange_price)
    public EditText mExchangePrice;
    /**
     * Both popups are created once in initSuccessView with this activity as their listener, and
     * are reused for every click.
     */
    public ChooseCategoryPop mPop;
    public ChooseLifeDateUnitPop mLifePop;
    public ProductDateAdapter mAdapter;
    /**
     * These strings are snapshots of the form taken in checkGoodsParam, and are only read later by
     * refreshGoodsRequest. goodsUnit is also refreshed whenever the unit field loses focus.
     */
    public String goodsCode;
    public String goodsName;
    public String goodsCount;
    public String goodsUnit;
    public String salePrice;
    public String purchasePrice;
    public String exchangePrice;
    public String lifeUnit;
    /**
     * Shared by reference with ProductDateAdapter, so rows are added here and then shown by
     * calling notifyDataSetChanged.
     */
    public List<ProductDate> productDate = new ArrayList<>();
    /**
     * Null until a category is picked or edit data is loaded; checkGoodsParam refuses to submit
     * while it is null.
     */
    public BarCodeCategory mChooseCategory;
    public List<BarCodeCategory> mCategoryList = new ArrayList<>();
    /**
     * Holds the goods being edited. In add mode refreshGoodsRequest creates it on the first
     * submit, and a retry after a failed request reuses that same object.
     */
    public BarCodeGoods mEditGoods;
    public GoodsFaceAdapter mFaceAdapter;
    /**
     * Stays -1 in add mode; in edit mode it holds the class id the goods had on entry and is
     * returned as "his_category_id".
     */
    public long editHistoryCategoryId = -1;
    public boolean isEdit;
    /**
     * Server image paths still shown in the grid, main image first, in display order; deleting a
     * remote cell removes its first matching entry.
     */
    public List<String> remotePath = new ArrayList<>();
    /**
     * Local file paths picked from the camera or gallery that have not been uploaded yet; a
     * non-empty list forces the upload step before saving.
     */
    public List<String> localFace = new ArrayList<>();
    /**
     * Refilled on each successful upload with the server paths of the uploaded files, in the order
     * they were returned.
     */
    private final List<String> uploadPath = new ArrayList<>();

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // A null extra means add mode; initEditData relies on this to decide whether to fill the
        // form.
        mEditGoods = (BarCodeGoods) getIntent().getSerializableExtra("goods");
        setBaseTitle("扫码入库");
        mPop = new ChooseCategoryPop(this, this);
        mLifePop = new ChooseLifeDateUnitPop(this, this);
        // Watchers are attached before initEditData sets the stored values, so those values also
        // pass through them.
        initEditRegular();
        // The date adapter must exist before initEditData, which adds the stored production dates
        // and notifies it.
        mAdapter = new ProductDateAdapter(this, productDate);
        mDateInProducedList.setAdapter(mAdapter);
        // The exchange price row is visible only while the checkbox is checked; initEditData's
        // setChecked call fires this too.
        mCbUseExchange.setOnCheckedChangeListener((buttonView, isChecked)
                -> mExchangePriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        mRcyGoodsFace.setNestedScrollingEnabled(false);
        List<GoodsFaceAdapter.GoodsFace> mList = new ArrayList<>();
        // item type 1 is the "add picture" cell
        mList.add(new GoodsFaceAdapter.GoodsFace(1));
        mFaceAdapter = new GoodsFaceAdapter(mList);
        RecyclerUtils.setGridRecycler(3, 0, mRcyGoodsFace, mFaceAdapter, null);
        mRcyGoodsFace.setLayoutManager(new GridLayoutManager(this, 3));
        // A type 1 cell opens the picture picker. Any other cell is removed from the grid and from
        // whichever path list it came from, local if it has a local path and remote otherwise.
        mFaceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsFaceAdapter.GoodsFace item = (GoodsFaceAdapter.GoodsFace) adapter.getItem(position);
            if (item != null) {
                if (item.getItemType() == 1) {
                    List<GoodsFaceAdapter.GoodsFace> data = mFaceAdapter.getData();
                    int size = data.size();
                    // The size includes the add cell, so 3 pictures plus that cell gives 4 and the
                    // limit is hit. With only the add cell present, 4 - 1 = 3 pictures may still
                    // be picked.
                    if (size >= 4) {
                        showInfo("最多3张图片");
                        return;
                    }
                    PictureGrabbing.openDialogForImage(this, 4 - size);
                } else {
                    adapter.remove(position);
                    if (!TextUtils.isEmpty(item.localPath)) {
                        localFace.remove(item.localPath);
                    } else {
                        remotePath.remove(item.urlPath);
                    }
                }
            }
        });
        // Runs after the face adapter exists, because it inserts the stored images into it.
        initEditData();
        requestCategory();
    }

    /**
     * Does nothing in add mode. In edit mode it copies the goods into the form and sets isEdit,
     * which later selects the update presenter.
     */
    private void initEditData() {
        if (mEditGoods != null) {
            isEdit = true;
            mGoodsCode.setText(String.valueOf(mEditGoods.getBarcode()));
            mGoodsName.setText(mEditGoods.getGoodsName());
            mGoodsCount.setText(String.valueOf(mEditGoods.getStock()));
            goodsUnit = mEditGoods.getUnit();
            mGoodsUnit.setText(goodsUnit);
            mSalePrice.setText(String.valueOf(mEditGoods.getSalePrice()));
            mPurchasePrice.setText(String.valueOf(mEditGoods.getCostPrice()));
            // The category's name comes from the "name" extra, while the object built below
            // carries only the id.
            mGoodsCategory.setText(getIntent().getStringExtra("name"));
            mIsSale.setChecked(mEditGoods.getDisplay());
            mIsSaleOnline.setChecked(mEditGoods.getOnline());
            mCbUseExchange.setChecked(mEditGoods.getUseExchange());
            BigDecimal exchangePrice = mEditGoods.getExchangePrice();
            // An exchange price of zero or less leaves the field empty rather than showing it.
            if (BigDecimalUtils.V1GreaterThanV2(exchangePrice, new BigDecimal(0))) {
                mExchangePrice.setText(String.valueOf(mEditGoods.getExchangePrice()));
            }
            mChooseCategory = new BarCodeCategory();
            editHistoryCategoryId = mEditGoods.getClassId();
            mChooseCategory.setId(editHistoryCategoryId);

            // producerTime holds JSON for a RequestDate. A null result leaves the shelf life and
            // date list empty.
            RequestDate date = GsonUtil.jsonToBean(mEditGoods.getProducerTime(), RequestDate.class);
            if (date != null) {
                mShelfLife.setText(date.getDateNumber());
                lifeUnit = date.getDateUnit();
                mChooseLifeUnit.setText(lifeUnit);
                List<ProductDate> dateList = date.getProductDate();
                // Each stored row is given the goods' current unit so the list shows it next to
                // each count.
                for (ProductDate mDate : dateList) {
                    mDate.setUnit(goodsUnit);
                }
                this.productDate.addAll(dateList);
                mAdapter.notifyDataSetChanged();
            }
            mManufacturer.setText(mEditGoods.getProducerName());
            mGoodsDescription.setText(mEditGoods.getGoodsDescription());
            // The main image is added first so refreshGoodsRequest can treat index 0 as the main
            // image; detail images follow in their comma-separated order.
            remotePath.add(mEditGoods.getGoodsImg());
            List<GoodsFaceAdapter.GoodsFace> remoteFaceList = new ArrayList<>();

            GoodsFaceAdapter.GoodsFace mFace = new GoodsFaceAdapter.GoodsFace(2);
            mFace.urlPath = mEditGoods.getGoodsImg();
            remoteFaceList.add(mFace);
            if (!TextUtils.isEmpty(mEditGoods.getGoodsDetailImg())) {
                String detailImg = mEditGoods.getGoodsDetailImg();
                String[] split = SplitUtils.split(detailImg, ",");
                for (String path : split) {
                    remotePath.add(path);
                    GoodsFaceAdapter.GoodsFace mFaceRemote
                            = new GoodsFaceAdapter.GoodsFace(2);
                    mFaceRemote.urlPath = path;
                    remoteFaceList.add(mFaceRemote);
                }
            }
            // Inserts before the last cell, which is the add cell created in initSuccessView, so
            // that cell stays at the end of the grid.
            mFaceAdapter.addData(mFaceAdapter.getData().size() - 1, remoteFaceList);
        }
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_bar_code_edit_goods;
    }

    /**
     * Price-style watchers guard the numeric fields and emoji watchers guard the free-text fields.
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
        // Leaving the unit field pushes its trimmed text into every production-date row and
        // redraws the list, so rows always show the latest unit.
        mGoodsUnit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                goodsUnit = mGoodsUnit.getText().toString().trim();
                for (ProductDate date : productDate) {
                    date.setUnit(goodsUnit);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The result arrives in onBarCodeCategory, which fills the list the category popup shows.
     */
    private void requestCategory() {
        Long storeId = Long.valueOf(StoreCache.getStoreId());
        new BarCodeCategoryListPresenter(this).request(storeId);
    }

    @OnClick({R.id.choose_category, R.id.cancel, R.id.confirm, R.id.choose_life_unit, R.id.add_date})
    public void onViewClick(View v) {
        // Clearing focus first makes the unit focus listener run, so goodsUnit is current before a
        // date row is added or the form is submitted.
        mGoodsUnit.clearFocus();
        int id = v.getId();
        if (R.id.choose_category == id) {
            mPop.show(v, mCategoryList);
        } else if (R.id.cancel == id) {
            finish();
        } else if (R.id.confirm == id) {
            checkGoodsParam();
        } else if (R.id.choose_life_unit == id) {
            mLifePop.show(v);
        } else if (R.id.add_date == id) {
            // A date row shows its count with the goods unit, so adding a row is blocked until a
            // unit has been entered.
            String trim = mGoodsUnit.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                showInfo("请先输入数量单位");
            } else {
                showDateDialog();
            }
        }
    }

    /**
     * Builds a dialog that asks for year, month, day and a count, and appends one ProductDate to
     * the shared list when confirmed.
     */
    private void showDateDialog() {
        View mContentView = View.inflate(this, R.layout.dialog_product_date, null);
        EditText year = mContentView.findViewById(R.id.et_year);
        EditText month = mContentView.findViewById(R.id.et_month);
        EditText day = mContentView.findViewById(R.id.et_day);
        EditText number = mContentView.findViewById(R.id.et_number);
        CustomDialog mDialog = dialogUtils.createCustomViewDialog(mContentView);
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.confirm) {
                String mYear = year.getText().toString();
                String mMonth = month.getText().toString();
                String mDay = day.getText().toString();
                String mNumber = number.getText().toString();
                // On missing input or an invalid date the listener returns before dismiss, so the
                // dialog stays open for correction.
                if (TextUtils.isEmpty(mYear) || TextUtils.isEmpty(mMonth)
                        || TextUtils.isEmpty(mDay) || TextUtils.isEmpty(mNumber)) {
                    showInfo("请完善数据");
                    return;
                }
                // The three parts are joined with hyphens and then checked against the yyyy-MM-dd
                // pattern by DateUtils.isValidDate.
                String mTime = mYear + "-" + mMonth + "-" + mDay;
                if (!DateUtils.isValidDate(mTime, "yyyy-MM-dd")) {
                    showInfo("日期无效");
                    return;
                }
                ProductDate mDate = new ProductDate();
                mDate.setTime(mTime);
                // The count is stored as entered text; only emptiness is checked here.
                mDate.setGoodsCount(mNumber);
                mDate.setUnit(goodsUnit);
                productDate.add(mDate);
                mAdapter.notifyDataSetChanged();
            }
            // Both the cancel and the confirm button use this listener, so cancel simply reaches
            // this dismiss.
            mDialog.dismiss();
        };
        mContentView.findViewById(R.id.cancel).setOnClickListener(listener);
        mContentView.findViewById(R.id.confirm).setOnClickListener(listener);
    }

    @OnClick(R.id.more_layout_change)
    public void advanceChange(View v) {
        mGoodsUnit.clearFocus();
        Drawable drawable;
        if (mMoreLayout.getVisibility() != View.VISIBLE) {
            mMoreLayout.setVisibility(View.VISIBLE);
            mMoreChange.setText(R.string.des_hide_advance_option);
            drawable = ResUtils.drawable(R.drawable.ic_up);
        } else {
            mMoreChange.setText(R.string.des_show_advance_option);
            mMoreLayout.setVisibility(View.GONE);
            drawable = ResUtils.drawable(R.drawable.ic_down);
        }
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first or the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mMoreChange.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Copies the form into the string fields, then validates in order: required basics, at least
     * one picture, and the exchange price rules. Only after all of these pass does it show loading
     * and save.
     */
    private void checkGoodsParam() {
        goodsCode = mGoodsCode.getText().toString();
        goodsName = mGoodsName.getText().toString();
        goodsCount = mGoodsCount.getText().toString();
        goodsUnit = mGoodsUnit.getText().toString();
        salePrice = mSalePrice.getText().toString();
        purchasePrice = mPurchasePrice.getText().toString();
        exchangePrice = mExchangePrice.getText().toString();
        // The unit, shelf life, manufacturer and description are not required here.
        if (TextUtils.isEmpty(goodsCode) || TextUtils.isEmpty(goodsName)
                || TextUtils.isEmpty(goodsCount)
                || TextUtils.isEmpty(salePrice)
                || TextUtils.isEmpty(purchasePrice)
                || mChooseCategory == null) {
            showInfo("请完善商品基本信息");
        } else {
            // Add mode needs a newly picked picture. Edit mode also accepts existing remote
            // pictures, as long as at least one remains in the grid.
            if (!isEdit && localFace.isEmpty()) {
                showInfo("请上传商品图片");
                return;
            }
            if (isEdit && localFace.isEmpty() && remotePath.isEmpty()) {
                showInfo("请上传商品图片");
                return;
            }
            if (mCbUseExchange.isChecked()) {
                if (TextUtils.isEmpty(exchangePrice)) {
                    showInfo("请输入兑换券抵扣价格");
                    return;
                }
                // For example, with a sale price of 10, an exchange price of 0 fails here and an
                // exchange price of 12 fails the next check.
                if (!BigDecimalUtils.V1GreaterThanV2(new BigDecimal(exchangePrice), new BigDecimal(0))) {
                    showInfo("兑换券抵扣价格必须大于0");
                    return;
                }
                if (BigDecimalUtils.V1GreaterThanV2(new BigDecimal(exchangePrice), new BigDecimal(salePrice))) {
                    showInfo("兑换券抵扣价格不能大于销售价格");
                    return;
                }
            }
            showLoading();
            // Editing with no new local pictures skips the upload and saves the remaining remote
            // paths directly.
            if (mEditGoods != null && localFace.isEmpty()) {
                refreshGoodsRequest();
            } else {
                uploadImage();
            }
        }
    }

    @SuppressLint("CheckResult")
    private void uploadImage() {
        // The compressed files are uploaded under their own file names; the presenter reports back
        // through onUpload or onUploadFail.
        if (localFace != null) {
            // Compression runs on the io thread. A failure hides the loading view, shows a message
            // and is swallowed by onErrorResumeNext, so no upload request is made.
            Observable.just(localFace)
                    .subscribeOn(Schedulers.io())
                    .map(list -> LubanUtils.compress(BarCodeEditGoodsActivity.this, localFace))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> {
                        hideLoading();
                        showInfo("图片压缩失败");
                    })
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(list -> {
                        List<UploadInfo> uploadInfo = new ArrayList<>();
                        for (File mFile : list) {
                            uploadInfo.add(new UploadInfo(mFile.getName(), mFile.getName(), mFile));
                        }
                        new UploadGoodsPicturesPresenter(null, this)
                                .request(uploadInfo);
                    });
        }
    }

    @Override
    public void onUpload(String token, List<Picture> uploadPictures) {
        // An empty result is treated as failure, and nothing is saved.
        if (uploadPictures.isEmpty()) {
            hideLoading();
            showInfo("图片上传失败");
            return;
        }
        // Cleared first so only this upload's paths are appended after remotePath in
        // refreshGoodsRequest.
        uploadPath.clear();
        for (Picture picture : uploadPictures) {
            // Each uploaded picture is stored as path + "/" + name, and is appended after any
            // existing remote images when the request is built.
            uploadPath.add(picture.getPath() + "/" + picture.getName());
        }
        refreshGoodsRequest();
    }

    @Override
    public void onUploadFail(String message) {
        hideLoading();
        showInfo(message);
    }

    private void refreshGoodsRequest() {
        // In add mode the object is created here on first use.
        if (mEditGoods == null) {
            mEditGoods = new BarCodeGoods();
        }
        // The first remote path is always the main image and is taken off a copy of the list, so
        // only the rest are joined as detail images. Existing images were added first and uploads
        // are appended after them, so an existing main image keeps its place.
        List<String> paths = new ArrayList<>(remotePath);
        if (!localFace.isEmpty()) {
            paths.addAll(uploadPath);
        }
        // For example, remote [a, b] plus uploads [c] gives a main image of a and detail images of
        // "b,c"; a single path gives an empty detail string.
        mEditGoods.setGoodsImg(paths.get(0));
        paths.remove(0);
        mEditGoods.setGoodsDetailImg(paths.isEmpty() ? "" : TextUtils.join(",", paths));
        mEditGoods.setGoodsName(goodsName);
        mEditGoods.setClassId(mChooseCategory.getId());
        mEditGoods.setCostPrice(new BigDecimal(purchasePrice));
        mEditGoods.setSalePrice(new BigDecimal(salePrice));
        // A stock value that is not a whole number stops the save here, with loading hidden;
        // fields already set on the object stay set.
        try {
            mEditGoods.setStock(Integer.parseInt(goodsCount));
        } catch (NumberFormatException e) {
            hideLoading();
            showInfo("请输入整数库存数量");
            return;
        }
        mEditGoods.setUnit(goodsUnit);
        mEditGoods.setDisplay(mIsSale.isChecked());
        mEditGoods.setOnline(mIsSaleOnline.isChecked());
        mEditGoods.setUseExchange(mCbUseExchange.isChecked());
        // When the checkbox is unchecked, the object's existing exchange price is left as it was.
        if (mCbUseExchange.isChecked()) {
            mEditGoods.setExchangePrice(new BigDecimal(exchangePrice));
        }
        // The barcode must parse as a long; scanned or typed codes that don't parse stop the save
        // here.
        try {
            mEditGoods.setBarcode(Long.parseLong(goodsCode));
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
            showInfo("条形码转换异常");
            return;
        }
        String life = mShelfLife.getText().toString();
        RequestDate mDate = new RequestDate();
        mDate.setProductDate(productDate);
        // The production date list is always sent, but shelf life is only included when both its
        // number and its unit are set.
        if (!TextUtils.isEmpty(life) && !TextUtils.isEmpty(lifeUnit)) {
            mDate.setDateNumber(life);
            mDate.setDateUnit(lifeUnit);
        }
        mEditGoods.setProducerTime(GsonUtil.jsonString(mDate));
        String makerName = mManufacturer.getText().toString();
        // An empty manufacturer or description leaves whatever value the goods object already
        // holds.
        if (!TextUtils.isEmpty(makerName)) {
            mEditGoods.setProducerName(makerName);
        }
        String description = mGoodsDescription.getText().toString();
        if (!TextUtils.isEmpty(description)) {
            mEditGoods.setGoodsDescription(description);
        }
        // Both presenters report back through onResult.
        if (isEdit) {
            new UpdateBarCodeGoodsPresenter(this).request(mEditGoods);
        } else {
            new AddBarCodeGoodsPresenter(this).request(mEditGoods);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked pictures are appended to localFace and shown as grid cells before the add cell. A
        // scan result instead fills the barcode field.
        if (resultCode == RESULT_OK) {
            List<String> localPicture = null;
            // 10001: camera capture, 10000: gallery picker
            if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
                File file = PictureGrabbing.getCameraLastFile();
                // A camera result whose file is missing leaves localPicture null and falls into
                // the failure message below.
                if (file.exists()) {
                    localPicture = new ArrayList<>();
                    localPicture.add(file.getPath());
                }
            } else if (requestCode == PictureGrabbing.REQUEST_GALLERY && data != null) {
                localPicture = PictureGrabbing.getMatissePathList(data);
            }
            if (localPicture == null || localPicture.isEmpty()) {
                showInfo("图片获取失败,请重新选择");
                return;
            }
            localFace.addAll(localPicture);
            List<GoodsFaceAdapter.GoodsFace> localFaceList = new ArrayList<>();
            for (String s : localPicture) {
                GoodsFaceAdapter.GoodsFace mFace = new GoodsFaceAdapter.GoodsFace(2);
                mFace.localPath = s;
                localFaceList.add(mFace);
            }
            if (!localFaceList.isEmpty()) {
                // Inserts before the trailing add cell, as initEditData does.
                mFaceAdapter.addData(mFaceAdapter.getData().size() - 1, localFaceList);
            }
        } else if (resultCode == QRCodeScanActivity.RESULT_SCAN) {
            if (data == null) {
                showInfo("扫描失败");
                return;
            }
            // The scanned text replaces the barcode field as it is, and any watcher on that field
            // sees it too.
            String result = data.getStringExtra("qr_scan_result");
            mGoodsCode.setText(result);
        }
    }

    @Override
    public void onCategoryChooseResult(BarCodeCategory mCategory) {
        mChooseCategory = mCategory;
        mGoodsCategory.setText(mCategory.getName());
    }

    @Override
    public void onBarCodeCategory(List<BarCodeCategory> mList) {
        // Results are appended; the list is requested only once, from initSuccessView.
        mCategoryList.addAll(mList);
    }

    @Override
    public void onBarCodeCategoryFail(String message) {
        showInfo(message);
    }

    @Override
    public void onResult(String code, String message, boolean isOk) {
        hideLoading();
        showInfo(message);
        if (isOk) {
            Intent intent = new Intent();
            // Returns the category now chosen and the one the goods had on entry, which is -1 in
            // add mode, so the caller can refresh both.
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
