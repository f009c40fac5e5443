/*
 * Collects a merchant's store details on a form and hands them to CreateStoreHelper before opening
 * CreateStoreAddressActivity. The user fills text fields, picks a merchant type and two categories
 * in child activities, picks licence dates, and picks three photos that are compressed and kept as
 * local files. On submit, nextStep validates everything, then a new application first checks the
 * store name on the server; a re-application skips that check. Photos that were newly picked are
 * uploaded, and their returned paths join any URLs already known. Only then does nextPage store
 * the collected values and move on.
 */
package net.lanroto.app.store.store.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.AccountValidatorUtil;
import com.android.common.utils.DateUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.watcher.EmojiMatch;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.store.CheckStoreNamePresenter;
import company.business.api.store.bean.SellerStoreClass;
import company.business.api.store.bean.WxClass;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadStorePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.StoreInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.MerchantsType;
import net.lanroto.app.store.store.category.ChooseCategoryActivity;
import net.lanroto.app.store.store.category.ChooseWxAliCategoryActivity;

/**
 * 创建店铺
 */
@Route(path = "/StoreClient/store/createStoreInfo")
public class CreateStoreInfoActivity extends BaseActivity implements IUploadView, CheckStoreNamePresenter.ICheckStoreNameView {

    /**
     * Bound by ButterKnife; every EditText bound below except the contact phone and hotline gets
     * an EmojiMatch watcher in initSuccessView.
     */
    @BindView(R.id.create_store_name)
    public EditText mStoreName;
    @BindView(R.id.create_store_simple_name)
    public EditText mStoreSimpleName;
    @BindView(R.id.store_description)
    public EditText mStoreDescription;
    @BindView(R.id.store_contact_people)
    public EditText mStoreContactPeople;
    @BindView(R.id.store_contact_phone)
    public EditText mStoreContactPhone;
    @BindView(R.id.email_address)
    public EditText mEmail;
    @BindView(R.id.store_consumer_hotline)
    public EditText mConsumerHotLine;
    @BindView(R.id.business_category)
    public TextView mCategory;
    @BindView(R.id.wx_category)
    public TextView mWxCategory;
    @BindView(R.id.faced_img)
    public ImageView mFaced;
    @BindView(R.id.indoor_img)
    public ImageView mIndoorImg;
    @BindView(R.id.business_license_num)
    public EditText mBusinessLicenseNum;
    @BindView(R.id.business_license_address)
    public EditText mBusinessLicenseAddress;
    @BindView(R.id.company_business_license)
    public ImageView mBusinessLicense;
    @BindView(R.id.merchants_type)
    public TextView mMerchantsType;
    @BindView(R.id.license_start_time)
    public SettingCenterItem mLicenseStartTime;
    @BindView(R.id.license_end_time)
    public SettingCenterItem mLicenseEndTime;
    @BindView(R.id.license_layout)
    public LinearLayout mLicenseLayout;

    /**
     * Built once in initTimePicker and only shown from onViewClicked, so initTimePicker must run
     * before either licence row can be tapped.
     */
    public TimePickerView mStartTimePicker;
    public TimePickerView mEndTimePicker;

    /**
     * Last camera capture file, kept so deleteCacheFile can remove it when the screen is
     * destroyed; gallery picks never set it.
     */
    public File tempFile;
    /**
     * Stays null until a category is returned from ChooseCategoryActivity or filled from saved
     * data on re-apply; nextStep refuses to continue while it is null, which lets nextPage call
     * getId without a null check.
     */
    public SellerStoreClass storeClass;
    public WxClass wxClass;
    /**
     * Licence term dates; each picker callback reads the other one to reject a reversed range, and
     * both are cleared to null for ENTEPRISE_MINI merchants.
     */
    public Date startDate;
    public Date endDate;
    /**
     * Locally picked and compressed photo files, keyed by one of the three key constants below; a
     * later pick for the same photo replaces the earlier file.
     */
    public Map<String, File> photoMap = new HashMap<>();

