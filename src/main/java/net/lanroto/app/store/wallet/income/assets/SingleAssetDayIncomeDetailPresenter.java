/*
 * Fetches one page of detail entries for a single day's income through LogApi.singleAssetsDayLog
 * and delivers the page's list to an ISingleAssetDayIncomeDetailView. The caller sets the day,
 * income type and page number on the AssetDetailReq. RetrofitBaseP runs the call and routes the
 * result to onCodeSuccess or onCodeFailure. The nested interface is the contract the detail screen
 * implements.
 */
package net.lanroto.app.store.wallet.income.assets;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.AssetDetailReq;
import net.lanroto.app.store.bean.SingleAssetsDetail;

public class SingleAssetDayIncomeDetailPresenter extends RetrofitBaseP<LogApi, AssetDetailReq, BasePageV2<SingleAssetsDetail>> {
	public ISingleAssetDayIncomeDetailView iSingleAssetDayIncomeView;

	public SingleAssetDayIncomeDetailPresenter(ISingleAssetDayIncomeDetailView iSingleAssetDayIncomeView) {
		super(iSingleAssetDayIncomeView);
		this.iSingleAssetDayIncomeView = iSingleAssetDayIncomeView;
	}


	@Override
	public Class<LogApi> apiService() {
		return LogApi.class;
	}

	@Override
	public Observable<BaseEntity<BasePageV2<SingleAssetsDetail>>> requestApi(LogApi api, AssetDetailReq req) {
		return api.singleAssetsDayLog(req);
	}

	@Override
	public void onCodeSuccess(String code, BasePageV2<SingleAssetsDetail> res, String msg) {
		// Only the list is forwarded; the view decides that a null or empty list means paging has
		// ended.
		iSingleAssetDayIncomeView.onSingleAssetDayIncomeDetail(res.getList());
	}

	@Override
	public void onCodeFailure(String message) {
		// The message goes straight to the view, which decides how to show the failure.
		iSingleAssetDayIncomeView.onSingleAssetDayIncomeDetailFail(message);
	}

	@Override
	public String apiUrl() {
		return "log/dayIncomeDetail";
	}

	/**
	 * Has one method per outcome, so a screen that implements it handles both success and failure.
	 */
	public interface ISingleAssetDayIncomeDetailView extends RetrofitBaseV {

		void onSingleAssetDayIncomeDetail(List<SingleAssetsDetail> bean);

		void onSingleAssetDayIncomeDetailFail(String message);
	}
}
