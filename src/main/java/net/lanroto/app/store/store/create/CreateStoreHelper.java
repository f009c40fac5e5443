/*
 * Builds one store application in stages inside a single StoreInfo held in a static field, so
 * every caller of the lazily created shared instance sees the same data. getInstance creates the
 * first StoreInfo together with the instance. setStoreInfo, setStoreAddressInfo, setIdentityInfo
 * and setBankInfo each fill one group of fields and then log the whole object as JSON. setBankInfo
 * reads the account type and the ID card images stored by earlier steps, so setStoreInfo and
 * setIdentityInfo should run before it. newStoreInfo starts over with an empty object, and
 * initStoreInfo swaps in a given one.
 */
package net.lanroto.app.store.store.create;

import android.text.TextUtils;

import com.android.common.utils.DateUtils;
import com.android.common.utils.LogUtils;
import com.android.http.utils.GsonUtil;

import company.business.api.area.bean.Area;
import company.business.api.bankcard.bean.BankList;
import company.business.api.store.bean.WxClass;
import company.business.base.bean.StoreInfo;

import java.io.Serializable;
import java.util.Date;

public class CreateStoreHelper implements Serializable {
    public static CreateStoreHelper instance;
    /**
     * Static, so replacing it through newStoreInfo or initStoreInfo changes the data for every
     * holder of the instance without creating a new helper.
     */
    public static StoreInfo mStoreInfo;

