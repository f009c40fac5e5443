/*
 * Drives a form for publishing a membership card: text fields for title, description, spend
 * threshold, discount rate and issue count, plus pickers for validity dates, the member-day rule
 * and a sub-store. initSuccessView wires the text watchers, builds the popups and date pickers,
 * and starts the store-list request, whose callback fills and preselects the store row. Popups and
 * pickers write the user's choices into shared fields (membershipCardDayType, memberDate,
 * startDate, endDate). confirmPublish validates those fields, copies them into a MembershipCard
 * and hands it to PublishMembershipCardPresenter, and onResult closes the host screen on success.
 */
package net.lanroto.app.store.membership.card;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.watcher.DiscountWatcher;
import com.android.common.watcher.PriceWatcher;
import com.android.common.watcher.SimpleTextWatcher;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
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
import company.business.api.store.membership.card.PublishMembershipCardPresenter;
import company.business.base.bean.MembershipCard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.coupon.StoreCouponData;
import net.lanroto.app.store.store.coupon.StoreCouponDesc;
import net.lanroto.app.store.store.list.SubStoreListAdapter;

/**
 * Receives the store list through the ManageStoreListPresenter callbacks and the publish outcome
 * through onResult.
 */
public class MembershipCardEditFragment extends BaseFragment implements ManageStoreListPresenter.IManageStoreListView, IOkBaseView {
    @BindView(R.id.card_title)
    public EditText mCardTitle;
    @BindView(R.id.card_desc)
    public EditText mCardDesc;
    @BindView(R.id.full_minus_condition)
    public EditText mFullMinusCondition;
    @BindView(R.id.discount_amount)
    public EditText mDiscountAmount;
    @BindView(R.id.discount_des)
    public TextView mDiscountDes;
    @BindView(R.id.sc_start_time)
    public SettingCenterItem mScStartTime;
    @BindView(R.id.sc_end_time)
    public SettingCenterItem mScEndTime;
    @BindView(R.id.publish_number)
    public EditText mPublishNumber;
    @BindView(R.id.sc_member_day_type)
    public SettingCenterItem scMemberDayType;
    @BindView(R.id.sc_member_day_data)
    public SettingCenterItem scMemberDayData;
    @BindView(R.id.sc_sub_store)
    public SettingCenterItem scSubStore;
    public CommonListPop<SubStore> mSubStorePop;
    /**
     * Single-choice list of member-day rules, loaded from a string array; picking one calls
     * setMembershipCardDayType.
     */
    public CommonListPop<StoreCouponData> mMembershipCardDateTypePop;
    /**
     * Multi-choice weekday list; nothing is written to memberDate until its confirm button is
     * pressed.
     */
    public CommonListPop<StoreCouponData> mMembershipCardWeekPop;
    /**
     * Current member-day rule. Type 1 hides the date row and needs no memberDate, type 2 picks
     * days of the month from calenderPop, and type 3 picks weekdays from mMembershipCardWeekPop.
     * It starts at 1, so the first setMembershipCardDayType(1) call does not clear anything.
     */
    public int membershipCardDayType = 1;
    /**
     * Comma-joined picks for types 2 and 3, such as "5,20". It is null when nothing is picked or
     * after the type changes. confirmPublish requires it for those types and sends it as the VIP
     * day.
     */
    public String memberDate;

    public TimePickerView mStartTimePicker;
    public TimePickerView mEndTimePicker;
    /**
     * Set to now in initSuccessView and replaced by the start picker; it is sent as the validity
     * start.
     */
    public Date startDate;
    /**
     * Null means the card has no end date, and confirmPublish then leaves the end time unset.
     */
    public Date endDate;
    /**
     * Base date for the end picker's range whenever startDate is null.
     */
    public Date preStartDate;

    public CalenderPop calenderPop;

    public SubStoreListAdapter mSubStoreAdapter;
    public List<SubStore> subStoreList;
    /**
     * True only while a store-list request started by tapping the store row is pending, so the
     * callback knows to open the popup.
     */
    public boolean showStoreList;