    /**
     * These keys are used for photoMap and photoUrlMap and also as upload names, so onUpload can
     * map server results back to the same entries.
     */
    public final String STORE_FACE = "storeFace";
    public final String INDOOR = "indoor";
    public final String BUSINESS_LICENSE = "businessLicense";
    /**
     * Server paths of photos, filled either from saved store info on re-apply or from upload
     * results; nextPage reads all three entries from here.
     */
    public Map<String, String> photoUrlMap = new HashMap<>();
    //调用相册或相机的ui
    public int operationView = -1;

    /**
     * Set from the "re_apply" intent extra; it decides whether saved data is loaded, whether the
     * name check runs, and whether uploads can be skipped.
     */
    public boolean isReApply = false;

    @Override
    public int onLayoutId() {
        return R.layout.activity_create_store_info;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("填写店铺信息");
        //是否为重新申请
        isReApply = getIntent().getBooleanExtra("re_apply", false);

        // Every field watched here goes through EmojiMatch; the contact phone and hotline fields
        // are left without a watcher.
        mStoreName.addTextChangedListener(new EmojiMatch(this, mStoreName));
        mStoreSimpleName.addTextChangedListener(new EmojiMatch(this, mStoreSimpleName));
        mStoreContactPeople.addTextChangedListener(new EmojiMatch(this, mStoreContactPeople));
        mStoreDescription.addTextChangedListener(new EmojiMatch(this, mStoreDescription));
        mEmail.addTextChangedListener(new EmojiMatch(this, mEmail));
        mBusinessLicenseNum.addTextChangedListener(new EmojiMatch(this, mBusinessLicenseNum));
        mBusinessLicenseAddress.addTextChangedListener(new EmojiMatch(this, mBusinessLicenseAddress));
        // Saved values are loaded before the pickers are built, but the pickers still open on
        // today's date rather than on a loaded date.
        initReApply();
        //营业期限时间选择器设置
        initTimePicker();
    }

