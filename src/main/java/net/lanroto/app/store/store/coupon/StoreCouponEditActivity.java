/*
 * Builds and submits a new store coupon from a form: two price fields, a publish count, three
 * pop-up lists (validity period, per-user take limit, sub-store) and two date pickers.
 * initSuccessView sets defaults, builds the pop-ups and pickers, then fetches the sub-store list,
 * whose callback preselects the first store. Picking a start date rebuilds the end picker and
 * clears any end date, so the end range always follows the current start. confirmPublish validates
 * the inputs, packs them with the chosen options into a StoreCoupon and hands it to
 * PublishCouponPresenter. onResult closes the screen with result code 127 on success.
 */
package net.lanroto.app.store.store.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.DateUtils;
import com.android.common.watcher.PriceWatcher;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.base.CommonListPop;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.store.bean.StoreCoupon;
import company.business.api.store.bean.SubStore;
import company.business.api.store.coupon.PublishCouponPresenter;
import company.business.api.store.list.ManageStoreListPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.list.SubStoreListAdapter;

public class StoreCouponEditActivity extends BaseActivity implements ManageStoreListPresenter.IManageStoreListView, IOkBaseView {

	@BindView(R.id.pay_amount)
	EditText mPayAmount;
	@BindView(R.id.discount_amount)
	EditText mDiscountAmount;
	@BindView(R.id.sc_scope_type)
	SettingCenterItem scUseScopeType;
	@BindView(R.id.sc_start_time)
	SettingCenterItem mScStartTime;
	@BindView(R.id.sc_end_time)
	SettingCenterItem mScEndTime;
	@BindView(R.id.publish_number)
	EditText mPublishNumber;
	@BindView(R.id.sc_valid_time)
	SettingCenterItem scValidTime;
	@BindView(R.id.sc_take_limit)
	SettingCenterItem scTakeLimit;
	@BindView(R.id.sc_sub_store)
	SettingCenterItem scSubStore;

	/**
	 * Sent as the coupon type; only this initializer sets it in this class, so every published
	 * coupon carries 2.
	 */
	private int scopeType = 2;
	/**
	 * Sent as the quota; replaced by the type of the entry picked in the take-limit pop-up.
	 */
	private int takeLimitType = 0;
	/**
	 * dateType and useValidDays are always written together by setDayType, so the label and the
	 * submitted values stay in step.
	 */
	private int dateType = 1;
	private Integer useValidDays;

	private TimePickerView mStartTimePicker;
	private TimePickerView mEndTimePicker;
	private Date startDate;  //开始时间
	private Date endDate;   //结束时间
	/**
	 * Fallback start for the end picker while no start date has been picked; it is fixed when the
	 * screen is created.
	 */
	private Date preStartDate;

	/**
	 * Set when the store row is tapped before any list has loaded, so the next successful list
	 * response opens the pop-up. It is cleared after every successful response but stays set when
	 * the request fails.
	 */
	private boolean showStoreList;
	private CommonListPop<StoreCouponData> mValidDayPop;
	private CommonListPop<StoreCouponData> mTakeLimitTypePop;
	private CommonListPop<SubStore> mSubStorePop;
	private SubStoreListAdapter mSubStoreAdapter;
	private List<SubStore> subStoreList;
	private SubStore subStore; //选择的门店

	@Override
	public void initSuccessView(Bundle savedInstanceState) {
		setBaseTitle(R.string.des_release_card_voucher);

		mPayAmount.addTextChangedListener(new PriceWatcher(mPayAmount));
		mDiscountAmount.addTextChangedListener(new PriceWatcher(mDiscountAmount));
		mPublishNumber.setHint("不限制");


		scUseScopeType.setInfo(StoreCouponDesc.couponScopeTypeDesc(scopeType));

		// Defaults go through the same setters as the pop-ups, so the labels match the values that
		// will be submitted.
		setDayType(1, null);
		setTakeLimitType(0);

		// Must run before requestStoreList, because the list callback fills mSubStoreAdapter and
		// may show mSubStorePop.
		initPops();

		preStartDate = new Date();
		// The start picker's callback calls initEndTimePicker again; this first end picker is
		// built from preStartDate.
		initStartTimePicker();
		initEndTimePicker();

		//业务
		requestStoreList();
	}

