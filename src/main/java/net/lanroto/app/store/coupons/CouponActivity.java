/*
 * Hosts three CouponFragment lists (owned, used and expired) in one container and switches among
 * them with a radio group. Each fragment is created and added under its own tag the first time its
 * button is checked. After that, switching only hides the current fragment and shows the chosen
 * one, so each list keeps its loaded pages. After recreation, fragments the FragmentManager
 * restored are found by tag and hidden before the initial check selects one.
 */
package net.lanroto.app.store.coupons;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

/**
 * 优惠券
 */
@Route(path = "/StoreClient/coupon/info")
public class CouponActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.coupon_type)
    public RadioGroup mCouponType;

    @BindView(R.id.coupon_have_coupon_redemption)
    public RadioButton mHaveCoupon;

    /**
     * Stays null until its tab is first chosen or it is restored by tag. A non-null value stops a
     * second instance from being added.
     */
    public CouponFragment mHaveCouponF;
    public CouponFragment mUsageRecordF;
    public CouponFragment mExpiredF;
    /**
     * The fragment shown now; it is hidden at the start of the next switch.
     */
    public CouponFragment mCurrentF;  // 当前展示的Fragment

    /**
     * These tags tie each fragment to its field across recreation and must match the ones used in
     * add.
     */
    private static final String TAG_HAVE_COUPON = "coupon_have_coupon";
    private static final String TAG_USAGE_RECORD = "coupon_usage_record";
    private static final String TAG_EXPIRED = "coupon_expired";

    @Override
    public int onLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_coupon);
        // After recreation, restored fragments may all be visible. Hiding them here leaves only
        // the one shown by the following check on screen.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            mHaveCouponF = findRestored(fm, transaction, TAG_HAVE_COUPON);
            mUsageRecordF = findRestored(fm, transaction, TAG_USAGE_RECORD);
            mExpiredF = findRestored(fm, transaction, TAG_EXPIRED);
            transaction.commitAllowingStateLoss();
        }
        mCouponType.setOnCheckedChangeListener(this);
        // The listener is set first so that this check, when it changes the state, runs
        // onCheckedChanged and shows the owned-coupon list.
        mHaveCoupon.setChecked(true);
    }

    private CouponFragment findRestored(FragmentManager fm, FragmentTransaction transaction, String tag) {
        CouponFragment fragment = (CouponFragment) fm.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.hide(fragment);
        }
        return fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if(mCurrentF != null){
            transaction.hide(mCurrentF);
        }

        // An id outside the three cases leaves mCurrentF unchanged, so the previous fragment is
        // hidden and shown again in the same transaction.
        switch (checkedId){
            case R.id.coupon_have_coupon_redemption:
                if(mHaveCouponF == null){ // 优惠券记录
                    mHaveCouponF = CouponFragment.newInstance(CouponFragment.HAVE_COUPON);
                    transaction.add(R.id.coupon_container, mHaveCouponF, TAG_HAVE_COUPON);
                }
                mCurrentF = mHaveCouponF;
                break;
            case R.id.coupon_usage_record:
                if(mUsageRecordF == null){ // 使用记录
                    mUsageRecordF = CouponFragment.newInstance(CouponFragment.USAGE_RECORD);
                    transaction.add(R.id.coupon_container, mUsageRecordF, TAG_USAGE_RECORD);
                }
                mCurrentF = mUsageRecordF;
                break;
            case R.id.coupon_expired:
                if(mExpiredF == null){ // 已失效
                    mExpiredF = CouponFragment.newInstance(CouponFragment.EXPIRED);
                    transaction.add(R.id.coupon_container, mExpiredF, TAG_EXPIRED);
                }
                mCurrentF = mExpiredF;
                break;
        }
        transaction.show(mCurrentF);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // this change is then lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}
