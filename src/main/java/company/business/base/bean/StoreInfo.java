/*
 * Holds one store's record as a serializable bean: owner and account details, licence and identity
 * papers, picture strings, merchant contact and region fields, location, category, status, the
 * nested O2OStoreConfig and the store's MembershipCard list. Most members are public fields with
 * plain getter and setter pairs that store and return values unchanged. The few count and status
 * getters turn null into 0, while text, BigDecimal, Long and nested values pass null through. Some
 * fields have only a getter, only a setter or no accessor at all, so code that must read or change
 * those uses the public field.
 */
package company.business.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A store as the back-end describes it: its names, contacts, address and place, category, state, and the papers and account of its owner.
 */
public class StoreInfo implements Serializable {

    /**
     * These account fields, bankName and bankNo go in and out of their accessors unchanged; no
     * format or length checks happen here.
     */
    public String accountName;
    public String accountNo;
    public String accountPhone;
    public String accountType;
    public String approveContext;
    public String artifNm;
    public String bankName;
    public String bankNo;
    public String businessCode;
    public String businessName;
    /**
     * A BigDecimal passed through as is, so it may be null; unlike the boxed counts it gets no
     * default in its getter.
     */
    public BigDecimal consumeVolumeRate;
    /**
     * Kept boxed, so the field itself can be null; getDistance and getFansCount, which have no
     * setters, turn null into 0, making a missing value look the same as a real 0.
     */
    public Integer distance;
    public Integer fansCount;
    /** whether the user has the store among the favourites */
    public Boolean isCollect;
    public String foodHealthPermissionPic;
    /**
     * Only a getter exists, so this value is read as it arrived and changed only through the
     * public field.
     */
    public String geoHash;
    /**
     * Getter only, like geoHash; a caller that needs to set the id assigns the public field.
     */
    public Long id;
    /**
     * Each img* field holds one picture as a plain string with a getter and setter pair; null and
     * empty strings both pass through untouched.
     */
    public String imgAdditionalA;
    public String imgAdditionalB;
    public String imgBankcardA;
    public String imgBankcardB;
    public String imgIdcardA;
    public String imgIdcardB;
    public String imgIdcardHolding;
    public String imgIndoor;
    public String imgLicense;
    public String imgLogo;
    public String imgOpenPermits;
    public String imgPrivateIdcardA;
    public String imgPrivateIdcardB;
    public String imgUnincorporated;
    /**
     * Latitude and longitude are strings, not numbers: parse them before any distance math, and a
     * missing or malformed value only shows up at parse time.
     */
    public String latitude;
    public String legalidnum;
    /**
     * legalidnumStart, legalidnumexpire, licenseStart, licenseEnd and merchantIdExpire are all
     * plain strings, so any date format check or comparison is left to the caller.
     */
    public String legalidnumStart;
    public String legalidnumexpire;
    public String licenseAddress;
    public String licenseEnd;
    public String licenseNo;
    public String licenseStart;
    public String longitude;
    public String mainBankName;
    /**
     * Held as a Long, unlike the string bankNo; it and mainBankName have getters only, and
     * getMainBankNumber may return null, which throws NullPointerException if unboxed to long.
     */
    public Long mainBankNumber;
    public String merchantAddress;
    public String merchantAlias;
    /**
     * getMerchantBusinessType turns null into 0, so the int it returns cannot tell a missing type
     * from type 0.
     */
    public Integer merchantBusinessType;
    public String merchantCity;
    /**
     * Each region name has a separate code field with its own setter; setting a name leaves its
     * code unchanged, and the other way round.
     */
    public String merchantCityCode;
    public String merchantCounty;
    public String merchantCountyCode;
    public String merchantDesc;
    public String merchantEmail;
    public String merchantIdExpire;
    public String merchantIdNo;
    public String merchantName;
    public String merchantPerson;
    public String merchantPhone;
    public String merchantProvince;
    public String merchantProvinceCode;
    public String merchantServicePhone;
    /**
     * No setter, and getO2oConfig returns the field as is, so check for null before calling its
     * getters such as getEnable.
     */
    public O2OStoreConfig o2oConfig;
    /**
     * sellerClassId can be set but sellerClassName has a getter only, so changing the id leaves
     * the old name in place.
     */
    public Long sellerClassId;
    public String sellerClassName;
    public String settlementType;
    /**
     * getStoreCardVOS returns this same list, not a copy, so changes made through it show in this
     * object; it is null when never filled.
     */
    public List<MembershipCard> storeCardVOS;
    /**
     * storeStatus and tempStatus have getters only; both getters map null to 0, and getStoreStatus
     * explains how its Integer result stays non-null.
     */
    public Integer storeStatus;
    public Integer tempStatus;
    /**
     * A primitive float, so an unset score reads as 0.0 and cannot be told from a real zero;
     * getTotalScore returns it unchanged.
     */
    public float totalScore;
    /**
     * Setter only: there is no getter, so reading it goes through the public field, which may be
     * null.
     */
    public Integer licenseType;
    /** what the store published in 门店资料 (线下门店详情): opening hours, description, banner and detail pictures (comma-separated) */
    public String businessHours;
    /**
     * Like businessHours, these three have no accessors at all; code reads and writes the public
     * fields directly.
     */
    public String content;
    public String otherImg;
    public String detailImg;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getApproveContext() {
        return approveContext;
    }