	private void initPops() {
		//门店列表选择器
		mSubStoreAdapter = new SubStoreListAdapter();
		// Dismisses first, then selects the tapped store; a null item at the position is ignored.
		mSubStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
			mSubStorePop.dismiss();
			SubStore item = mSubStoreAdapter.getItem(position);
			if (item != null) {
				setNewStore(item);
			}
		});
		mSubStorePop = new CommonListPop<>(this, "选择门店", mSubStoreAdapter);

		//卡券有效期
		String[] acts = getResources().getStringArray(R.array.store_coupon_valid_day);
		List<StoreCouponData> validDayData = new ArrayList<>();
		for (String act : acts) {
			validDayData.add(GsonUtil.jsonToBean(act, StoreCouponData.class));
		}
		BaseQuickAdapter validDayAdapter = new BaseQuickAdapter<StoreCouponData, BaseViewHolder>(R.layout.only_tv, validDayData) {
			@Override
			protected void convert(@NonNull BaseViewHolder baseViewHolder, StoreCouponData storeCouponData) {
				baseViewHolder.setText(R.id.only_tv, storeCouponData.name);
			}
		};
		validDayAdapter.setOnItemClickListener((adapter, view, position) -> {
			mValidDayPop.dismiss();
			StoreCouponData data = (StoreCouponData) validDayAdapter.getItem(position);
			if (data != null) {
				// data.day may be null for entries that carry no day count; it is stored as is and
				// sent as useValidDays.
				setDayType(data.type, data.day);
			}
		});
		mValidDayPop = new CommonListPop<>(this, "选择使用有效时间", validDayAdapter);


		//领取限制
		String[] takeLimits = getResources().getStringArray(R.array.take_limit_type);
		List<StoreCouponData> takeLimitData = new ArrayList<>();
		for (String takeLimit : takeLimits) {
			takeLimitData.add(GsonUtil.jsonToBean(takeLimit, StoreCouponData.class));
		}
		BaseQuickAdapter takeLimitAdapter = new BaseQuickAdapter<StoreCouponData, BaseViewHolder>(R.layout.only_tv, takeLimitData) {
			@Override
			protected void convert(@NonNull BaseViewHolder baseViewHolder, StoreCouponData storeCouponData) {
				baseViewHolder.setText(R.id.only_tv, storeCouponData.name);
			}
		};
		takeLimitAdapter.setOnItemClickListener((adapter, view, position) -> {
			mTakeLimitTypePop.dismiss();
			StoreCouponData data = (StoreCouponData) takeLimitAdapter.getItem(position);
			if (data != null) {
				setTakeLimitType(data.type);
			}
		});
		mTakeLimitTypePop = new CommonListPop<>(this, "选择每人领券上限", takeLimitAdapter);

	}

	private void setDayType(int dateType, Integer useValidDays) {
		scValidTime.setInfo(StoreCouponDesc.dateTypeDesc(dateType, useValidDays));
		this.dateType = dateType;
		this.useValidDays = useValidDays;
	}

	private void setTakeLimitType(int type) {
		this.takeLimitType = type;
		scTakeLimit.setInfo(StoreCouponDesc.takeLimitTypeDesc(type));
	}


	private void initStartTimePicker() {
		Calendar selectedDate = Calendar.getInstance();

		Calendar startDate = Calendar.getInstance();
		// Lenient Calendar rolls months over: a MONTH of 9 plus 6 becomes 15, which lands on month
		// 3 of the next year. This is the last selectable start, and selectedDate (now) is the
		// first.
		startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 6, startDate.get(Calendar.DATE));

		//时间选择器
		mStartTimePicker = new TimePickerBuilder(this, (date, v) -> {
			this.startDate = date;
			mScStartTime.setInfo(DateUtils.formatYMD(date));
			// Picking a start reveals the end row and rebuilds its picker, which clears any end
			// date chosen for an earlier start.
			mScEndTime.setVisibility(View.VISIBLE);
			initEndTimePicker();
		})
				.setTitleText("开始时间")
				.setContentTextSize(16)
				.setSubCalSize(14)
				.setTitleSize(16)
				.setType(new boolean[]{true, true, true, false, false, false})
				.setRangDate(selectedDate, startDate)//起始终止年月日设定
				.setDate(Calendar.getInstance())
				.build();
	}

	private void initEndTimePicker() {
		// Because of this reset, the coupon is sent without an end time until the user picks one
		// in the new picker.
		endDate = null;
		mScEndTime.setInfo("长期");


		Date startDate = this.startDate;
		if (startDate == null) {
			startDate = preStartDate;
		}

		Calendar selectedDate = Calendar.getInstance();
		selectedDate.setTime(startDate);
		// The earliest end is six days after the start; a start on day 28 gives DATE 34, which
		// rolls into the next month.
		selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + 6);

		Calendar endDate = Calendar.getInstance();
		endDate.setTime(selectedDate.getTime());
		// The latest end is one year after that earliest end, so the window runs from start+6 days
		// to start+6 days+1 year.
		endDate.set(selectedDate.get(Calendar.YEAR) + 1, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

		//时间选择器
		mEndTimePicker = new TimePickerBuilder(this, (date, v) -> {
			this.endDate = date;
			mScEndTime.setInfo(DateUtils.formatYMD(date));
		})
				.setTitleText("结束时间")
				.setContentTextSize(16)
				.setSubCalSize(14)
				.setTitleSize(16)
				.setType(new boolean[]{true, true, true, false, false, false})
				.setRangDate(selectedDate, endDate)//起始终止年月日设定
				.setDate(selectedDate)
				.build();
	}

	//请求门店列表
	private void requestStoreList() {
		new ManageStoreListPresenter(this).request();
	}

	@Override
	public void onManageStoreList(List<SubStore> list) {
		hideLoading();
		subStoreList = list;
		// An empty or null list leaves subStore unset, so confirmPublish later stops with the
		// store prompt.
		if (!ArrayUtils.isEmpty(list)) {
			// The first store is preselected, replacing any earlier choice each time the list is
			// fetched.
			setNewStore(list.get(0));
			mSubStoreAdapter.setNewData(list);
			if (showStoreList) {
				mSubStorePop.show();
			}
		}
		showStoreList = false;
	}

	private void setNewStore(SubStore subStore) {
		this.subStore = subStore;
		scSubStore.setInfo(subStore.name);
	}

	@Override
	public void onManageStoreListFail(String msg) {
		hideLoading();
	}

	@OnClick({R.id.sc_scope_type, R.id.sc_start_time, R.id.sc_end_time, R.id.sc_valid_time,
			R.id.sc_take_limit, R.id.sc_sub_store, R.id.confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.sc_scope_type:
				break;
			case R.id.sc_start_time:
				mStartTimePicker.show();
				break;
			case R.id.sc_end_time:
				if (mEndTimePicker != null) {
					mEndTimePicker.show();
				}
				break;
			case R.id.sc_valid_time:
				mValidDayPop.show();
				break;
			case R.id.sc_take_limit:
				mTakeLimitTypePop.show();
				break;
			case R.id.sc_sub_store:
				// With a loaded list the pop-up opens at once. Otherwise a spinner shows while the
				// list is fetched again, and onManageStoreList opens the pop-up when it arrives.
				if (!ArrayUtils.isEmpty(subStoreList)) {
					mSubStorePop.show();
				} else {
					showLoading();
					showStoreList = true;
					requestStoreList();
				}
				break;
			case R.id.confirm:
				confirmPublish();
				break;
		}
	}

	//确认发布卡券
	private void confirmPublish() {
		String discountText = mDiscountAmount.getText().toString();
		String amountText = mPayAmount.getText().toString();
		// Checks run in order and stop at the first failure: both amounts present, both above
		// zero, pay above discount, a store chosen, then a valid publish count.
		if (TextUtils.isEmpty(discountText) || TextUtils.isEmpty(amountText)) {
			showInfo("请完善卡券金额信息");
			return;
		}

		BigDecimal discountAmount = new BigDecimal(discountText);
		BigDecimal payAmount = new BigDecimal(amountText);

		// For example, pay 100 and discount 20 pass this check and the next, and the coupon is
		// sent with priceAvailable 100 and priceOff 20.
		if (!BigDecimalUtils.V1GreaterThanV2(discountAmount, BigDecimal.ZERO) ||
				!BigDecimalUtils.V1GreaterThanV2(payAmount, BigDecimal.ZERO)) {
			showInfo("支付金额或优惠金额必须大于零");
			return;
		}
		if (!BigDecimalUtils.V1GreaterThanV2(payAmount, discountAmount)) {
			showInfo("支付金额必须大于优惠金额");
			return;
		}
		if (subStore == null) {
			showInfo("请选择门店");
			return;
		}


		// Stays null when blank (the hint reads 不限制). Non-numeric or out-of-int-range text makes
		// Integer.valueOf throw; that shows a message and stops the publish.
		Integer total = null;
		try {
			String publish = mPublishNumber.getText().toString();
			if (!TextUtils.isEmpty(publish)) {
				total = Integer.valueOf(publish);
			}
		} catch (Exception e) {
			showInfo("请输入正确的发布数量");
			return;
		}


		// Loading is shown only once all checks pass; onResult hides it.
		showLoading();
		//新增卡券
		StoreCoupon storeCoupon = new StoreCoupon();
		storeCoupon.setDateType(dateType); //有效期类型
		storeCoupon.setPriceAvailable(payAmount);
		storeCoupon.setPriceOff(discountAmount);
		storeCoupon.setQuota(takeLimitType);
		storeCoupon.setSubStoreId(subStore.id);
		storeCoupon.setTotal(total);
		storeCoupon.setType(scopeType);
		storeCoupon.setUseValidDays(useValidDays);
		// Start and end are sent only when picked; the appended times make the start cover its
		// whole first day and the end its whole last day.
		if (startDate != null) {
			storeCoupon.setValidStartTime(DateUtils.formatYMD(startDate) + " 00:00:00");
		}
		if (endDate != null) {
			storeCoupon.setValidEndTime(DateUtils.formatYMD(endDate) + " 23:59:59");
		}

		new PublishCouponPresenter(this).request(storeCoupon);
	}

	//发布卡券
	@Override
	public void onResult(String reqUniCode, String msg, boolean isSuccess) {
		// The message is shown whatever the outcome. Only on success does the screen set result
		// 127, which StoreCouponListActivity checks to reload its current tab, and then close.
		hideLoading();
		showInfo(msg);
		if (isSuccess) {
			setResult(127);
			finish();
		}
	}


	@Override
	public int onLayoutId() {
		return R.layout.activity_store_coupon_edit;
	}
}