    public static CreateStoreHelper getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance and resetting mStoreInfo.
            synchronized (CreateStoreHelper.class) {
                if (instance == null) {
                    instance = new CreateStoreHelper();
                    mStoreInfo = new StoreInfo();
                }
            }
        }
        return instance;
    }

    public void newStoreInfo() {
        mStoreInfo = new StoreInfo();
    }

    /**
     * 设置门店基础信息
     */
    public void setStoreInfo(int merchantBusinessType, String accountType, String settlementType, String merchantName, String merchantAlias, String merchantDesc,
                             String merchantPerson, String merchantPhone, String merchantEmail, String merchantServicePhone,
                             Long sellerClassId, WxClass wxClass, String imgLogo, String imgIndoor, String licenseNo, String licenseAddress,
                             java.util.Date licenseStart, java.util.Date licenseEnd, String imgLicense) {
        mStoreInfo.setMerchantName(merchantName);
        mStoreInfo.setMerchantAlias(merchantAlias);
        mStoreInfo.setMerchantDesc(merchantDesc);
        mStoreInfo.setMerchantPerson(merchantPerson);
        mStoreInfo.setMerchantPhone(merchantPhone);
        mStoreInfo.setMerchantEmail(merchantEmail);
        mStoreInfo.setMerchantServicePhone(merchantServicePhone);
        mStoreInfo.setSellerClassId(sellerClassId);
        //业务类型名称和代码
        mStoreInfo.setBusinessName(wxClass.getName());
        mStoreInfo.setBusinessCode(wxClass.getClassId());
        mStoreInfo.setImgLogo(imgLogo);
        mStoreInfo.setImgIndoor(imgIndoor);
        // 营业执照信息
        mStoreInfo.setLicenseNo(licenseNo);
        mStoreInfo.setLicenseAddress(licenseAddress);
        // Dates are stored as strings produced by DateUtils.formatYMD rather than as Date objects.
        mStoreInfo.setLicenseStart(DateUtils.formatYMD(licenseStart));
        mStoreInfo.setLicenseEnd(DateUtils.formatYMD(licenseEnd));
        mStoreInfo.setImgLicense(imgLicense);
        //执照类型(1营业执照 2多证合一)
        mStoreInfo.setLicenseType(merchantBusinessType == 3 ? 2 : 1);


        mStoreInfo.setMerchantBusinessType(merchantBusinessType);
        mStoreInfo.setAccountType(accountType);
        mStoreInfo.setSettlementType(settlementType);
        // Every setter ends by logging the full accumulated object, so each log shows all fields
        // gathered so far.
        LogUtils.v(GsonUtil.jsonString(mStoreInfo));
    }

    /**
     * 设置地址信息
     */
    public void setStoreAddressInfo(Area province, Area city, Area county, String address, double latitude, double longitude) {
        // province, city and county must be non-null; each numeric id is turned into a string
        // code, e.g. id 110000 gives "110000".
        mStoreInfo.setMerchantProvinceCode(String.valueOf(province.getId()));
        mStoreInfo.setMerchantProvince(province.getAreaName());
        mStoreInfo.setMerchantCityCode(String.valueOf(city.getId()));
        mStoreInfo.setMerchantCity(city.getAreaName());
        mStoreInfo.setMerchantCountyCode(String.valueOf(county.getId()));
        mStoreInfo.setMerchantCounty(county.getAreaName());
        mStoreInfo.setMerchantAddress(address);
        // Coordinates are stored as text, e.g. 31.23 becomes "31.23".
        mStoreInfo.setLatitude(String.valueOf(latitude));
        mStoreInfo.setLongitude(String.valueOf(longitude));
        LogUtils.v(GsonUtil.jsonString(mStoreInfo));
    }

    /**
     * 设置法人身份信息
     */
    public void setIdentityInfo(String artifNm, String legalIdNum, String legalIdExpire, String legalIdStart, String imgIdcardB, String imgIdcardA, String imgIdcardHolding) {
        mStoreInfo.setArtifNm(artifNm);
        mStoreInfo.setLegalidnum(legalIdNum);
        mStoreInfo.setLegalidnumexpire(legalIdExpire);
        mStoreInfo.setLegalidnumStart(legalIdStart);
        // 法人身份证信息
        mStoreInfo.setImgIdcardB(imgIdcardB);
        mStoreInfo.setImgIdcardA(imgIdcardA);
        mStoreInfo.setImgIdcardHolding(imgIdcardHolding);
        LogUtils.v(GsonUtil.jsonString(mStoreInfo));
    }

    /**
     * 设置打款账户信息
     */
    public void setBankInfo(boolean selectYes, String accountName, BankList bankList, String accountNo, String accountPhone,
                            String merchantIdNo, String merchantIdExpire, String imgBankcardA, String imgBankcardB
            , String imgUnincorporated, String imgPrivateIdcardA, String imgPrivateIdcardB, String imgOpenPermits,
                            String imgAdditionalA, String imgAdditionalB, String foodHealthPermissionPic) {
        // The account type set in setStoreInfo decides this branch. For "2", selectYes true clears
        // the unincorporated image and copies the ID card images saved by setIdentityInfo;
        // otherwise the passed images are used. Other types leave these fields as they were.
        if ("2".equals(mStoreInfo.getAccountType())) {
            mStoreInfo.setImgUnincorporated(selectYes ? null : imgUnincorporated);
            //法人【身份证正反面】照片
            mStoreInfo.setImgPrivateIdcardA(selectYes ? mStoreInfo.getImgIdcardA() : imgPrivateIdcardA);
            mStoreInfo.setImgPrivateIdcardB(selectYes ? mStoreInfo.getImgIdcardB() : imgPrivateIdcardB);
        }
        mStoreInfo.setImgOpenPermits(imgOpenPermits);

        mStoreInfo.setAccountNo(accountNo);
        mStoreInfo.setAccountPhone(accountPhone);
        mStoreInfo.setAccountName(accountName);
        mStoreInfo.setBankName(bankList.getBankName());
        // The numeric bank number is stored as a string.
        mStoreInfo.setBankNo(String.valueOf(bankList.getBankNumber()));
        mStoreInfo.setImgBankcardA(imgBankcardA);
        mStoreInfo.setImgBankcardB(imgBankcardB);

        // 个人结算必填字段。1、证件号  2、证书有效期
        if ("2".equals(mStoreInfo.getAccountType())) {
            mStoreInfo.setMerchantIdNo(merchantIdNo);
            mStoreInfo.setMerchantIdExpire(merchantIdExpire);
        }
        //添加附加信息(其他资质)
        mStoreInfo.setImgAdditionalA(TextUtils.isEmpty(imgAdditionalA) ? null : imgAdditionalA);
        mStoreInfo.setImgAdditionalB(TextUtils.isEmpty(imgAdditionalB) ? null : imgAdditionalB);

        //餐饮服务许可证
        mStoreInfo.setFoodHealthPermissionPic(TextUtils.isEmpty(foodHealthPermissionPic) ? null : foodHealthPermissionPic);

        LogUtils.v(GsonUtil.jsonString(mStoreInfo));
    }

    public void initStoreInfo(StoreInfo storeInfo) {
        // Later setters write into the given object itself, for example to edit an existing store.
        mStoreInfo = storeInfo;
    }

    public StoreInfo getStoreInfo() {
        // Returns the shared object itself, so changes made by the caller also alter the data held
        // here.
        return mStoreInfo;
    }


}
