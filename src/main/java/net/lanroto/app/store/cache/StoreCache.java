/*
 * Persists the current store's profile as separate key-value entries through SPUtils with the
 * application context, so any screen can read it without holding a StoreInfo. save copies a
 * StoreInfo into these entries field by field, and clear overwrites them with marker values. Each
 * getter reads one entry back, and several pass explicit defaults that mean "not set". All state
 * lives in that store, not in the class, so it is shared by every caller.
 */
package net.lanroto.app.store.cache;

import com.android.common.utils.SPUtils;
import com.android.common.utils.UIUtils;

import company.business.base.bean.StoreInfo;
import net.lanroto.app.store.common.StoreApproveState;

public class StoreCache {
    public static final String STORE_COUNTRY_CODE = "store_country_code";
    /**
     * 门店id
     */
    public static final String STORE_ID = "store_id";
    /**
     * 门店名称
     */
    public static final String STORE_NAME = "store_name";
    /**
     * 门店全称
     */
    public static final String STORE_FULL_NAME = "store_full_name";
    /**
     * 门店主图
     */
    public static final String STORE_MAIN_PHOTO = "store_main_photo";
    /**
     * 门店地址
     */
    public static final String STORE_ADDRESS = "store_address";
    /**
     * 门店电话
     */
    public static final String STORE_PHONE = "store_phone";
    /**
     * 门店客服电话
     */
    public static final String STORE_SERVICE_PHONE = "store_service_phone";

    /**
     * 法人姓名
     */
    public static final String LEGAL_NAME = "legal_name";

    /**
     * 法人证件号
     */
    public static final String LEGAL_CARD = "legal_card";


    /**
     * 门店类别
     */
    public static final String STORE_CATEGORY_NAME = "store_category_name";

    public static final String STORE_CATEGORY_ID = "store_category_id";
    /**
     * 门店状态
     */
    public static final String STORE_STATUS = "storeStatus";

    public static final String STORE_VIOLATION_STATUS = "storeViolationStatus";
    /**
     * 默认消费折扣
     */
    public static final String STORE_DISCOUNT = "store_discount";
    /**
     * 审批信息
     */
    public static final String STORE_APPROVE_CONTEXT = "approve_context";
    /**
     * 粉丝数
     */
    public static final String FANS_COUNT = "fans_count";

    /**
     * 临时门店类别
     */
    public static final String TEMP = "temp";

    /**
     * 纬度
     */
    public static final String LAT = "lat";
    /**
     * 经度
     */
    public static final String LON = "lon";

    /**
     * 银行卡信息
     */
    public static final String STORE_BANK_CARD = "store_bank_card";

    /**
     * Returns without writing anything when info or its id is null, which keeps the earlier
     * entries. Legal name, legal card, category id and violation status are not written here. The
     * consume volume rate must be non-null, because its toString text is stored as the discount.
     */
    public static void save(StoreInfo info) {
        if (info == null || info.getId() == null) {
            return;
        }
        setStoreId(info.getId());
        setStoreName(info.getMerchantAlias());
        setStoreFullName(info.getMerchantName());
        setStoreMainPhoto(info.getImgLogo());
        setStoreAddress(info.getMerchantAddress());
        setStorePhone(info.getMerchantPhone());
        setStoreServicePhone(info.getMerchantServicePhone());
        setStoreStatus(info.getStoreStatus());
        setApproveContext(info.getApproveContext());
        setFansCount(info.getFansCount());
        setStoreCategory(info.getSellerClassName());
        setDiscount(info.getConsumeVolumeRate().toString());
        setTemp(info.getTempStatus());
        setCountryCode(info.getMerchantCountyCode());
        setLat(info.getLatitude());
        setLon(info.getLongitude());
        setStoreBankCard(info.getAccountNo());
    }

