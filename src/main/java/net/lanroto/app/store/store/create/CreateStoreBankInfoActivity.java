/*
 * Collects the settlement (bank account) part of a store application, working on the StoreInfo
 * held by the CreateStoreHelper singleton. On start it reads the merchant, account and settlement
 * types from that StoreInfo and, for a re-application, fills the form and image slots from earlier
 * values. Images arrive from a picker or from OCR of the bank card and ID card, are compressed,
 * and are kept in photoMap by string key, while server URLs for the same keys live in photoUrlMap.
 * On submit it validates the form, uploads any new files and maps the returned URLs back onto
 * their keys. It then writes everything into the helper's StoreInfo and submits it, then reloads
 * the store info and goes to the home route.
 */
package net.lanroto.app.store.store.create;

import android.app.Activity;
import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.luban.LubanUtils;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.util.OcrWrapper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.bank.BankBranchActivity;
import com.pellatra.core.common.bank.TopBankActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.utils.ProtocolInfo;
import com.pellatra.core.common.utils.ProtocolUtils;

import company.business.api.bankcard.bean.BankList;
import company.business.api.store.GetMyStoreInfoPresenter;
import company.business.api.store.IStoreInfoView;
import company.business.api.store.info.ApplyStorePresenter;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadStorePicturesPresenter;
import company.business.api.upload.bean.Picture;
import company.business.base.bean.StoreInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.store.MerchantsType;
import net.lanroto.app.store.store.create.bank.BankAccountType;
import net.lanroto.app.store.store.create.bank.BankAccountTypeActivity;

/**
 * 结算信息
 */