    public static MembershipCardEditFragment newInstance() {
        Bundle args = new Bundle();
        MembershipCardEditFragment fragment = new MembershipCardEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_store_membership_card_edit;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        mFullMinusCondition.addTextChangedListener(new PriceWatcher(mFullMinusCondition));

        mDiscountDes.setText("折扣说明");
        SpannableString ss = new SpannableString("0-1之间的数，1表示不打折");
        // 设置占位文字的字体大小
        ss.setSpan(new AbsoluteSizeSpan(14, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDiscountAmount.setHint(ss);
        mDiscountAmount.addTextChangedListener(new DiscountWatcher(mDiscountAmount));
        // Runs after DiscountWatcher, because TextView calls its listeners in the order they were
        // added. An empty field restores the default label, and exactly 1 shows the no-discount
        // label. Any other value is multiplied by 10 and passed through formatDiscount before the
        // suffix is added: 0.85 gives 8.5 and the label "8.5折".
        mDiscountAmount.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                String discountStr = mDiscountAmount.getText().toString();
                if (TextUtils.isEmpty(discountStr)) {
                    mDiscountDes.setText("折扣说明");
                } else {
                    BigDecimal discountBigDecimal = new BigDecimal(discountStr);
                    if (!BigDecimalUtils.V1EqualToV2(new BigDecimal(1), discountBigDecimal)) {
                        BigDecimal discountBigDecimalD = BigDecimalUtils.multiply(discountBigDecimal, new BigDecimal(10));
                        discountBigDecimalD = BigDecimalUtils.formatDiscount(discountBigDecimalD);
                        // A null result from formatDiscount leaves the previous label in place.
                        if (discountBigDecimalD != null) {
                            String discount = discountBigDecimalD.toString() + "折";
                            mDiscountDes.setText(discount);
                        }
                    } else {
                        mDiscountDes.setText("不打折");
                    }
                }

            }
        });
        // Sets the row text and hides the date row for the default type. The field is already 1,
        // so memberDate is not reset here.
        setMembershipCardDayType(1);
        mPublishNumber.setHint("不限制");

        initPops();