    /**
     * Resets entries to markers that match the getters' defaults: -1 for id, status and temp, and
     * 0 for fans. Afterwards isBankAudit returns false. Legal name, category id and violation
     * status stay as they were.
     */
    public static void clear() {
        setStoreId(-1L);
        setStoreName("");
        setStoreFullName("");
        setStoreMainPhoto("");
        setStoreAddress("");
        setStorePhone("");
        setStoreServicePhone("");
        setLegalCard("");
        setStoreStatus(-1);
        setApproveContext("");
        setFansCount(0);
        setCountryCode("");
        setLat("");
        setLon("");
        setStoreCategory("");
        // A cleared discount reads back as "0". A discount that was never written reads back as
        // getDiscount's default, "1".
        setDiscount("0");
        setTemp(-1);
        setStoreBankCard("");
    }

    public static void setCountryCode(String msg) {
        // save fills this entry from StoreInfo's merchant county code.
        SPUtils.setString(UIUtils.getContext(), STORE_COUNTRY_CODE, msg);
    }

    public static String getCountryCode() {
        return SPUtils.getString(UIUtils.getContext(), STORE_COUNTRY_CODE);
    }

    /**
     * Needs both a stored id other than -1 and the status BANK_AUDIT, so a leftover status without
     * an id does not count.
     */
    public static boolean isBankAudit() {
        return getStoreId() != -1L && getStoreStatus() == StoreApproveState.BANK_AUDIT;
    }

    public static void setStoreId(long id) {
        SPUtils.setLong(UIUtils.getContext(), STORE_ID, id);
    }

    public static long getStoreId() {
        // -1 means no store is cached, both before any save and after clear.
        return SPUtils.getLong(UIUtils.getContext(), STORE_ID, -1L);
    }

    public static void setStoreCategoryId(long id) {
        SPUtils.setLong(UIUtils.getContext(), STORE_CATEGORY_ID, id);
    }

    public static long getStoreCategoryId() {
        // Unlike getStoreId, no default is passed here, so the value returned when nothing is
        // stored comes from SPUtils.
        return SPUtils.getLong(UIUtils.getContext(), STORE_CATEGORY_ID);
    }

    public static void setStoreCategory(String category) {
        // save fills this from StoreInfo's seller class name. The numeric id is stored separately
        // through setStoreCategoryId.
        SPUtils.setString(UIUtils.getContext(), STORE_CATEGORY_NAME, category);
    }

    public static String getStoreCategory() {
        return SPUtils.getString(UIUtils.getContext(), STORE_CATEGORY_NAME);
    }

    public static void setStoreName(String name) {
        // Short display name, taken from StoreInfo's merchant alias. The full merchant name goes
        // under STORE_FULL_NAME.
        SPUtils.setString(UIUtils.getContext(), STORE_NAME, name);
    }

    public static String getStoreName() {
        return SPUtils.getString(UIUtils.getContext(), STORE_NAME);
    }

    public static void setStoreFullName(String fullName) {
        SPUtils.setString(UIUtils.getContext(), STORE_FULL_NAME, fullName);
    }

    public static String getStoreFullName() {
        return SPUtils.getString(UIUtils.getContext(), STORE_FULL_NAME);
    }

    public static void setStoreMainPhoto(String photo) {
        SPUtils.setString(UIUtils.getContext(), STORE_MAIN_PHOTO, photo);
    }

    public static String getStoreMainPhoto() {
        return SPUtils.getString(UIUtils.getContext(), STORE_MAIN_PHOTO);
    }

    public static void setStoreAddress(String address) {
        SPUtils.setString(UIUtils.getContext(), STORE_ADDRESS, address);
    }

    public static String getStoreAddress() {
        return SPUtils.getString(UIUtils.getContext(), STORE_ADDRESS);
    }

    public static void setStorePhone(String storePhone) {
        SPUtils.setString(UIUtils.getContext(), STORE_PHONE, storePhone);
    }

    public static String getStorePhone() {
        return SPUtils.getString(UIUtils.getContext(), STORE_PHONE);
    }

