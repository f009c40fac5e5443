/*
 * Runs a form fragment that creates a store product package from prices, title, texts, publish
 * count, store, people-count category, validity dates, use-day rule and images. Store and category
 * lists load through presenters; if a row is tapped before its list has arrived, a flag opens that
 * list's popup once the data comes back. Confirming validates the fields in order, compresses the
 * chosen images on an io thread, and uploads them. When the upload succeeds, the package is
 * published with the joined picture paths. The chain is confirmPublish, then uploadBannerImage,
 * then onUpload, then requestPublish, then onResult, and the public fields carry state between
 * these asynchronous steps.
 */
package net.lanroto.app.store.product.packag;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.luban.LubanUtils;
import com.android.common.utils.ArrayUtils;
import com.android.common.utils.DateUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.common.watcher.PriceWatcher;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.base.CommonListPop;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.bus.LiveEventData;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.store.bean.SubStore;
import company.business.api.store.list.ManageStoreListPresenter;
import company.business.api.store.product.packag.PublishStoreProductPackagePresenter;
import company.business.api.store.product.packag.StoreProductPackageCategoryListPresenter;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadStorePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.bean.StoreProductPackage;
import company.business.base.bean.StoreProductPackageCategory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.base.ImageOperateAdapter;
import net.lanroto.app.store.membership.card.CalenderPop;
import net.lanroto.app.store.store.coupon.StoreCouponData;
import net.lanroto.app.store.store.coupon.StoreCouponDesc;
import net.lanroto.app.store.store.list.SubStoreListAdapter;

/**
 * Each presenter created here gets this fragment as its view, so store lists, category lists,
 * upload results and the publish result all come back through the matching callbacks below.
 */
public class ProductPackageEditFragment extends BaseFragment implements ManageStoreListPresenter.IManageStoreListView, IOkBaseView, StoreProductPackageCategoryListPresenter.IStorePackageCategoryListView, IUploadView {

    @BindView(R.id.package_img)
    public ImageView mPackageImg;
    @BindView(R.id.original_price)
    public EditText mOriginalPrice;
    @BindView(R.id.pay_amount)
    public EditText mPayAmount;
    @BindView(R.id.card_title)
    public EditText mCardTitle;
    @BindView(R.id.rcy_photo)
    public RecyclerView mRcyPhoto;
    @BindView(R.id.card_desc)
    public EditText mCardDesc;
    @BindView(R.id.publish_number)
    public EditText mPublishNumber;
    @BindView(R.id.sc_sub_store)
    public SettingCenterItem scSubStore;
    @BindView(R.id.sc_people_number)
    public SettingCenterItem scPeopleNumber;
    @BindView(R.id.sc_use_day)
    public SettingCenterItem scUseDay;
    @BindView(R.id.sc_package_day_type)
    public SettingCenterItem scPackageDayType;
    @BindView(R.id.sc_start_time)
    public SettingCenterItem mScStartTime;
    @BindView(R.id.sc_end_time)
    public SettingCenterItem mScEndTime;
    @BindView(R.id.rule_desc)
    public EditText mRuleDesc;

    /**
     * Set when the store row is tapped while no stores are loaded, so the next successful list
     * result opens the popup; onManageStoreList resets it.
     */
    public boolean showStoreList;
    public List<SubStore> subStoreList;//门店集合
    public CommonListPop<SubStore> mSubStorePop;
    public SubStoreListAdapter mSubStoreAdapter;

    /**
     * Works like showStoreList, but for the category popup; onStorePackageCategoryList resets it
     * whatever the result.
     */
    public boolean showPackageCategory;//显示使用人数
    public CommonListPop<StoreProductPackageCategory> mPackageCategoryPop;
    public BaseQuickAdapter<StoreProductPackageCategory, BaseViewHolder> mPackageCategoryAdapter;

    public ImageOperateAdapter mBannerAdapter;
    /**
     * Holds the local paths that uploadBannerImage compresses and uploads, not the adapter's
     * items, so additions and removals in the grid must update this list too.
     */
    public List<String> bannerLocalFace = new ArrayList<>();

    public CommonListPop<StoreCouponData> mUseDayTypePop;
    public CommonListPop<StoreCouponData> mUseDayPop;
    public CalenderPop calenderPop;

    public SubStore subStore;//门店
    public StoreProductPackageCategory packageCategory;//人数分组

