/*
 * Shows one membership card passed in the Intent as the "card" extra: the header fields are filled
 * the same way the list row fills them, and below them a tabbed pager holds a receive-records list
 * and a use-records list for the card's id. If the extra is missing, only the title bar is set and
 * neither the header nor the pager is filled.
 */
package net.lanroto.app.store.membership.card.detail;

import android.annotation.SuppressLint;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import android.customize.module.base.BaseModuleFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.base.BaseActivity;

import company.business.base.bean.MembershipCard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

public class MembershipCardDetailActivity extends BaseActivity {
    @BindView(R.id.card_title)
    public TextView mCardTitle;
    @BindView(R.id.card_use_time)
    public TextView mCardUseTime;
    @BindView(R.id.card_valid_time)
    public TextView mCardValidTime;
    @BindView(R.id.card_discount)
    public TextView mCardDiscount;
    @BindView(R.id.take_detail)
    public TextView mTakeDetail;
    @BindView(R.id.full_minus_condition)
    public TextView mFullMinusCondition;
    @BindView(R.id.slide_tab_layout)
    public SlidingTabLayout mSlideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mVp;

    /**
     * Read once from the Intent in initSuccessView; both initData and initVp depend on it being
     * non-null.
     */
    public MembershipCard membershipCard;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("卡券详情");
        setBottomLine(false);

        // The key must match the one used when the list adapter opens this screen, or the card is
        // null and the screen stays empty.
        membershipCard = (MembershipCard) getIntent().getSerializableExtra("card");
        if (null == membershipCard) {
            return;
        }

        initData();

        initVp();
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        mCardTitle.setText(membershipCard.getTitle());
        mCardUseTime.setText("使用时间：" + membershipCard.getUserTimeDesc());
        String validStartTime = DateUtils.formatYMD(DateUtils.toMillis(membershipCard.getValidStartTime()));
        // An empty end time is shown as the open-ended label rather than a formatted date.
        String validEndTime = TextUtils.isEmpty(membershipCard.getValidEndTime()) ? "长期"
                : DateUtils.formatYMD(DateUtils.toMillis(membershipCard.getValidEndTime()));
        mCardValidTime.setText("活动时间：" + validStartTime + "—" + validEndTime);

        BigDecimal percentOff = membershipCard.getPercentOff();
        // Values below one are scaled by ten, e.g. 0.9 gives "9折"; a value of 1 or more is used
        // unchanged, e.g. 7.5 gives "7.5折".
        String zhekou = (BigDecimalUtils.V1LessThanV2(percentOff, BigDecimal.ONE) ? BigDecimalUtils.format(percentOff.multiply(new BigDecimal("10")), "#.######") : percentOff) + "折";
        SpannableString ss = new SpannableString(zhekou);
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(15, true);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(30, true);
        ss.setSpan(absoluteSizeSpan1, zhekou.length() - 1, zhekou.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 最后一个字 设置字体大小
        ss.setSpan(absoluteSizeSpan2, 0, zhekou.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 第一个字到倒数第二个字 设置字体大小
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, zhekou.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 加粗
        mCardDiscount.setText(ss);
        // A balance of -1 shows the no-limit label instead of a count.
        mTakeDetail.setText("已领取：" + membershipCard.getStatFetchNum() + "张" +
                "   剩余：" + (membershipCard.getBalanceNum() == -1 ? "不限制" : membershipCard.getBalanceNum() + "张"));
        mFullMinusCondition.setText(membershipCard.getPriceAvailableDesc());

    }

    private void initVp() {
        List<BaseModuleFragment> myFragment = new ArrayList<>();
        // Both tabs get the same card id; the fragment order must stay in step with the titles
        // list below, since titles are paired with pages by position.
        myFragment.add(MembershipCardReceiveRecordsFragment.newInstance(membershipCard.getId()));
        myFragment.add(MembershipCardUseRecordsFragment.newInstance(membershipCard.getId()));

        List<String> titles = Arrays.asList("领取记录", "使用记录");
        mVp.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), myFragment, titles));
        // The adapter is set on the ViewPager before the tab layout is attached, because the tab
        // layout builds its tabs from that adapter.
        mSlideTabLayout.setViewPager(mVp);

    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_membership_card_detail;
    }
}