    public static void setStoreServicePhone(String storeServicePhone) {
        SPUtils.setString(UIUtils.getContext(), STORE_SERVICE_PHONE, storeServicePhone);
    }

    public static String getStoreServicePhone() {
        return SPUtils.getString(UIUtils.getContext(), STORE_SERVICE_PHONE);
    }

    public static void setLegalName(String legalName) {
        // Legal name is written only through this setter. Neither save nor clear touches it.
        SPUtils.setString(UIUtils.getContext(), LEGAL_NAME, legalName);
    }

    public static String getLegalName() {
        return SPUtils.getString(UIUtils.getContext(), LEGAL_NAME);
    }

    public static void setLegalCard(String legalCard) {
        // Legal card is emptied by clear but never filled by save.
        SPUtils.setString(UIUtils.getContext(), LEGAL_CARD, legalCard);
    }

    public static String getLegalCard() {
        return SPUtils.getString(UIUtils.getContext(), LEGAL_CARD);
    }

    public static int getStoreStatus() {
        // Returns -1 when never written or after clear. Compare the result with StoreApproveState
        // constants.
        return SPUtils.getInt(UIUtils.getContext(), STORE_STATUS, -1);
    }

    public static void setStoreStatus(int status) {
        SPUtils.setInt(UIUtils.getContext(), STORE_STATUS, status);
    }

    public static boolean getStoreViolationStatus() {
        // Defaults to false and is never touched by save or clear. Only setStoreViolationStatus
        // changes it.
        return SPUtils.getBoolean(UIUtils.getContext(), STORE_VIOLATION_STATUS, false);
    }

    public static void setStoreViolationStatus(boolean status) {
        SPUtils.setBoolean(UIUtils.getContext(), STORE_VIOLATION_STATUS, status);
    }

    public static void setDiscount(String discount) {
        SPUtils.setString(UIUtils.getContext(), STORE_DISCOUNT, discount);
    }

    public static String getDiscount() {
        // The default "1" applies only when nothing was ever written.
        return SPUtils.getString(UIUtils.getContext(), STORE_DISCOUNT, "1");
    }

    public static void setApproveContext(String dis) {
        SPUtils.setString(UIUtils.getContext(), STORE_APPROVE_CONTEXT, dis);
    }

    public static String getApproveContext() {
        return SPUtils.getString(UIUtils.getContext(), STORE_APPROVE_CONTEXT);
    }

    public static void setFansCount(int fans) {
        SPUtils.setInt(UIUtils.getContext(), FANS_COUNT, fans);
    }

    public static int getFansCount() {
        return SPUtils.getInt(UIUtils.getContext(), FANS_COUNT, 0);
    }

    public static void setTemp(int temp) {
        SPUtils.setInt(UIUtils.getContext(), TEMP, temp);
    }

    public static int getTemp() {
        // -1 means no temp status, the same value that clear writes.
        return SPUtils.getInt(UIUtils.getContext(), TEMP, -1);
    }

    public static void setLat(String lat) {
        SPUtils.setString(UIUtils.getContext(), LAT, lat);
    }

    public static String getLat() {
        // Latitude and longitude are kept as the strings StoreInfo provides. clear sets both to
        // the empty string.
        return SPUtils.getString(UIUtils.getContext(), LAT);
    }

    public static void setLon(String lon) {
        SPUtils.setString(UIUtils.getContext(), LON, lon);
    }

    public static String getLon() {
        return SPUtils.getString(UIUtils.getContext(), LON);
    }

    public static void setStoreBankCard(String bankCard) {
        // Holds StoreInfo's account number. save fills it and clear empties it.
        SPUtils.setString(UIUtils.getContext(), STORE_BANK_CARD, bankCard);
    }

    public static String getStoreBankCard() {
        return SPUtils.getString(UIUtils.getContext(), STORE_BANK_CARD);
    }
}