    private void initTimePicker() {
        // This local Calendar shadows the startDate field, so the callback below must write
        // this.startDate to reach the field.
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero based, so 0 is January; the start picker allows dates from then
        // up to today.
        startDate.set(1949, 0, 1);
        mStartTimePicker = (new TimePickerBuilder(this, (date, v) -> {
            // Here endDate is still the Date field, because the local Calendar named endDate is
            // declared further down; a start after the chosen end is rejected and nothing is
            // stored.
            if (endDate != null && endDate.before(date)) {
                showInfo("时间区间不合法");
                return;
            }
            this.startDate = date;
            // Only the day part is shown, since the picker type enables year, month and day and
            // disables hour, minute and second.
            mLicenseStartTime.setInfo(DateUtils.formatYMD(date));
        })).setTitleText("开始时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .build();

        Calendar endDate = Calendar.getInstance();
        // The end picker's upper bound is today plus 50 years on the same month and day, for
        // example a 2030 today gives a limit in 2080.
        endDate.set(endDate.get(Calendar.YEAR) + 50, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        mEndTimePicker = (new TimePickerBuilder(this, (date, v) -> {
            // An end before the chosen start is rejected, so after either callback succeeds
            // startDate is never later than endDate.
            if (this.startDate != null && date.before(this.startDate)) {
                showInfo("时间区间不合法");
                return;
            }
            this.endDate = date;
            mLicenseEndTime.setInfo(DateUtils.formatYMD(date));
        })).setTitleText("结束时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(Calendar.getInstance(), endDate)
                .setDate(Calendar.getInstance())
                .build();

    }

    @OnClick({R.id.license_start_time, R.id.license_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.license_start_time:
                mStartTimePicker.show();
                break;
            case R.id.license_end_time:
                mEndTimePicker.show();
                break;

            default:
                break;
        }
    }

    /************************re apply********************/
    public Integer merchantsType;
    public String accountType;
    public String settlementType;
    public String storeName;
    public String storeSimpleName;
    public String storeDescription;
    public String contactPeople;
    public String contactPhone;
    public String email;
    public String hotLine;
    public String businessLicenseNum;
    public String businessLicenseAddress;

    /**
     * Copies the saved StoreInfo from CreateStoreHelper into both the fields and the views, so
     * nextStep validates it exactly as if the user had typed it.
     */
    private void initReApply() {
        if (isReApply) {
            StoreInfo storeInfo = CreateStoreHelper.getInstance().getStoreInfo();
            merchantsType = storeInfo.getMerchantBusinessType();
            accountType = storeInfo.getAccountType();
            settlementType = storeInfo.getSettlementType();
            // ENTEPRISE_MINI merchants have no licence section; nextStep skips those checks for
            // them and clears the licence values.
            mLicenseLayout.setVisibility(merchantsType == MerchantsType.ENTEPRISE_MINI ? View.GONE : View.VISIBLE);
            storeName = storeInfo.getMerchantName();
            storeSimpleName = storeInfo.getMerchantAlias();
            storeDescription = storeInfo.getMerchantDesc();
            contactPeople = storeInfo.getMerchantPerson();
            contactPhone = storeInfo.getMerchantPhone();
            email = storeInfo.getMerchantEmail();
            hotLine = storeInfo.getMerchantServicePhone();
            // Rebuilt from the saved id and name only, so nextStep's null checks pass and nextPage
            // can send the saved category id again without reopening the chooser.
            storeClass = new SellerStoreClass();
            storeClass.setId(storeInfo.getSellerClassId());
            storeClass.setClassName(storeInfo.getSellerClassName());
            wxClass = new WxClass();
            wxClass.setClassId(storeInfo.getBusinessCode());
            wxClass.setName(storeInfo.getBusinessName());
            businessLicenseNum = storeInfo.getLicenseNo();
            businessLicenseAddress = storeInfo.getLicenseAddress();
            // Saved photo URLs go into photoUrlMap, which lets validation pass without a new pick
            // and keeps the URL if the photo is not replaced.
            photoUrlMap.put(STORE_FACE, storeInfo.getImgLogo());
            if (!TextUtils.isEmpty(photoUrlMap.get(STORE_FACE))) {
                GlideHelper.displayImage(this, photoUrlMap.get(STORE_FACE), mFaced, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(5)));
            }
            photoUrlMap.put(INDOOR, storeInfo.getImgIndoor());
            if (!TextUtils.isEmpty(photoUrlMap.get(INDOOR))) {
                GlideHelper.displayImage(this, photoUrlMap.get(INDOOR), mIndoorImg, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(5)));
            }

            mMerchantsType.setText(MerchantsType.des(merchantsType, accountType, settlementType));
            mStoreName.setText(storeName);
            mStoreSimpleName.setText(storeSimpleName);
            mStoreDescription.setText(storeDescription);
            mStoreContactPeople.setText(contactPeople);
            mStoreContactPhone.setText(contactPhone);
            mEmail.setText(email);
            mConsumerHotLine.setText(hotLine);
            mCategory.setText(storeClass.getClassName());
            mWxCategory.setText(wxClass.getName());
            mBusinessLicenseNum.setText(businessLicenseNum);
            mBusinessLicenseAddress.setText(businessLicenseAddress);
            photoUrlMap.put(BUSINESS_LICENSE, storeInfo.getImgLicense());
            if (!TextUtils.isEmpty(photoUrlMap.get(BUSINESS_LICENSE))) {
                GlideHelper.displayImage(this, photoUrlMap.get(BUSINESS_LICENSE), mBusinessLicense, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(5)));
            }

            String startTime = storeInfo.getLicenseStart();
            if (!TextUtils.isEmpty(startTime)) {
                // Parsed back into a Date, so the pickers' range check and nextStep's start-date
                // check both see the saved term.
                startDate = DateUtils.formatYMD(startTime);
                mLicenseStartTime.setInfo(startTime);
            }

            String endTime = storeInfo.getLicenseEnd();
            if (!TextUtils.isEmpty(endTime)) {
                endDate = DateUtils.formatYMD(endTime);
                mLicenseEndTime.setInfo(endTime);
            }
        }
    }