@Route(path = "/StoreClient/store/createStoreBankInfo")
public class CreateStoreBankInfoActivity extends BaseActivity
    implements IUploadView, IOkBaseView, IStoreInfoView,
    OcrWrapper.OcrResult, OcrWrapper.OcrBankCardResult, OcrWrapper.OcrIdCardResult,
    CompoundButton.OnCheckedChangeListener {

  /**
   * Compared against MerchantsType constants to decide which photo sections are shown and which
   * images are required.
   */
  private int merchantType;// 商家类型
  /**
   * Starts from the store info and changes when BankAccountTypeActivity returns result code 123;
   * createStore refuses to submit while it is 0.
   */
  private int accountType;// 账户类型
  /**
   * Only read by refreshAccountTypeView, where a value of 1 pre-checks the legal-person box.
   */
  private int settlementType; // 结算类型
  @BindView(R.id.choose_address) TextView mArea;
  @BindView(R.id.choose_bank_card_type) LinearLayout mBankAccountTypeRoot;
  @BindView(R.id.choose_bank_card_type_title) TextView mBankAccountTypeTitle;
  @BindView(R.id.photo) ImageView mPhoto;
  @BindView(R.id.bank_card_photo) ImageView mBankCardPhoto;
  @BindView(R.id.power_of_attorney) ImageView mPowerOfAttorney;
  @BindView(R.id.cb_protocol) CheckBox mCbProtocol;
  @BindView(R.id.protocol) TextView mProtocol;
  @BindView(R.id.other_img) ImageView mOtherImg;
  @BindView(R.id.other_img_2) ImageView mOtherImg2;
  @BindView(R.id.is_legal_account) CheckBox mIsLegalAccount;
  @BindView(R.id.root_photo) LinearLayout mRootPhoto;
  @BindView(R.id.no_legal_info_layout) LinearLayout mNoLegalInfoLayout;
  @BindView(R.id.bank_card_photo_layout) LinearLayout mBankPhotoLayout;

  @BindView(R.id.bank) TextView mTopBank;
  @BindView(R.id.bank_card_number) EditText mBankCardNumber;
  @BindView(R.id.back_view) ImageView mIdCardFaceView;
  @BindView(R.id.front_view) ImageView mNationalEmblemView;
  @BindView(R.id.identity_ic_card) EditText mIdentityNumber;
  @BindView(R.id.bank_card_person) EditText mBankCardPerson;
  @BindView(R.id.id_valid_time) EditText mIdentityValidTime;
  @BindView(R.id.the_food_hygiene_license_img) ImageView mTheFoodHygieneLicenseImg;
  @BindView(R.id.bank_card_phone) EditText mBankCardPhone;
  @BindView(R.id.bank_branch_info) TextView mBankBranch;
  @BindView(R.id.bank_card_type) TextView mBankAccountType;

  @BindView(R.id.bank_card_back_photo) ImageView mBankCardBackPhoto;
  private BankList topBank;
  private BankList bankBranch;
  /**
   * Created in initSuccessView and released in onSubDestroy; onActivityResult offers every result
   * to it before handling the result itself.
   */
  private OcrWrapper ocrWrapper;


  /**
   * Each key indexes both photoMap and photoUrlMap, and uploadPhotos also uses it as the upload
   * file name, which is how onUpload maps returned URLs back to the right slot.
   */
  private static final String POWER_OF_ATTORNEY = "PowerOfAttorney";// 授权书
  private static final String ID_CARD_FACE_VIEW = "id_card_face_view";
  private static final String NATIONAL_EMBLEM_VIEW = "national_emblem_view";

  private static final String OPEN_PIC = "open_pic";// 开户许可证/执照
  private static final String BANK_CARD_PIC = "bank_card_pic";//银行卡
  private static final String BANK_CARD_BACK_PIC = "bank_card_back_pic";//银行卡反面
  private static final String OTHER_PIC_1 = "other_1";//其他
  private static final String OTHER_PIC_2 = "other_2";//其他
  private static final String THE_FOOD_HYGIENE_LICENSE_IMG = "the_food_hygiene_license_img";// 食品卫生许可证
  /**
   * Compressed local files chosen in this session, not yet uploaded; uploadPhotos prunes it before
   * sending.
   */
  private Map<String, File> photoMap = new HashMap<>();
  /**
   * Server URLs per key, either restored by initReApply or filled by onUpload; only these values
   * are sent by requestApplyStore.
   */
  private Map<String, String> photoUrlMap = new HashMap<>();
  private String cardNumber;
  private String cardPerson;
  private String identityNumber;
  private String identityValidTime;
  private String cardPhone;
  /**
   * Taken from the "re_apply" intent extra; enables prefilling in initReApply and lets createStore
   * skip the upload when no new files were chosen.
   */
  private boolean isReApply = false;

  @Override public void initSuccessView(Bundle savedInstanceState) {
    setBaseTitle("结算信息");
    initProtocol();
    isReApply = getIntent().getBooleanExtra("re_apply", false);
    // Registered before refreshAccountTypeView and initReApply run, so their setChecked calls fire
    // onCheckedChanged whenever the state actually changes, which rewrites the account-name field.
    mIsLegalAccount.setOnCheckedChangeListener(this);

    ocrWrapper = new OcrWrapper(this, this);
    ocrWrapper.setBankCardListener(this);
    ocrWrapper.setIdCardListener(this);

    // Without a StoreInfo nothing else can be derived, so the screen closes with a message;
    // Integer.parseInt below throws if either type string is null or not numeric.
    CreateStoreHelper createStore = CreateStoreHelper.getInstance();
    if (createStore.getStoreInfo() == null) {
      showInfo("未获取到商户类型");
      finish();
      return;
    }
    merchantType = createStore.getStoreInfo().getMerchantBusinessType();
    accountType = Integer.parseInt(createStore.getStoreInfo().getAccountType());
    settlementType = Integer.parseInt(createStore.getStoreInfo().getSettlementType());
    // Applied before initReApply so that values restored from an earlier application are not
    // overwritten by these defaults.
    refreshAccountTypeView();
    initReApply();
  }

  /**
   * Holds the id of the image view tapped in getPhoto so the asynchronous picker result can be
   * routed to the matching key and preview; -1 until a tap happens.
   */
  private int operationView = -1;

  /**
   * Builds two linked agreements, each a title paired with a URL string resource, and lets
   * ProtocolUtils render them in orange inside the agreement text.
   */
  private void initProtocol() {
    List<ProtocolInfo> redModules = new ArrayList<>();
    redModules.add(new ProtocolInfo(ResUtils.string(R.string.des_merchants_agreement),
        ResUtils.string(R.string.seller_protocol)));
    redModules.add(
        new ProtocolInfo(ResUtils.string(R.string.des_special_merchants_payment_service_agreement),
            ResUtils.string(R.string.subsidy_url)));
    ProtocolUtils.initProtocol(mProtocol, ResUtils.string(R.string.promote_read_and_agree),
        redModules, R.color.orange);
  }

  /**
   * Restores the earlier submission from the helper's StoreInfo; does nothing on a first
   * application.
   */
  private void initReApply() {
    if (!isReApply) return;
    StoreInfo storeInfo = CreateStoreHelper.getInstance().getStoreInfo();
    //银行
    if (!TextUtils.isEmpty(storeInfo.getMainBankName()) && storeInfo.getMainBankNumber() != null) {
      topBank = new BankList();
      topBank.setBankName(storeInfo.getMainBankName());
      topBank.setBankNumber(storeInfo.getMainBankNumber());
      mTopBank.setText(topBank.getBankName());
    }
    if (!TextUtils.isEmpty(storeInfo.getBankName()) && !TextUtils.isEmpty(storeInfo.getBankNo())) {
      bankBranch = new BankList();
      bankBranch.setBankName(storeInfo.getBankName());
      // Long.parseLong throws if the stored branch number is not numeric.
      bankBranch.setBankNumber(Long.parseLong(storeInfo.getBankNo()));
      mBankBranch.setText(bankBranch.getBankName());
    }

    // 银行卡照片
    String imgBankcardA = storeInfo.getImgBankcardA();
    if (!TextUtils.isEmpty(imgBankcardA)) {
      // Putting the URL here lets createStore accept this slot without a new local file.
      photoUrlMap.put(BANK_CARD_PIC, imgBankcardA);
      GlideHelper.displayImage(this, imgBankcardA, mBankCardPhoto);
    }
    // 银行卡 反面照片
    String imgBankcardB = storeInfo.getImgBankcardB();
    if (!TextUtils.isEmpty(imgBankcardB)) {
      photoUrlMap.put(BANK_CARD_BACK_PIC, imgBankcardB);
      GlideHelper.displayImage(this, imgBankcardB, mBankCardBackPhoto);
    }
    //银行卡号/电话
    cardNumber = storeInfo.getAccountNo();
    cardPerson = storeInfo.getAccountName();
    cardPhone = storeInfo.getAccountPhone();
    mBankCardNumber.setText(cardNumber);
    mBankCardPhone.setText(cardPhone);
    //合同法人信息
    if (merchantType != MerchantsType.ENTEPRISE_MINI) {
      String settlementType = storeInfo.getSettlementType();
      // Unchecking shows the non-legal section through onCheckedChanged, where the ID number,
      // validity date and the three images below apply.
      if ("2".equals(settlementType)) {//结算人不是法人
        mIsLegalAccount.setChecked(false);
        // 账户证件号码
        mIdentityNumber.setText(storeInfo.getMerchantIdNo());
        // 结算人证件有效期
        mIdentityValidTime.setText(storeInfo.getMerchantIdExpire());

        // 授权书
        photoUrlMap.put(POWER_OF_ATTORNEY, storeInfo.getImgUnincorporated());
        photoUrlMap.put(ID_CARD_FACE_VIEW, storeInfo.getImgPrivateIdcardA());
        photoUrlMap.put(NATIONAL_EMBLEM_VIEW, storeInfo.getImgPrivateIdcardB());

        if (!TextUtils.isEmpty(photoUrlMap.get(POWER_OF_ATTORNEY))) {
          GlideHelper.displayImage(this, photoUrlMap.get(POWER_OF_ATTORNEY), mPowerOfAttorney);
        }
        if (!TextUtils.isEmpty(photoUrlMap.get(ID_CARD_FACE_VIEW))) {
          GlideHelper.displayImage(this, photoUrlMap.get(ID_CARD_FACE_VIEW), mIdCardFaceView);
        }
        if (!TextUtils.isEmpty(photoUrlMap.get(NATIONAL_EMBLEM_VIEW))) {
          GlideHelper.displayImage(this, photoUrlMap.get(NATIONAL_EMBLEM_VIEW), mNationalEmblemView);
        }
      }
    }

      // Enterprise merchants, and personal merchants using a corporate account, see the
      // opening-permit photo section.
      if (merchantType == MerchantsType.ENTEPRISE || (merchantType == MerchantsType.PERSONAL && accountType == BankAccountType.ENTEPRISE_CARD)) {
      mRootPhoto.setVisibility(View.VISIBLE);
    }
    //开户许可证
    String imgOpenPermits = storeInfo.getImgOpenPermits();
    if (!TextUtils.isEmpty(imgOpenPermits)) {
      photoUrlMap.put(OPEN_PIC, imgOpenPermits);
      GlideHelper.displayImage(this, photoUrlMap.get(OPEN_PIC), mPhoto);
    }
    //授权书
    if (!TextUtils.isEmpty(storeInfo.getImgUnincorporated())) {
      photoUrlMap.put(POWER_OF_ATTORNEY, storeInfo.getImgUnincorporated());
      GlideHelper.displayImage(this, photoUrlMap.get(POWER_OF_ATTORNEY), mPowerOfAttorney);
    }
    // 其它1
    if (!TextUtils.isEmpty(storeInfo.getImgAdditionalA())) {
      photoUrlMap.put(OTHER_PIC_1, storeInfo.getImgAdditionalA());
      GlideHelper.displayImage(this, photoUrlMap.get(OTHER_PIC_1), mOtherImg);
    }
    //其他2
    if (!TextUtils.isEmpty(storeInfo.getImgAdditionalB())) {
      photoUrlMap.put(OTHER_PIC_2, storeInfo.getImgAdditionalB());

      GlideHelper.displayImage(this, photoUrlMap.get(OTHER_PIC_2), mOtherImg2);
    }
    //食品卫生许可证
    if (!TextUtils.isEmpty(storeInfo.getFoodHealthPermissionPic())) {
      photoUrlMap.put(THE_FOOD_HYGIENE_LICENSE_IMG, storeInfo.getFoodHealthPermissionPic());
      GlideHelper.displayImage(this, photoUrlMap.get(THE_FOOD_HYGIENE_LICENSE_IMG), mTheFoodHygieneLicenseImg);
    }
  }

  /**
   * Releases the OCR wrapper created in initSuccessView when the screen is destroyed.
   */
  @Override public void onSubDestroy() {
    super.onSubDestroy();
    if (ocrWrapper != null) {
      ocrWrapper.release();
    }
  }

  @Override public int onLayoutId() {
    return R.layout.layout_bank_info;
  }

  /**
   * The id is recorded before the chooser opens because the result comes back later through
   * onActivityResult with PictureGrabbing's camera or gallery request code.
   */
  @OnClick({ R.id.photo, R.id.power_of_attorney, R.id.other_img, R.id.other_img_2,
      R.id.the_food_hygiene_license_img, R.id.bank_card_back_photo,
  }) public void getPhoto(View view) {
    operationView = view.getId();
    PictureGrabbing.openDialogForImage(this);
  }

  /**
   * Only the two extra images and the food licence can be cleared. Both maps are cleared so
   * neither a new file nor an earlier URL is submitted, the placeholder is restored, and the
   * compressed file is then deleted from disk.
   */
  @OnClick({ R.id.pic_delete_1, R.id.pic_delete_2, R.id.the_food_hygiene_license_img_delete })
  public void deletePhoto(View view) {
    File file = null;
    switch (view.getId()) {
      case R.id.pic_delete_1:
        file = photoMap.get(OTHER_PIC_1);
        photoMap.remove(OTHER_PIC_1);
        photoUrlMap.remove(OTHER_PIC_1);
        mOtherImg.setImageResource(R.drawable.add_photo);
        break;
      case R.id.pic_delete_2:
        file = photoMap.get(OTHER_PIC_2);
        photoMap.remove(OTHER_PIC_2);
        photoUrlMap.remove(OTHER_PIC_2);
        mOtherImg2.setImageResource(R.drawable.add_photo);
        break;
      case R.id.the_food_hygiene_license_img_delete:
        file = photoMap.get(THE_FOOD_HYGIENE_LICENSE_IMG);
        photoMap.remove(THE_FOOD_HYGIENE_LICENSE_IMG);
        photoUrlMap.remove(THE_FOOD_HYGIENE_LICENSE_IMG);
        mTheFoodHygieneLicenseImg.setImageResource(R.drawable.add_photo);
        break;
    }
    if (file != null && file.exists()) {
      file.delete();
    }
  }

  // 银行卡号
  @OnClick(R.id.bank_card_number) public void ocrBankCard(View view) {
    ocrWrapper.ocrBankCard(this);
  }

  // 识别身份证
  @OnClick({ R.id.back_view, R.id.front_view, }) public void captureIdCardView(View view) {
    // back_view feeds the face-side preview (mIdCardFaceView) and front_view the emblem side;
    // results arrive in onOcrFaceSuccess and onOcrNationalEmblemSuccess.
    switch (view.getId()) {
      case R.id.back_view:
        ocrWrapper.ocrIdCardFaceView(this);
        break;
      case R.id.front_view:
        ocrWrapper.ocrIdCardNationalEmblem(this);
        break;
    }
  }

  @OnClick({ R.id.choose_address_root, R.id.choose_bank, R.id.search_bank_address,
      R.id.create_store_now, R.id.choose_bank_card_type, }) public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.choose_address_root:
        // The address picker is opened with area_level 2; its text returns under result code 138.
        UIUtils.openActivityForResult(this, SelectAddressActivity.class,
            "area_level", 2);
        break;
      case R.id.choose_bank:
        UIUtils.openActivityForResult(this, TopBankActivity.class);
        break;
      case R.id.search_bank_address:
        //选择银行支行
        if (topBank == null) {
          showInfo("请选择开户行");
          return;
        }
        // The branch list depends on the chosen top bank, which is passed on as "top_bank".
        UIUtils.openActivityForResult(this, BankBranchActivity.class, "top_bank", topBank);
        break;
      case R.id.create_store_now:
        createStore();
        break;
      case R.id.choose_bank_card_type:
        UIUtils.openActivityForResult(this, BankAccountTypeActivity.class);
        break;
    }
  }

  /**
   * Checks run in a fixed order and the first failure shows a message and stops, so no request is
   * sent until every check passes. Each image check accepts either a new local file or an existing
   * URL for the same key.
   */
  private void createStore() {
    if (accountType == 0) {
      showInfo("请选择账户类型");
      return;
    }
    // Only a personal card with a settlement person who is not the legal person needs the power of
    // attorney, both ID sides and an ID number typed on this screen.
    if (BankAccountType.PERSONAL_CARD == accountType && !mIsLegalAccount.isChecked()) {
      identityNumber = mIdentityNumber.getText().toString().trim();
      identityValidTime = mIdentityValidTime.getText().toString().trim();
      //授权书
      if ((photoMap.get(POWER_OF_ATTORNEY) == null) && TextUtils.isEmpty(
          photoUrlMap.get(POWER_OF_ATTORNEY))) {
        showInfo("请上传授权书");
        return;
      }
      // 身份证
      if (photoMap.get(ID_CARD_FACE_VIEW) == null || photoMap.get(NATIONAL_EMBLEM_VIEW) == null) {
        if (TextUtils.isEmpty(photoUrlMap.get(ID_CARD_FACE_VIEW)) || TextUtils.isEmpty(
            photoUrlMap.get(NATIONAL_EMBLEM_VIEW))) {
          showInfo("请完善身份证信息");
          return;
        }
      }
      //身份证号码
      if (TextUtils.isEmpty(identityNumber)) {
        showInfo("请填写证件号");
        return;
      }
      // 证件有效期
      if (!TextUtils.isEmpty(identityValidTime)) {
        if (!StringFormatUtils.isValidDate(identityValidTime)) {
          showInfo("日期格式无效，格式为2000-01-01");
          return;
        }
      }
    } else {
      // For legal-person settlement and corporate accounts the identity comes from the
      // legal-person fields already in the store info.
      identityNumber = CreateStoreHelper.getInstance().getStoreInfo().getLegalidnum();
      identityValidTime = CreateStoreHelper.getInstance().getStoreInfo().getLegalidnumexpire();
    }
    cardNumber = mBankCardNumber.getText().toString();
    cardPerson = mBankCardPerson.getText().toString();
    cardPhone = mBankCardPhone.getText().toString();
    if (TextUtils.isEmpty(cardPerson)) {
      showInfo("请填写账户开户名");
      return;
    }
    if (topBank == null) {
      showInfo("请选择开户行");
      return;
    }
    if (bankBranch == null) {
      showInfo("请选择银行支行");
      return;
    }
    //银行卡照片
    if (accountType == BankAccountType.PERSONAL_CARD) {
      if ((photoMap.get(BANK_CARD_PIC) == null && TextUtils.isEmpty(photoUrlMap.get(BANK_CARD_PIC)))
          || (photoMap.get(BANK_CARD_BACK_PIC) == null && TextUtils.isEmpty(photoUrlMap.get(BANK_CARD_BACK_PIC)))
          ) {
        showInfo("请完善银行卡照片");
        return;
      }
    }
    // 开户许可证
    if (merchantType == MerchantsType.ENTEPRISE || accountType == BankAccountType.ENTEPRISE_CARD) {
      if (photoMap.get(OPEN_PIC) == null && TextUtils.isEmpty(photoUrlMap.get(OPEN_PIC))) {
        showInfo("请上传开户许可证");
        return;
      }
    }
    //银行卡号/电话
    if (TextUtils.isEmpty(cardNumber)) {
      showInfo("请填写银行卡号");
      return;
    }
    if (TextUtils.isEmpty(cardPhone)) {
      showInfo("请填写预留手机号");
      return;
    }
    if (!mCbProtocol.isChecked()) {
      showInfo("请先阅读并同意协议");
      return;
    }
    // The loading indicator shown here is hidden by onUploadFail or onResult. A re-application
    // without new files goes straight to the apply request, since photoUrlMap already holds the
    // URLs.
    showLoading();
    if (isReApply) {
      if (photoMap.isEmpty()) {
        requestApplyStore();
        return;
      }
    }
    uploadPhotos();
  }



  /**
   * Drops files that do not apply to the chosen account. Corporate accounts lose the card, ID and
   * attorney images. Personal accounts lose the permit unless the merchant is an enterprise, and
   * lose the ID and attorney images when the settlement person is the legal person. Each remaining
   * file still on disk is uploaded under a name made of its key plus the suffix from
   * UploadUtils.fileSuffix.
   */
  private void uploadPhotos() {
    if (accountType == BankAccountType.ENTEPRISE_CARD) {
      photoMap.remove(BANK_CARD_PIC);
      photoMap.remove(BANK_CARD_BACK_PIC);
      photoMap.remove(ID_CARD_FACE_VIEW);
      photoMap.remove(NATIONAL_EMBLEM_VIEW);
      photoMap.remove(POWER_OF_ATTORNEY);
    } else {
      if (merchantType != MerchantsType.ENTEPRISE) {
        photoMap.remove(OPEN_PIC);
      }
      if (mIsLegalAccount.isChecked()) {
        photoMap.remove(ID_CARD_FACE_VIEW);
        photoMap.remove(NATIONAL_EMBLEM_VIEW);
        photoMap.remove(POWER_OF_ATTORNEY);
      }
    }
    List<UploadInfo> pictures = new ArrayList<>();
    for (Map.Entry<String, File> entry : photoMap.entrySet()) {
      String key = entry.getKey();
      File file = entry.getValue();
      if (file != null && file.exists()) {
        pictures.add(new UploadInfo(key, key + UploadUtils.fileSuffix(file), file));
      }
    }
    UploadStorePicturesPresenter presenter = new UploadStorePicturesPresenter(null, this);
    presenter.request(pictures);
  }

  /**
   * Each returned picture becomes the URL path + "/" + name. For example, path "p" and name "n"
   * give "p/n". The URL is stored under the original name with UploadUtils.clearSuffix applied,
   * which recovers the key set in uploadPhotos. Then the application is submitted.
   */
  @Override public void onUpload(String tag, List<Picture> data) {
    for (Picture p : data) {
      String url = p.getPath() + "/" + p.getName();
      photoUrlMap.put(UploadUtils.clearSuffix(p.getOriginalName()), url);
    }
    requestApplyStore();
  }

  @Override public void onUploadFail(String message) {
    hideLoading();
    showInfo(message);
  }

  /**
   * Writes the legal-person flag, account fields, identity and every image URL, null where a slot
   * is empty, into the helper's StoreInfo. It then clears the approval context and submits it; the
   * outcome arrives in onResult.
   */
  private void requestApplyStore() {
    CreateStoreHelper.getInstance()
        .setBankInfo(mIsLegalAccount.isChecked(),

            cardPerson,
            bankBranch,
            cardNumber,
            cardPhone,
            identityNumber,
            identityValidTime,
            photoUrlMap.get(BANK_CARD_PIC),
            photoUrlMap.get(BANK_CARD_BACK_PIC),
            photoUrlMap.get(POWER_OF_ATTORNEY),
            photoUrlMap.get(ID_CARD_FACE_VIEW),
            photoUrlMap.get(NATIONAL_EMBLEM_VIEW),
            photoUrlMap.get(OPEN_PIC),
            photoUrlMap.get(OTHER_PIC_1),
            photoUrlMap.get(OTHER_PIC_2),
            photoUrlMap.get(THE_FOOD_HYGIENE_LICENSE_IMG)
        );
    StoreInfo storeInfo = CreateStoreHelper.getInstance().getStoreInfo();
    storeInfo.setApproveContext(null);
    ApplyStorePresenter presenter = new ApplyStorePresenter(this);
    presenter.request(storeInfo);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent result) {
    super.onActivityResult(requestCode, resultCode, result);
      // The OCR wrapper gets the first look at every result and, when it consumes one, nothing
      // else here runs.
      if (ocrWrapper.onResult(
              this, requestCode, resultCode, result
      )) {
      return;
    }
    if (138 == resultCode) {
      //选择地址
      String address = result.getStringExtra("edit_address");
      mArea.setText(address);
    } else if (Activity.RESULT_OK == resultCode) {
      Uri uri = null;
      // A camera result is read from the last file PictureGrabbing created, and a gallery result
      // from the returned intent; either way, no URI ends in a prompt to choose again.
      if (requestCode == PictureGrabbing.REQUEST_CAMERA) {//相机
        File file = PictureGrabbing.getCameraLastFile();
        if (file.exists()) {
          uri = Uri.fromFile(file);
        }
      } else if (requestCode == PictureGrabbing.REQUEST_GALLERY) {//相册
        if (result != null) {
          uri = PictureGrabbing.getMatisseUri(result);
        }
      }

      if (uri != null) {
        // Compression finishes in a callback, so the target slot is taken from operationView at
        // that point; only the listed view ids get a preview.
        LubanUtils.compressIgnoreLarge(this, uri, (file1, e) -> {
          if (file1 != null) {
            ImageView view = null;
            String key = "default";
            switch (operationView) {
              case R.id.bank_card_back_photo:
                view = mBankCardBackPhoto;
                key = BANK_CARD_BACK_PIC;
                break;
              case R.id.power_of_attorney:
                view = mPowerOfAttorney;
                key = POWER_OF_ATTORNEY;
                break;
              case R.id.photo:
                view = mPhoto;
                key = OPEN_PIC;
                break;
              case R.id.other_img:
                view = mOtherImg;
                key = OTHER_PIC_1;
                break;
              case R.id.other_img_2:
                view = mOtherImg2;
                key = OTHER_PIC_2;
                break;
              case R.id.the_food_hygiene_license_img:
                view = mTheFoodHygieneLicenseImg;
                key = THE_FOOD_HYGIENE_LICENSE_IMG;
                break;
            }
            photoMap.put(key, file1);
            if (view != null) {
              GlideHelper.displayLocalImage(this, file1.getPath(), view);
            }
          } else {
            showInfo("图片压缩失败");
          }
        });
      } else {
        showInfo("请重新选择");
      }
    } else if (121 == resultCode) {
      if (result == null) return;
      // 开户行
      topBank = (BankList) result.getSerializableExtra("top_bank");
      mTopBank.setText(topBank.getBankName());
      //重新选择开户行BankBranchActivity需要先置null
      bankBranch = null;
      mBankBranch.setText(null);
    } else if (122 == resultCode) {
      if (result == null) return;
      // 开户支行
      bankBranch = (BankList) result.getSerializableExtra("bank_branch");
      mBankBranch.setText(bankBranch.getBankName());
    } else if (123 == resultCode) {
      if (result == null) return;
      // Result code 123 carries the account type under "type", defaulting to 0, and the view is
      // refreshed to match.
      accountType = result.getIntExtra("type", 0);
      refreshAccountTypeView();
    }
  }

  /**
   * A corporate account shows the permit section, hides the bank-card photos and non-legal
   * section, and uses the merchant name as account name. Otherwise the legal-person box is set
   * from settlementType, which may fire onCheckedChanged. After that the name is overwritten with
   * the legal person's name, and the permit section is shown only for enterprise merchants.
   */
  private void refreshAccountTypeView() {
    mBankAccountType.setText(BankAccountType.des(accountType));
    // 账户类型：0：未选择 1：对公   2：对私
    if (accountType == BankAccountType.ENTEPRISE_CARD) {
      mRootPhoto.setVisibility(View.VISIBLE);
      mBankPhotoLayout.setVisibility(View.GONE);
      // 隐藏非法人信息
      mNoLegalInfoLayout.setVisibility(View.GONE);
      mBankCardPerson.setHint("同公司注册名");
      mBankCardPerson.setText(CreateStoreHelper.getInstance().getStoreInfo().getMerchantName());
    } else {
      // 设置结算人信息
      mIsLegalAccount.setChecked(1 == settlementType);
      mNoLegalInfoLayout.setVisibility(mIsLegalAccount.isChecked() ? View.GONE : View.VISIBLE);
      mBankCardPerson.setHint("结算人姓名");
      mBankCardPerson.setText(CreateStoreHelper.getInstance().getStoreInfo().getArtifNm());
      mBankPhotoLayout.setVisibility(View.VISIBLE);
      mRootPhoto.setVisibility(merchantType == MerchantsType.ENTEPRISE ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * 结算人法人/非法人
   */
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    // Checked hides the non-legal section.
    mNoLegalInfoLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);

    StoreInfo storeInfo = CreateStoreHelper.getInstance().getStoreInfo();
    // Checked fills the legal person's name. Unchecked restores the earlier account name only on a
    // re-application with a corporate account, and otherwise clears the field for the user. For
    // example, a first application with a personal card leaves it empty.
    mBankCardPerson.setText(isChecked ? storeInfo.getArtifNm() : (isReApply
        && BankAccountType.ENTEPRISE_CARD == accountType) ? storeInfo.getAccountName() : null);
  }

  /**
   * Called by ApplyStorePresenter; on success the result code 108 is set and the store info is
   * reloaded before the screen closes.
   */
  @Override public void onResult(String tag, String message, boolean isSuccess) {
    hideLoading();
    showInfo(message);
    if (isSuccess) {
      getMyStoreInfo();
      setResult(108);
    }
  }

  private void getMyStoreInfo() {
    showLoading();
    new GetMyStoreInfoPresenter(this).request();
  }

  /**
   * Caches the fresh store info, posts the account-upgrade event, then closes and navigates to the
   * home route.
   */
  @Override public void onStoreInfo(StoreInfo info) {
    hideLoading();
    StoreCache.save(info);
    LiveEventBusHelper.postAccountUpgrade(true);
    finish();
    ARouterUtils.navigation(AppConfig.getHomePath());
  }

  /**
   * A failed reload still closes the screen and goes home, only without updating the cache.
   */
  @Override public void onStoreInfoErr(String message) {
    hideLoading();
    finish();
    ARouterUtils.navigation(AppConfig.getHomePath());
  }

  @Override public void onOcrInitToken() {
    showLoading();
  }

  @Override public void onOcrTokenSuccess() {
    hideLoading();
  }

  /**
   * If the OCR token cannot be initialized the screen is closed.
   */
  @Override public void onOcrTokenErr() {
    hideLoading();
    showInfo("初始化失败");
    finish();
  }

  //银行卡返回
  @Override
  public void onOcrBankCardSuccess(String path, String cardNumber, String bankName, String cardType) {
    hideLoading();
    // The preview loads the original path with memory and disk caching off, so a reused path still
    // shows the new photo. The compressed file becomes the card front image and the recognized
    // number fills the card field.
    LubanUtils.compressIgnoreLarge(this, path, (file1, e) -> {
      if (file1 != null) {
        GlideHelper.displayLocalImage(this, path, mBankCardPhoto,
          GlideHelper.newOption().setSkipMemoryCache(true).setDiskCacheStrategy(DiskCacheStrategy.NONE));
        photoMap.put(BANK_CARD_PIC, file1);
        mBankCardNumber.setText(cardNumber);
      } else {
        showInfo("图片压缩失败");
      }
    });

  }

  @Override public void onOcrBankCardFail(String tag, String message) {

    hideLoading();
    showInfo("银行卡识别失败");
  }

  // 身份证识别开始
  @Override
  public void onOcrIdCardStart() {
    showLoading();
  }

  @Override
  public void onOcrFaceSuccess(String path, IDCardResult result) {
    hideLoading();
    // Fills the account name and ID number from the recognized face side and stores the compressed
    // image for upload.
    LubanUtils.compressIgnoreLarge(this, path, (file1, e) -> {
      if (file1 != null) {
        GlideHelper.displayLocalImage(this, path, mIdCardFaceView);
        mBankCardPerson.setText(result.getName().toString());
        mIdentityNumber.setText(result.getIdNumber().toString());
        photoMap.put(ID_CARD_FACE_VIEW, file1);
      } else {
        showInfo("图片压缩失败");
      }
    });
  }

  @Override
  public void onOcrNationalEmblemSuccess(String path, IDCardResult result) {
    hideLoading();
    LubanUtils.compressIgnoreLarge(this, path, (file1, e) -> {
      if (file1 != null) {
        GlideHelper.displayLocalImage(this, path, mNationalEmblemView);
        photoMap.put(NATIONAL_EMBLEM_VIEW, file1);

        // The field is cleared first and refilled only for an 8-character expiry, e.g. "20301231"
        // becomes "2030-12-31"; any other length leaves it empty.
        String valid_time = result.getExpiryDate().toString();
        mIdentityValidTime.setText(null);
        if (!TextUtils.isEmpty(valid_time) && valid_time.length() == 8) {
          String formattedDate = new StringBuilder().append(valid_time, 0, 4)
              .append("-")
              .append(valid_time, 4, 6)
              .append("-")
              .append(valid_time.substring(6, 8))
              .toString();
          mIdentityValidTime.setText(formattedDate);
        }
      } else {
        showInfo("图片压缩失败");
      }
    });
  }

  @Override
  public void onOcrErr() {
    hideLoading();
    showInfo("请上传正确图片");
  }

}