        // Start defaults to today, so a start time is sent even if the picker is never opened.
        // initEndTimePicker reads startDate, so this must be set before it runs.
        startDate = new Date();
        preStartDate = new Date();
        initStartTimePicker();
        initEndTimePicker();
        requestStoreList();
    }

    private void initPops() {
        mSubStoreAdapter = new SubStoreListAdapter();
        // Closes the popup before reading the tapped item, then shows that store's name in the
        // row.
        mSubStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSubStorePop.dismiss();
            SubStore subStore = mSubStoreAdapter.getItem(position);
            if (subStore != null) {
                setNewStore(subStore);
            }
        });
        mSubStorePop = new CommonListPop<>(mContext, mSubStoreAdapter);


        // 获取数据(会员日时间)
        String[] strArr = getResources().getStringArray(R.array.membership_card_type);
        List<StoreCouponData> cardTypeList = new ArrayList<>();
        for (String str : strArr) {
            cardTypeList.add(GsonUtil.jsonToBean(str, StoreCouponData.class));
        }
        // 创建适配器
        BaseQuickAdapter typeAdapter = new BaseQuickAdapter<StoreCouponData, BaseViewHolder>(R.layout.only_tv, cardTypeList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, StoreCouponData item) {
                helper.setText(R.id.only_tv, item.name);
            }
        };
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mMembershipCardDateTypePop.dismiss();
            StoreCouponData storeCouponData = (StoreCouponData) typeAdapter.getItem(position);
            if (storeCouponData != null) {
                setMembershipCardDayType(storeCouponData.type);
            }
        });
        mMembershipCardDateTypePop = new CommonListPop<>(mContext, "会员日时间", typeAdapter);

        String[] weekStrArr = getResources().getStringArray(R.array.week_data);
        List<StoreCouponData> weekList = new ArrayList<>();
        for (String str : weekStrArr) {
            weekList.add(GsonUtil.jsonToBean(str, StoreCouponData.class));
        }
        // 创建适配器
        BaseQuickAdapter weekAdapter = new BaseQuickAdapter<StoreCouponData, BaseViewHolder>(R.layout.only_checkbox, weekList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, StoreCouponData item) {
                helper.setText(R.id.only_checkbox, item.name);
                helper.setChecked(R.id.only_checkbox, item.isChecked);
                helper.addOnClickListener(R.id.only_checkbox);
            }
        };
        // A checkbox tap only flips isChecked on the model item; memberDate is rebuilt on confirm.
        weekAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreCouponData storeCouponData = (StoreCouponData) weekAdapter.getItem(position);
            if (storeCouponData != null) {
                storeCouponData.isChecked = !storeCouponData.isChecked;
            }
        });
        mMembershipCardWeekPop = new CommonListPop<>(mContext, "指定星期", weekAdapter);
        // Joins the valueStr of the checked items in list order. first stays true only when
        // nothing is checked, which clears memberDate. Every item is unchecked as it is visited,
        // so the popup reopens blank. Checking items with values "1" and "3" gives memberDate
        // "1,3", shown with "、" as the separator.
        mMembershipCardWeekPop.setConfirmListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            boolean first = true;
            Iterator<StoreCouponData> iterator = weekList.iterator();
            while (iterator.hasNext()) {
                StoreCouponData cb = iterator.next();
                if (cb.isChecked) {
                    if (!first) {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(cb.valueStr);
                    first = false;
                }

                cb.isChecked = false;
            }

            if (first) {
                memberDate = null;
                scMemberDayData.setInfo(R.string.promote_please_choose);
            } else {
                memberDate = stringBuilder.toString();
                scMemberDayData.setInfo("每周" + memberDate.replaceAll(",", "、"));
            }

            weekAdapter.notifyDataSetChanged();
        });
        calenderPop = new CalenderPop(mContext, "会员卡日期");
        // Keeps only each selected date's day of the month. The first day is appended before the
        // loop, so only later days get a leading comma.
        calenderPop.setConfirmListener(v -> {
            List<Calendar> calendarList = calenderPop.getCalendarView().getMultiSelectCalendars();
            if (calendarList.isEmpty()) {
                memberDate = null;
                scMemberDayData.setInfo(R.string.promote_please_choose);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                Iterator<Calendar> iterator = calendarList.iterator();
                stringBuilder.append(iterator.next().getDay());
                while (iterator.hasNext()) {
                    Calendar calendar = iterator.next();
                    stringBuilder.append(",");
                    stringBuilder.append(calendar.getDay());
                }
                memberDate = stringBuilder.toString();
                scMemberDayData.setInfo("每月" + memberDate.replaceAll(",", "、"));
            }
        });
    }

    /**
     * The row's visibility depends on the type here. A change of type clears memberDate.
     */
    private void setMembershipCardDayType(int type) {
        // Only a real change of type clears the picks, so choosing the same type again keeps the
        // current memberDate.
        if (type != membershipCardDayType) {
            memberDate = null;
            scMemberDayData.setInfo(R.string.promote_please_choose);
        }
        membershipCardDayType = type;
        scMemberDayType.setInfo(StoreCouponDesc.membershipCardDayTypeDesc(membershipCardDayType));
        scMemberDayData.setVisibility(membershipCardDayType == 1 ? View.GONE : View.VISIBLE);
    }


    private void initStartTimePicker() {
        java.util.Calendar minDate = java.util.Calendar.getInstance();
        java.util.Calendar maxDate = java.util.Calendar.getInstance();
        // Latest start is six months ahead. Calendar.set rolls a month index past 11 into the next
        // year, so month index 9 plus 6 = 15 becomes index 3 of the following year.
        maxDate.set(maxDate.get(java.util.Calendar.YEAR), maxDate.get(java.util.Calendar.MONTH) + 6, maxDate.get(java.util.Calendar.DATE));
        // Picking a start date also reveals the end row and rebuilds the end picker, so its
        // allowed range follows the new start.
        mStartTimePicker = new TimePickerBuilder(mContext, (date, view) -> {
            startDate = date;
            mScStartTime.setInfo(DateUtils.formatYMD(date));
            mScEndTime.setVisibility(View.VISIBLE);
            initEndTimePicker();
        })
                .setTitleText("开始时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(minDate, maxDate)
                .setDate(java.util.Calendar.getInstance())
                .build();
    }

    private void initEndTimePicker() {
        // Each rebuild drops any earlier end date and shows the open-ended label, so an end date
        // never survives a change of start.
        endDate = null;
        mScEndTime.setInfo("长期");
        Date start = startDate == null ? preStartDate : startDate;
        java.util.Calendar minDate = java.util.Calendar.getInstance();
        minDate.setTime(start);
        // Earliest end is six days after the start. Day overflow rolls into the next month, so day
        // 28 plus 6 = 34 lands early in the following month.
        minDate.set(minDate.get(java.util.Calendar.YEAR), minDate.get(java.util.Calendar.MONTH), minDate.get(java.util.Calendar.DATE) + 6);
        java.util.Calendar maxDate = java.util.Calendar.getInstance();
        maxDate.setTime(minDate.getTime());
        // Latest end is one year after the earliest end, and the picker opens at the earliest
        // allowed day.
        maxDate.set(minDate.get(java.util.Calendar.YEAR) + 1, minDate.get(java.util.Calendar.MONTH), minDate.get(java.util.Calendar.DATE));
        mEndTimePicker = new TimePickerBuilder(mContext, (date, view) -> {
            endDate = date;
            mScEndTime.setInfo(DateUtils.formatYMD(date));
        })
                .setTitleText("结束时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(minDate, maxDate)
                .setDate(minDate)
                .build();
    }

    private void requestStoreList() {
        ManageStoreListPresenter presenter = new ManageStoreListPresenter(this);
        presenter.request();
    }

    /**
     * Preselects the first store and replaces the adapter data. The popup opens only if a tap
     * asked for it. The flag is cleared after every successful response, including an empty one.
     */
    @Override
    public void onManageStoreList(List<SubStore> list) {
        hideLoading();
        subStoreList = list;
        if (!ArrayUtils.isEmpty(subStoreList)) {
            setNewStore(subStoreList.get(0));
            mSubStoreAdapter.setNewData(subStoreList);
            if (showStoreList) {
                mSubStorePop.show();
            }
        }
        showStoreList = false;
    }

    @Override
    public void onManageStoreListFail(String msg) {
        hideLoading();

    }

    @OnClick({R.id.sc_start_time, R.id.sc_end_time, R.id.sc_sub_store, R.id.sc_member_day_data, R.id.sc_member_day_type, R.id.confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sc_start_time) {
            mStartTimePicker.show();
        } else if (id == R.id.sc_end_time) {
            if (mEndTimePicker != null) {
                mEndTimePicker.show();
            }
        } else if (id == R.id.sc_sub_store) {
            // With no stores loaded yet, the tap shows loading, sets the flag and requests again,
            // and the popup is opened by onManageStoreList.
            if (ArrayUtils.isEmpty(subStoreList)) {
                showLoading();
                showStoreList = true;
                requestStoreList();
            } else {
                mSubStorePop.show();
            }
        }else if (id == R.id.sc_member_day_type) {
            mMembershipCardDateTypePop.show();
        } else if (id == R.id.sc_member_day_data) {
            // This row is visible only for types 2 and 3, and each type opens its own picker.
            if (membershipCardDayType == 3) {
                mMembershipCardWeekPop.show();
            } else if (membershipCardDayType == 2) {
                calenderPop.show();
            }
        } else if (id == R.id.confirm) {
            confirmPublish();

        }
    }


    /**
     * Checks run in order: discount, then member date for types 2 and 3, then title. The first
     * failure shows a message and returns before loading is shown.
     */
    private void confirmPublish() {
        String strDiscountAmount = mDiscountAmount.getText().toString();
        String strCardTitle = mCardTitle.getText().toString();
        String strCardDesc = mCardDesc.getText().toString();
        if (TextUtils.isEmpty(strDiscountAmount)) {
            showInfo("请完善折扣信息");
            return;
        }
        if ((membershipCardDayType == 3 || membershipCardDayType == 2) && TextUtils.isEmpty(memberDate)) {
            showInfo("请完善会员日时间");
            return;
        }
        if (TextUtils.isEmpty(strCardTitle)) {
            showInfo("请完善卡片标题");
            return;
        }
        // An empty issue count or threshold stays null, matching the "no limit" hint on the count
        // field. A non-integer or overflowing count, or a malformed threshold, is caught here with
        // a single message.
        Integer total = null;
        BigDecimal priceAvailable = null;
        try {
            String strPublishNumber = mPublishNumber.getText().toString();
            String strFullMinusCondition = mFullMinusCondition.getText().toString();
            if (!TextUtils.isEmpty(strPublishNumber)) {
                total = Integer.valueOf(strPublishNumber);
            }
            if (!TextUtils.isEmpty(strFullMinusCondition)) {
                priceAvailable = new BigDecimal(strFullMinusCondition);
            }

        } catch (Exception e) {
            showInfo("请输入正确的发行数量和满减条件");
            return;
        }

        showLoading();
        MembershipCard membershipCard = new MembershipCard();
        membershipCard.setTotal(total);
        // The discount text was checked as non-empty above and is parsed again here as the rate.
        membershipCard.setPercentOff(new BigDecimal(strDiscountAmount));
        membershipCard.setTitle(strCardTitle);
        membershipCard.setDescription(strCardDesc);
        membershipCard.setType(membershipCardDayType);
        membershipCard.setVipDay(memberDate);
        membershipCard.setPriceAvailable(priceAvailable);
        // Dates are sent as year-month-day and padded to whole-day bounds: start at the first
        // second of its day, end at the last.
        if (startDate != null) {
            membershipCard.setValidStartTime(DateUtils.formatYMD(startDate) + " 00:00:00");
        }
        if (endDate != null) {
            membershipCard.setValidEndTime(DateUtils.formatYMD(endDate) + " 23:59:59");
        }

        PublishMembershipCardPresenter presenter = new PublishMembershipCardPresenter(this);
        presenter.request(membershipCard);
    }

    @Override
    public void onResult(String code, String msg, boolean result) {
        hideLoading();
        showInfo(msg);
        if (result) {
            // Sets result code 127 for the caller, then posts a type 1 event under the list
            // fragment's key before closing the host screen.
            mContext.setResult(127);
            final LiveEventData eventData = new LiveEventData();
            eventData.type = 1;
            LiveEventBusHelper.postMsg(MembershipCardListFragment.LIVE_DATA_KEY, eventData);
            mContext.finish();
        }
    }

    /**
     * Only updates the row's text with the store's name.
     */
    private void setNewStore(SubStore subStore) {
        scSubStore.setInfo(subStore.name);
    }
}