    /**
     * Fallback start for the end picker whenever startDate is null; initSuccessView sets both this
     * and startDate to the current moment.
     */
    public Date preStartDate;
    public Date startDate;
    public TimePickerView mStartTimePicker;
    public Date endDate;
    public TimePickerView mEndTimePicker;
    public String payAmount;
    public String title;
    public String desc;

    public int membershipCardDayType = 1;//套餐使用日时间 =1每天 =2每月几(10,23) =3每周几（周1,3,5）
    public String memberDate;//每次使用日时间,周或月一个或多个 以,隔开

    /**
     * Null means no limit, matching the 不限制 hint; confirmPublish sets it from the text field.
     */
    public Integer publishNumber = null;
    public BigDecimal originalPrice = BigDecimal.ZERO;
    /**
     * Comma-joined path/name of every uploaded picture, built in onUpload and sent by
     * requestPublish.
     */
    public String packageFaceUrl;//套餐图片

    public static ProductPackageEditFragment newInstance() {
        Bundle args = new Bundle();
        ProductPackageEditFragment fragment = new ProductPackageEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_store_product_package_edit;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        mOriginalPrice.addTextChangedListener(new PriceWatcher(mOriginalPrice));
        mPayAmount.addTextChangedListener(new PriceWatcher(mPayAmount));
        // The field already starts at 1, so memberDate is not cleared here; the call only fills
        // the day-type row text and hides the use-day row.
        setPackageDayType(1);
        mPublishNumber.setHint("不限制");

        initPops();

        // startDate gets a default of now, so the start check in confirmPublish passes without a
        // pick, while the end date must be chosen because initEndTimePicker clears it.
        startDate = new Date();
        preStartDate = new Date();
        initStartTimePicker();
        initEndTimePicker();

        initRecycler();

        // The first successful result also selects the first store as the default.
        requestStoreList();
    }