    @OnClick({R.id.choose_categories, R.id.choose_wx_category, R.id.create_store, R.id.choose_merchants_type, R.id.choose_ali_category})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.choose_categories:
                // Results of the choosers below arrive in onActivityResult and are told apart by
                // result code.
                UIUtils.openActivityForResult(CreateStoreInfoActivity.this, ChooseCategoryActivity.class);
                break;
            case R.id.choose_wx_category:
                // The same chooser opens for both category buttons; only this one passes the
                // "is_wx" flag.
                UIUtils.openActivityForResult(CreateStoreInfoActivity.this, ChooseWxAliCategoryActivity.class, "is_wx", Boolean.TRUE);
                break;
            case R.id.choose_ali_category:
                UIUtils.openActivityForResult(CreateStoreInfoActivity.this, ChooseWxAliCategoryActivity.class);
                break;
            case R.id.create_store:
                nextStep();
                break;
            case R.id.choose_merchants_type:
                UIUtils.openActivityForResult(CreateStoreInfoActivity.this, MerchantsTypeActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * On re-apply with no new photos, the saved URLs are reused and nothing is uploaded; otherwise
     * uploadPhotos runs and nextPage waits for onUpload.
     */
    public void preRequest() {
        if (isReApply && photoMap.isEmpty()) {
            nextPage();
        } else {
            uploadPhotos();
        }
    }

    private void checkStoreNameValid() {
        // The name is read again here, even though nextStep has just read it.
        storeName = mStoreName.getText().toString();
        if (TextUtils.isEmpty(storeName)) {
            showInfo(R.string.des_please_enter_store_name);
            return;
        }
        showLoading();
        GlobalReq req = new GlobalReq();
        req.name = storeName;
        // The result arrives in onStoreNameCheck or onStoreNameCheckFail, and both of them hide
        // the loading view shown above.
        new CheckStoreNamePresenter(this).request(req);

    }

    @Override
    public void onStoreNameCheck(boolean dataValidity) {
        hideLoading();
        // Only a name the server reports as valid leads on to the upload step; a name already in
        // use stops the flow with a message.
        if (dataValidity) {
            preRequest();
        } else {
            showInfo("店铺名称已被使用");
        }
    }

    @Override
    public void onStoreNameCheckFail(String des) {
        hideLoading();
        showInfo("检查店铺名称失败");
    }

    @OnClick({R.id.faced_img, R.id.indoor_img, R.id.company_business_license})
    public void getPhoto(View view) {
        // Remembers which of the three image views was tapped, so the compression callback in
        // onActivityResult knows which key and view the picked photo belongs to.
        operationView = view.getId();
        PictureGrabbing.openDialogForImage(this);
    }

    /**
     * Reads every field, then stops at the first failing check with a message, so the user sees
     * one problem at a time.
     */
    private void nextStep() {
        storeName = mStoreName.getText().toString();
        storeSimpleName = mStoreSimpleName.getText().toString();
        storeDescription = mStoreDescription.getText().toString();
        // Contact person, phone, email and licence fields are trimmed, but store name, short name,
        // description and hotline keep their spaces.
        contactPeople = mStoreContactPeople.getText().toString().trim();
        contactPhone = mStoreContactPhone.getText().toString().trim();
        email = mEmail.getText().toString().trim();
        hotLine = mConsumerHotLine.getText().toString();
        businessLicenseNum = mBusinessLicenseNum.getText().toString().trim();
        businessLicenseAddress = mBusinessLicenseAddress.getText().toString().trim();
        // merchantsType is null or 0 until a type is chosen, because onActivityResult falls back
        // to 0 when the "type" extra is missing.
        if (merchantsType == null || merchantsType == 0) {
            showInfo("请选择商户类型");
            return;
        }
        // A settlement type of "2" is rejected here, before any other field is checked.
        if ("2".equals(settlementType)) {
            showInfo("无效的进件类型");
            return;
        }
        if (TextUtils.isEmpty(storeName)) {
            showInfo(R.string.des_please_enter_store_name);
            return;
        }
        if (TextUtils.isEmpty(storeSimpleName)) {
            showInfo("请填写店铺简称");
            return;
        }
        if (TextUtils.isEmpty(storeDescription)) {
            showInfo("请填写店铺描述");
            return;
        }
        if (TextUtils.isEmpty(contactPeople)) {
            showInfo("请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            showInfo("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showInfo("请填写邮箱地址");
            return;
        }
        if (!AccountValidatorUtil.isEmail(email)) {
            showInfo("请输入正确的邮箱");
            return;
        }
        if (TextUtils.isEmpty(hotLine)) {
            showInfo("请填写客服电话");
            return;
        }
        if (storeClass == null) {
            showInfo(R.string.des_please_enter_category);
            return;
        }
        if (wxClass == null) {
            showInfo("请选择微信类目");
            return;
        }
        // A photo counts as present if a new file was picked or a saved URL exists, so on re-apply
        // the user need not pick photos again.
        if (photoMap.get(STORE_FACE) == null && TextUtils.isEmpty(photoUrlMap.get(STORE_FACE))) {
            showInfo("请上传门面照片");
            return;
        }
        if (photoMap.get(INDOOR) == null && TextUtils.isEmpty(photoUrlMap.get(INDOOR))) {
            showInfo("请上传前台照片");
            return;
        }
        if (merchantsType != MerchantsType.ENTEPRISE_MINI) {
            if (TextUtils.isEmpty(businessLicenseNum)) {
                showInfo("请填写营业执照号");
                return;
            }
            if (TextUtils.isEmpty(businessLicenseAddress)) {
                showInfo("请填写营业执照地址");
                return;
            }
            // Only the start date is required; the end date may be left empty.
            if (startDate == null) {
                showInfo("请选择营业期限的起始时间");
                return;
            }
            if (photoMap.get(BUSINESS_LICENSE) == null && TextUtils.isEmpty(photoUrlMap.get(BUSINESS_LICENSE))) {
                showInfo("请上传营业执照");
                return;
            }
        } else {
            // For ENTEPRISE_MINI these values are cleared so that licence data typed or loaded
            // earlier is not passed to nextPage.
            businessLicenseNum = null;
            businessLicenseAddress = null;
            startDate = null;
            endDate = null;
        }
        // Only a new application checks the store name on the server; a re-application goes
        // straight to preRequest.
        if (!isReApply) {
            checkStoreNameValid();
        } else {
            preRequest();
        }
    }

    private void uploadPhotos() {
        showLoading();
        List<UploadInfo> list = new ArrayList<>();
        // Only newly picked photos are uploaded; photos loaded on re-apply keep their saved URLs
        // in photoUrlMap.
        for (Map.Entry<String, File> entry : photoMap.entrySet()) {
            String key = entry.getKey();
            File file = entry.getValue();
            // The upload name is the key plus the file's suffix, so in onUpload clearSuffix on the
            // original name gives back the key, such as STORE_FACE.
            list.add(new UploadInfo(key, key + UploadUtils
                    .fileSuffix(file), file));
        }
        new UploadStorePicturesPresenter(null, this).request(list);
    }

    @Override
    public void onUpload(String sessionId, List<Picture> pictures) {
        for (Picture picture : pictures) {
            // The stored value joins the server path and file name, for example path "a/b" with
            // name "c.jpg" gives "a/b/c.jpg".
            String path = picture.getPath() + "/" + picture.getName();
            // Overwrites any URL loaded on re-apply for the same key, so a replaced photo sends
            // its new path while the others keep their old ones.
            photoUrlMap.put(UploadUtils.clearSuffix(picture.getOriginalName()), path);
        }
        // Loading is not hidden here because nextPage does that as its first step.
        nextPage();
    }

    @Override
    public void onUploadFail(String des) {
        // The upload's error description is shown unchanged, and the user can submit again to
        // retry.
        hideLoading();
        showInfo(des);
    }

    private void nextPage() {
        hideLoading();
        // storeClass and wxClass are certain to be non-null here because nextStep checks both
        // before any path that reaches this call.
        CreateStoreHelper.getInstance().setStoreInfo(merchantsType, accountType, settlementType, storeName, storeSimpleName,
                storeDescription, contactPeople, contactPhone, email, hotLine, storeClass.getId(),
                wxClass, photoUrlMap.get(STORE_FACE), photoUrlMap.get(INDOOR), businessLicenseNum,
                businessLicenseAddress, startDate, endDate, photoUrlMap.get(BUSINESS_LICENSE));
        // The re-apply flag is passed on so the address screen can follow the same mode.
        UIUtils.openActivity(CreateStoreInfoActivity.this, CreateStoreAddressActivity.class, "re_apply", isReApply);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with data is the path for the chooser screens, told apart by result
        // code; any other result is handled as a photo pick.
        if (100 == requestCode && data != null) {
            if (113 == resultCode) {
                storeClass = (SellerStoreClass) data.getSerializableExtra("store_category");
                mCategory.setText(storeClass.getClassName());
            } else if (119 == resultCode) {
                wxClass = (WxClass) data.getSerializableExtra("wx_category");
                mWxCategory.setText(wxClass.getName());
            } else if (123 == resultCode) {
                // A missing "type" extra gives 0, which nextStep treats the same as no selection.
                merchantsType = data.getIntExtra("type", 0);
                accountType = data.getStringExtra("account_type");
                settlementType = data.getStringExtra("settlement_type");
                mMerchantsType.setText(MerchantsType.des(merchantsType, accountType, settlementType));
                // The licence section is shown or hidden again every time a new merchant type is
                // chosen.
                mLicenseLayout.setVisibility(merchantsType == MerchantsType.ENTEPRISE_MINI ? View.GONE : View.VISIBLE);
            }
        } else {
            Uri uri = null;
            if (resultCode == RESULT_OK) {
                if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
                    // The camera writes to a file PictureGrabbing keeps, and the file is held in
                    // tempFile so onSubDestroy can delete it.
                    tempFile = PictureGrabbing.getCameraLastFile();
                    if (tempFile.exists()) {
                        uri = Uri.fromFile(tempFile);
                    }
                } else if (requestCode == PictureGrabbing.REQUEST_GALLERY) {
                    if (data != null) {
                        uri = PictureGrabbing.getMatisseUri(data);
                    }
                }
                // A null uri means the camera file does not exist or the gallery returned no data,
                // so the user is asked to pick again.
                if (uri != null) {
                    // Compression finishes in a callback, so photoMap and the preview are updated
                    // only after it succeeds; until then validation still sees the photo as
                    // missing.
                    LubanUtils.compressIgnoreLarge(this, uri, (file, error) -> {
                        if (file != null) {
                            ImageView imageView = null;
                            String type = "default";
                            // The target is chosen by the view remembered in getPhoto, and the key
                            // stays "default" when that id matches none of the three views.
                            switch (operationView) {
                                case R.id.faced_img:
                                    imageView = mFaced;
                                    type = STORE_FACE;
                                    break;
                                case R.id.indoor_img:
                                    imageView = mIndoorImg;
                                    type = INDOOR;
                                    break;
                                case R.id.company_business_license:
                                    imageView = mBusinessLicense;
                                    type = BUSINESS_LICENSE;
                                    break;
                            }
                            // The file is stored under its key, and preRequest later uploads every
                            // entry in photoMap.
                            photoMap.put(type, file);
                            if (imageView != null) {
                                GlideHelper.displayLocalImage(CreateStoreInfoActivity.this, file.getPath(), imageView, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(5)));
                            }
                        } else {
                            showInfo("图片压缩失败");
                        }
                    });
                } else {
                    showInfo("请重新选择");
                }
            }
        }
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // Removes the temporary camera capture when the screen is destroyed; compressed files in
        // photoMap are not deleted here.
        deleteCacheFile();
    }

    private void deleteCacheFile() {
        if (tempFile != null) {
            // The result of delete is ignored; tempFile is set to null so a second call does
            // nothing.
            tempFile.delete();
            tempFile = null;
        }
    }
}