    public void setApproveContext(String approveContext) {
        this.approveContext = approveContext;
    }

    public String getArtifNm() {
        return artifNm;
    }

    public void setArtifNm(String artifNm) {
        this.artifNm = artifNm;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public BigDecimal getConsumeVolumeRate() {
        return consumeVolumeRate;
    }

    public void setConsumeVolumeRate(BigDecimal consumeVolumeRate) {
        this.consumeVolumeRate = consumeVolumeRate;
    }

    public int getDistance() {
        return distance == null ? 0 : distance;
    }

    public int getFansCount() {
        return fansCount == null ? 0 : fansCount;
    }

    public String getFoodHealthPermissionPic() {
        return foodHealthPermissionPic;
    }

    public void setFoodHealthPermissionPic(String foodHealthPermissionPic) {
        this.foodHealthPermissionPic = foodHealthPermissionPic;
    }

    public String getGeoHash() {
        return geoHash;
    }

    public Long getId() {
        return id;
    }

    public String getImgAdditionalA() {
        return imgAdditionalA;
    }

    public void setImgAdditionalA(String imgAdditionalA) {
        this.imgAdditionalA = imgAdditionalA;
    }

    public String getImgAdditionalB() {
        return imgAdditionalB;
    }

    public void setImgAdditionalB(String imgAdditionalB) {
        this.imgAdditionalB = imgAdditionalB;
    }

    public String getImgBankcardA() {
        return imgBankcardA;
    }

    public void setImgBankcardA(String imgBankcardA) {
        this.imgBankcardA = imgBankcardA;
    }

    public String getImgBankcardB() {
        return imgBankcardB;
    }

    public void setImgBankcardB(String imgBankcardB) {
        this.imgBankcardB = imgBankcardB;
    }

    public String getImgIdcardA() {
        return imgIdcardA;
    }

    public void setImgIdcardA(String imgIdcardA) {
        this.imgIdcardA = imgIdcardA;
    }

    public String getImgIdcardB() {
        return imgIdcardB;
    }

    public void setImgIdcardB(String imgIdcardB) {
        this.imgIdcardB = imgIdcardB;
    }

    public String getImgIdcardHolding() {
        return imgIdcardHolding;
    }

    public void setImgIdcardHolding(String imgIdcardHolding) {
        this.imgIdcardHolding = imgIdcardHolding;
    }

    public String getImgIndoor() {
        return imgIndoor;
    }

    public void setImgIndoor(String imgIndoor) {
        this.imgIndoor = imgIndoor;
    }

    public String getImgLicense() {
        return imgLicense;
    }

    public void setImgLicense(String imgLicense) {
        this.imgLicense = imgLicense;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public void setImgLogo(String imgLogo) {
        this.imgLogo = imgLogo;
    }

    public String getImgOpenPermits() {
        return imgOpenPermits;
    }

    public void setImgOpenPermits(String imgOpenPermits) {
        this.imgOpenPermits = imgOpenPermits;
    }

    public String getImgPrivateIdcardA() {
        return imgPrivateIdcardA;
    }

    public void setImgPrivateIdcardA(String imgPrivateIdcardA) {
        this.imgPrivateIdcardA = imgPrivateIdcardA;
    }

    public String getImgPrivateIdcardB() {
        return imgPrivateIdcardB;
    }

    public void setImgPrivateIdcardB(String imgPrivateIdcardB) {
        this.imgPrivateIdcardB = imgPrivateIdcardB;
    }

    public String getImgUnincorporated() {
        return imgUnincorporated;
    }

    public void setImgUnincorporated(String imgUnincorporated) {
        this.imgUnincorporated = imgUnincorporated;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLegalidnum() {
        return legalidnum;
    }

    public void setLegalidnum(String legalidnum) {
        this.legalidnum = legalidnum;
    }

    public String getLegalidnumStart() {
        return legalidnumStart;
    }

    public void setLegalidnumStart(String legalidnumStart) {
        this.legalidnumStart = legalidnumStart;
    }

    public String getLegalidnumexpire() {
        return legalidnumexpire;
    }

    public void setLegalidnumexpire(String legalidnumexpire) {
        this.legalidnumexpire = legalidnumexpire;
    }

    public String getLicenseAddress() {
        return licenseAddress;
    }

    public void setLicenseAddress(String licenseAddress) {
        this.licenseAddress = licenseAddress;
    }

    public String getLicenseEnd() {
        return licenseEnd;
    }

    public void setLicenseEnd(String licenseEnd) {
        this.licenseEnd = licenseEnd;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseStart() {
        return licenseStart;
    }

    public void setLicenseStart(String licenseStart) {
        this.licenseStart = licenseStart;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMainBankName() {
        return mainBankName;
    }

    public Long getMainBankNumber() {
        return mainBankNumber;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantAlias() {
        return merchantAlias;
    }

    public void setMerchantAlias(String merchantAlias) {
        this.merchantAlias = merchantAlias;
    }

    public int getMerchantBusinessType() {
        return merchantBusinessType == null ? 0 : merchantBusinessType;
    }

    public void setMerchantBusinessType(Integer merchantBusinessType) {
        this.merchantBusinessType = merchantBusinessType;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public String getMerchantCityCode() {
        return merchantCityCode;
    }

    public void setMerchantCityCode(String merchantCityCode) {
        this.merchantCityCode = merchantCityCode;
    }

    public String getMerchantCounty() {
        return merchantCounty;
    }

    public void setMerchantCounty(String merchantCounty) {
        this.merchantCounty = merchantCounty;
    }

    public String getMerchantCountyCode() {
        return merchantCountyCode;
    }

    public void setMerchantCountyCode(String merchantCountyCode) {
        this.merchantCountyCode = merchantCountyCode;
    }

    public String getMerchantDesc() {
        return merchantDesc;
    }

    public void setMerchantDesc(String merchantDesc) {
        this.merchantDesc = merchantDesc;
    }

    public String getMerchantEmail() {
        return merchantEmail;
    }

    public void setMerchantEmail(String merchantEmail) {
        this.merchantEmail = merchantEmail;
    }

    public String getMerchantIdExpire() {
        return merchantIdExpire;
    }

    public void setMerchantIdExpire(String merchantIdExpire) {
        this.merchantIdExpire = merchantIdExpire;
    }

    public String getMerchantIdNo() {
        return merchantIdNo;
    }

    public void setMerchantIdNo(String merchantIdNo) {
        this.merchantIdNo = merchantIdNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantPerson() {
        return merchantPerson;
    }

    public void setMerchantPerson(String merchantPerson) {
        this.merchantPerson = merchantPerson;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getMerchantProvince() {
        return merchantProvince;
    }

    public void setMerchantProvince(String merchantProvince) {
        this.merchantProvince = merchantProvince;
    }

    public String getMerchantProvinceCode() {
        return merchantProvinceCode;
    }

    public void setMerchantProvinceCode(String merchantProvinceCode) {
        this.merchantProvinceCode = merchantProvinceCode;
    }

    public String getMerchantServicePhone() {
        return merchantServicePhone;
    }

    public void setMerchantServicePhone(String merchantServicePhone) {
        this.merchantServicePhone = merchantServicePhone;
    }

    public O2OStoreConfig getO2oConfig() {
        return o2oConfig;
    }

    public Long getSellerClassId() {
        return sellerClassId;
    }

    public void setSellerClassId(Long sellerClassId) {
        this.sellerClassId = sellerClassId;
    }

    public String getSellerClassName() {
        return sellerClassName;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public List<MembershipCard> getStoreCardVOS() {
        return storeCardVOS;
    }

    /**
     * Declared Integer but never null: in storeStatus == null ? 0 : storeStatus the int branch
     * makes the whole expression int, so a missing status becomes 0 and is boxed back to Integer
     * 0.
     */
    public Integer getStoreStatus() {
        return storeStatus == null ? 0 : storeStatus;
    }

    /**
     * Same null-to-0 rule, but returned as a primitive int.
     */
    public int getTempStatus() {
        return tempStatus == null ? 0 : tempStatus;
    }

    /**
     * Unlike the boxed numbers above, no null check is needed here.
     */
    public float getTotalScore() {
        return totalScore;
    }

    public void setLicenseType(Integer licenseType) {
        this.licenseType = licenseType;
    }
}