    private void initRecycler() {
        mRcyPhoto.setNestedScrollingEnabled(false);
        // The photo grid uses three columns; its click handler lets the user add images or remove
        // them.
        RecyclerUtils.setGridRecycler(3, 0, mRcyPhoto, mBannerAdapter = new ImageOperateAdapter(), null);
        mRcyPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBannerAdapter.setEdit(true);
        mBannerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageOperateAdapter.ImageOperate item = (ImageOperateAdapter.ImageOperate) adapter.getItem(position);
            if (item != null) {
                if (item.getItemType() == ImageOperateAdapter.ImageOperate.ADD_BTN) {
                    // size counts every adapter item, including the add entry that was just
                    // clicked. With size 3, the picker allows 5 + 1 - 3 = 3 more images; any size
                    // above 5 shows the limit message instead.
                    int size = mBannerAdapter.getData().size();
                    int maxImg = 5;
                    if (size > maxImg) {
                        showInfo("最多" + maxImg + "张图片");
                        return;
                    }
                    PictureGrabbing.openDialogForImage(this, maxImg + 1 - size);
                } else {
                    // Removes the item from the grid and, with remove(Object), the first equal
                    // path from bannerLocalFace so the upload list stays in step.
                    adapter.remove(position);
                    if (!TextUtils.isEmpty(item.localPath)) {
                        bannerLocalFace.remove(item.localPath);
                    }
                }
            }
        });
    }

    private void initPops() {
        //门店列表
        mSubStoreAdapter = new SubStoreListAdapter();
        mSubStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSubStorePop.dismiss();
            SubStore item = mSubStoreAdapter.getItem(position);
            if (item != null) {
                setNewStore(item);
            }
        });
        mSubStorePop = new CommonListPop<>(mContext, mSubStoreAdapter);

        //适用人数
        mPackageCategoryAdapter = new BaseQuickAdapter<StoreProductPackageCategory, BaseViewHolder>(R.layout.only_tv) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, StoreProductPackageCategory category) {
                holder.setText(R.id.only_tv, category.getClassLabel());
            }
        };
        // The selected category is stored even before the null check; a null item would leave
        // packageCategory null and confirmPublish would then ask for it again.
        mPackageCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPackageCategoryPop.dismiss();
            StoreProductPackageCategory item = mPackageCategoryAdapter.getItem(position);
            packageCategory = item;
            if (item != null) {
                scPeopleNumber.setInfo(item.getClassLabel());
            }
        });
        mPackageCategoryPop = new CommonListPop<>(mContext, mPackageCategoryAdapter);

        //使用时间
        String[] items = getResources().getStringArray(R.array.membership_card_type);
        List<StoreCouponData> couponData = new ArrayList<>();
        for (String item : items) {
            couponData.add(GsonUtil.jsonToBean(item, StoreCouponData.class));
        }
        BaseQuickAdapter<StoreCouponData, BaseViewHolder> weekTypeAdapter = new BaseQuickAdapter<StoreCouponData, BaseViewHolder>(R.layout.only_tv, couponData) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, StoreCouponData data) {
                holder.setText(R.id.only_tv, data.name);
            }
        };
        weekTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mUseDayTypePop.dismiss();
            StoreCouponData item = weekTypeAdapter.getItem(position);
            if (item != null) {
                //通知外面更改
                setPackageDayType(item.type);
            }
        });
        mUseDayTypePop = new CommonListPop<>(mContext, "会员日时间", weekTypeAdapter);

        //多选星期几的弹窗
        items = getResources().getStringArray(R.array.week_data);
        List<StoreCouponData> weekData = new ArrayList<>();
        for (String item : items) {
            weekData.add(GsonUtil.jsonToBean(item, StoreCouponData.class));
        }
        BaseQuickAdapter<StoreCouponData, BaseViewHolder> weekAdapter = new BaseQuickAdapter<StoreCouponData, BaseViewHolder>(R.layout.only_checkbox, weekData) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, StoreCouponData data) {
                holder.setText(R.id.only_checkbox, data.name);
                holder.setChecked(R.id.only_checkbox, data.isChecked);
                holder.addOnClickListener(R.id.only_checkbox);
            }
        };
        // Only flips the model flag; the confirm listener below reads these flags to build the
        // weekday list.
        weekAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreCouponData data = weekAdapter.getItem(position);
            if (data != null) {
                data.isChecked = !data.isChecked;
            }
        });
        mUseDayPop = new CommonListPop<>(mContext, "指定星期", weekAdapter);
        // Joins the valueStr of checked days, in list order, with commas, then clears every flag
        // so the popup reopens empty. If the checked days have valueStr 1 and 3, memberDate
        // becomes "1,3" and the row shows 每周1、3. With none checked, memberDate goes back to null.
        mUseDayPop.setConfirmListener(v -> {
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            int size = 0;
            for (StoreCouponData data : weekData) {
                //如果选中
                if (data.isChecked) {
                    if (!first) {
                        builder.append(",");
                    }
                    builder.append(data.valueStr);
                    first = false;
                    size++;
                }
                //都恢复为false
                data.isChecked = false;
            }
            if (size == 0) {
                memberDate = null;
                scUseDay.setInfo(R.string.promote_please_choose);
            } else {
                memberDate = builder.toString();
                scUseDay.setInfo("每周" + memberDate.replaceAll(",", "、"));
            }
            weekAdapter.notifyDataSetChanged();
        });

        calenderPop = new CalenderPop(mContext, "会员卡日期");
        // Takes the day-of-month of each multi-selected date. Picking the 10th and 23rd gives
        // memberDate "10,23" and the row text 每月10、23; an empty selection resets memberDate to
        // null and stops there.
        calenderPop.setConfirmListener(v -> {
            List<Calendar> calendars = calenderPop.getCalendarView().getMultiSelectCalendars();
            if (calendars.isEmpty()) {
                memberDate = null;
                scUseDay.setInfo(R.string.promote_please_choose);
                return;
            }
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            for (Calendar calendar : calendars) {
                if (first) {
                    builder.append(calendar.getDay());
                    first = false;
                } else {
                    builder.append(",");
                    builder.append(calendar.getDay());
                }
            }
            memberDate = builder.toString();
            scUseDay.setInfo("每月" + memberDate.replaceAll(",", "、"));
        });
    }

    /**
     * Type 1 (every day) hides the use-day row. Switching to another type clears memberDate, so a
     * value picked under the previous type is not sent in requestPublish.
     */
    private void setPackageDayType(int dayType) {
        if (membershipCardDayType != dayType) {
            memberDate = null;
            scUseDay.setInfo(R.string.promote_please_choose);
        }
        membershipCardDayType = dayType;
        scPackageDayType.setInfo(StoreCouponDesc.membershipCardDayTypeDesc(membershipCardDayType));
        scUseDay.setVisibility(membershipCardDayType == 1 ? View.GONE : View.VISIBLE);
    }

    private void initStartTimePicker() {
        java.util.Calendar startDate = java.util.Calendar.getInstance();//开始日期
        java.util.Calendar endDate = java.util.Calendar.getInstance();//结束日期
        // The range runs from today to six months ahead. Calendar is lenient by default, so a
        // month past December rolls into the next year: October (month 9) plus 6 is 15, which
        // becomes April of the following year.
        endDate.set(endDate.get(java.util.Calendar.YEAR), endDate.get(java.util.Calendar.MONTH) + 6, endDate.get(java.util.Calendar.DATE));//指定日期
        mStartTimePicker = new TimePickerBuilder(mContext, (date, v) -> {
            this.startDate = date;
            mScStartTime.setInfo(DateUtils.formatYMD(date));

            mScEndTime.setVisibility(View.VISIBLE);
            // A new start date rebuilds the end picker, which also clears endDate, so the end must
            // be picked again after every change of start.
            initEndTimePicker();//因为结束日期依赖开始日期，所以需要再一次重设其范围
        }).setTitleText("开始时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(java.util.Calendar.getInstance())
                .build();
    }

    private void initEndTimePicker() {
        // Resetting here is what forces a fresh end pick; confirmPublish rejects a null endDate.
        endDate = null;
        mScEndTime.setInfo(R.string.promote_please_choose);

        Date date = this.startDate == null ? preStartDate : this.startDate;
        java.util.Calendar startDate = java.util.Calendar.getInstance();//开始日期
        startDate.setTime(date);
        startDate.set(startDate.get(java.util.Calendar.YEAR), startDate.get(java.util.Calendar.MONTH), startDate.get(java.util.Calendar.DATE));

        java.util.Calendar endDate = java.util.Calendar.getInstance();//结束日期
        endDate.setTime(startDate.getTime());
        // The end range covers five months from the chosen start; a start on the 15th of September
        // allows ends up to the 15th of February, with month overflow rolled into the next year.
        endDate.set(startDate.get(java.util.Calendar.YEAR), startDate.get(java.util.Calendar.MONTH) + 5, startDate.get(java.util.Calendar.DATE));//指定日期

        mEndTimePicker = new TimePickerBuilder(mContext, (date1, v) -> {
            this.endDate = date1;
            mScEndTime.setInfo(DateUtils.formatYMD(date1));
        }).setTitleText("结束时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(startDate)
                .build();
    }

    private void requestStoreList() {
        new ManageStoreListPresenter(this).request();
    }

    @Override
    public void onManageStoreList(List<SubStore> list) {
        hideLoading();
        // Stored even when empty, so a later tap on the store row sees an empty list and requests
        // it again.
        subStoreList = list;
        if (!ArrayUtils.isEmpty(list)) {
            // Every successful non-empty load replaces the current store with the first entry.
            setNewStore(list.get(0));
            mSubStoreAdapter.setNewData(list);

            if (showStoreList) {
                mSubStorePop.show();
            }
        }
        showStoreList = false;
    }

    private void setNewStore(SubStore store) {
        subStore = store;
        scSubStore.setInfo(store.name);
    }

    @Override
    public void onManageStoreListFail(String msg) {
        hideLoading();
    }

    @OnClick({R.id.sc_sub_store, R.id.sc_people_number, R.id.sc_start_time,
            R.id.sc_end_time, R.id.package_img, R.id.sc_package_day_type,
            R.id.sc_use_day, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                this.confirmPublish();
                break;
            case R.id.package_img:
                // Picked files come back through onActivityResult and go into the same grid and
                // upload list as images added with the grid's add entry.
                PictureGrabbing.openDialogForImage(this);
                break;
            case R.id.sc_sub_store://门店
                // An empty list triggers a new request with loading shown; the popup opens from
                // onManageStoreList once data arrives.
                if (ArrayUtils.isEmpty(subStoreList)) {
                    showLoading();
                    showStoreList = true;
                    requestStoreList();
                } else {
                    mSubStorePop.show();
                }
                break;
            case R.id.sc_people_number://适用人数
                // Categories load lazily on the first tap, and the adapter's data doubles as the
                // cache.
                if (ArrayUtils.isEmpty(mPackageCategoryAdapter.getData())) {
                    showLoading();
                    showPackageCategory = true;
                    requestPackageCategory();
                } else {
                    mPackageCategoryPop.show();
                }
                break;
            case R.id.sc_start_time://开始时间
                mStartTimePicker.show();
                break;
            case R.id.sc_end_time://结束时间
                if (mEndTimePicker != null) {
                    mEndTimePicker.show();
                }
                break;
            case R.id.sc_package_day_type://套餐日类型
                mUseDayTypePop.show();
                break;
            case R.id.sc_use_day://每周或每月
                // Type 3 picks weekdays and type 2 picks days of the month; type 1 has its row
                // hidden, so nothing opens.
                if (membershipCardDayType == 3) {
                    mUseDayPop.show();
                } else if (membershipCardDayType == 2) {
                    calenderPop.show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Stays null unless a camera file exists or the gallery intent carries data, and a null or
        // empty list ends with the retry message.
        List<String> imagePathList = null;
        if (requestCode == PictureGrabbing.REQUEST_CAMERA) {//拍照
            File file = PictureGrabbing.getCameraLastFile();
            if (file.exists()) {
                imagePathList = new ArrayList<>();
                imagePathList.add(file.getPath());
            }
        } else if (requestCode == PictureGrabbing.REQUEST_GALLERY && data != null) {
            imagePathList = PictureGrabbing.getMatissePathList(data);
        }
        if (imagePathList == null || imagePathList.isEmpty()) {
            showInfo("图片获取失败,请重新选择");
            return;
        }
        // Paths are appended to the upload list before the grid items are built, so both gain the
        // same entries in the same order.
        bannerLocalFace.addAll(imagePathList);
        List<ImageOperateAdapter.ImageOperate> images = new ArrayList<>();
        for (String imagePath : imagePathList) {
            ImageOperateAdapter.ImageOperate operate = new ImageOperateAdapter.ImageOperate(ImageOperateAdapter.ImageOperate.NORMAL);
            operate.localPath = imagePath;
            images.add(operate);
        }
        if (!images.isEmpty()) {
            // Inserts the new images before the current last item, so the entry that was last
            // stays at the end of the grid.
            mBannerAdapter.addData(mBannerAdapter.getData().size() - 1, images);
        }
    }

    private void confirmPublish() {
        // Field values are kept in fields because requestPublish runs later, after the
        // asynchronous compression and upload.
        payAmount = mPayAmount.getText().toString();
        title = mCardTitle.getText().toString();
        desc = mCardDesc.getText().toString();
        String s = mOriginalPrice.getText().toString();//原价
        // The checks run in a fixed order and stop at the first failure, so only one message shows
        // at a time.
        if (TextUtils.isEmpty(payAmount)) {
            showInfo("请输入购买价格");
            return;
        }
        if (TextUtils.isEmpty(s)) {
            showInfo("请输入原价");
            return;
        }
        if (packageCategory == null) {
            showInfo("请选择使用人数");
            return;
        }
        if (subStore == null) {
            showInfo("请选择门店");
            return;
        }
        if (startDate == null || endDate == null) {
            showInfo("请完善活动时间");
            return;
        }
        // Only types 2 and 3 need use days; for type 1 memberDate stays null and is sent as such.
        if ((membershipCardDayType == 3 || membershipCardDayType == 2) && TextUtils.isEmpty(memberDate)) {
            showInfo("请完善套餐日时间");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showInfo("请完善套餐标题");
            return;
        }
        //图片
        if (ArrayUtils.isEmpty(bannerLocalFace)) {
            showInfo("请上传套餐图片");
            return;
        }
        // Integer.valueOf throws on non-digits or values above 2147483647, and new BigDecimal(s)
        // throws on malformed text. Both end in 数据错误 before any upload. An empty field sets
        // publishNumber to null, meaning no limit.
        try {
            String number = mPublishNumber.getText().toString();
            publishNumber = TextUtils.isEmpty(number) ? null : Integer.valueOf(number);
            originalPrice = new BigDecimal(s);
        } catch (Exception e) {
            showInfo("数据错误");
            return;
        }
        // Loading stays visible through compression and upload and ends in onResult or in one of
        // the failure branches.
        showLoading();
        uploadBannerImage();
    }

    private void requestPublish() {
        StoreProductPackage spp = new StoreProductPackage();
        spp.setTotal(publishNumber);
        // payAmount is turned into a BigDecimal here, outside the try block in confirmPublish that
        // handles the other numbers.
        spp.setPackagePrice(new BigDecimal(payAmount));
        spp.setOrignPrice(originalPrice);
        spp.setTitle(title);
        spp.setContent(desc);
        spp.setType(membershipCardDayType);
        spp.setUseDay(memberDate);
        spp.setSubStoreId(subStore.id);
        spp.setClassValue(packageCategory.getClassValue());
        // The dates are padded so the range runs from the start of the first day to the last
        // second of the end day.
        spp.setValidStartTime(DateUtils.formatYMD(startDate) + " 00:00:00");
        spp.setValidEndTime(DateUtils.formatYMD(endDate) + " 23:59:59");
        spp.setSharePackageImg(packageFaceUrl);
        spp.setUseDesc(mRuleDesc.getText().toString());
        // Per-use time is always sent as null; the use-day rule travels in type and useDay
        // instead.
        spp.setUseTime(null);
        new PublishStoreProductPackagePresenter(this).request(spp);
    }

    @Override
    public void onResult(String tips, String msg, boolean success) {
        hideLoading();
        showInfo(msg);
        if (success) {
            // Result code 127 is set on the host activity before it finishes, for its caller to
            // read.
            mContext.setResult(127);
            //发送通知更新数据
            LiveEventData liveEventData = new LiveEventData();
            // Posts type 2 under the list fragment's key so that screen can refresh its data.
            liveEventData.type = 2;
            LiveEventBusHelper.postMsg(ProductPackageListFragment.LIVE_DATA_KEY, liveEventData);
            //关闭页面
            mContext.finish();
        }
    }

    private void requestPackageCategory() {
        new StoreProductPackageCategoryListPresenter(this).request();
    }

    @Override
    public void onStorePackageCategoryList(List<StoreProductPackageCategory> list) {
        hideLoading();
        // An empty or null list shows a message and leaves any cached data in the adapter
        // unchanged.
        if (!ArrayUtils.isEmpty(list)) {
            mPackageCategoryAdapter.setNewData(list);
            if (showPackageCategory) {
                mPackageCategoryPop.show();
            }
        } else {
            showInfo("未获取到数据");
        }
        showPackageCategory = false;
    }

    @SuppressLint("CheckResult")
    private void uploadBannerImage() {
        // onErrorResumeNext turns an exception thrown by compression into completion with no item,
        // so the subscribe lambda is not called in that case; doOnError hides the loading and
        // shows the failure message instead. An empty result reaches the failure message below.
        Observable.just(bannerLocalFace)
                .map(imagePathList -> LubanUtils.compress(mContext, imagePathList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // These run on the main thread because observeOn comes before doOnError in the
                    // chain.
                    hideLoading();
                    showInfo("套餐图片压缩失败");
                })
                .onErrorResumeNext(Observable.empty())
                .subscribe(files -> {
                    // Compression finished but returned nothing, which ends the flow with the same
                    // message as a thrown error.
                    if (!ArrayUtils.isEmpty(files)) {
                        // The upload presenter reports back through onUpload or onUploadFail
                        // below.
                        new UploadStorePicturesPresenter(null, this).request(UploadUtils.getUploadInfo(files));
                    } else {
                        hideLoading();
                        showInfo("套餐图片压缩失败");
                    }
                });
    }

    @Override
    public void onUpload(String path, List<Picture> fileNames) {
        if (!ArrayUtils.isEmpty(fileNames)) {
            // Joins each picture as path, slash, name, separated by commas. Two pictures with path
            // a and names x.jpg and y.jpg give "a/x.jpg,a/y.jpg".
            StringBuilder builder = new StringBuilder();
            boolean isFirst = true;
            for (Picture fileName : fileNames) {
                if (isFirst) {
                    builder.append(fileName.getPath());
                    builder.append("/");
                    builder.append(fileName.getName());
                    isFirst = false;
                } else {
                    builder.append(",");
                    builder.append(fileName.getPath());
                    builder.append("/");
                    builder.append(fileName.getName());
                }
            }
            packageFaceUrl = builder.toString();
            // Publishing starts only here, after every image has uploaded; loading stays visible
            // until onResult.
            requestPublish();
        } else {
            hideLoading();
            // An empty upload result is treated as a failure, and nothing is published.
            showInfo("套餐图片上传失败：数据错误");
        }
    }

    @Override
    public void onUploadFail(String message) {
        // Ends the chain started in confirmPublish; the form keeps its values so the user can
        // confirm again.
        hideLoading();
        showInfo("套餐图片上传失败");
    }
}
