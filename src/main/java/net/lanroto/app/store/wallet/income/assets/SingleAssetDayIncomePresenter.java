/*
 * Requests the income summary for one day and one income type through LogApi.singleAssetsLog and
 * passes the single SingleAssets result to an ISingleAssetDayIncomeView. Each request returns one
 * object rather than a page, so the caller pages by changing the day in the AssetReq.
 */
package net.lanroto.app.store.wallet.income.assets;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.AssetReq;
import net.lanroto.app.store.bean.SingleAssets;

public class SingleAssetDayIncomePresenter extends RetrofitBaseP<LogApi, AssetReq, SingleAssets> {
	public ISingleAssetDayIncomeView iSingleAssetDayIncomeView;

	public SingleAssetDayIncomePresenter(ISingleAssetDayIncomeView iSingleAssetDayIncomeView) {
		super(iSingleAssetDayIncomeView);
		this.iSingleAssetDayIncomeView = iSingleAssetDayIncomeView;
	}


	@Override
	public Class<LogApi> apiService() {
		return LogApi.class;
	}

	@Override
	public Observable<BaseEntity<SingleAssets>> requestApi(LogApi api, AssetReq req) {
		return api.singleAssetsLog(req);
	}

	@Override
	public void onCodeSuccess(String code, SingleAssets res, String msg) {
		// The payload is passed on as it arrives, including null, and the view treats null as the
		// end of the data.
		iSingleAssetDayIncomeView.onSingleAssetDayIncome(res);
	}

	@Override
	public void onCodeFailure(String message) {
		iSingleAssetDayIncomeView.onSingleAssetDayIncomeFail(message);
	}

	@Override
	public String apiUrl() {
		return "log/dayIncome";
	}

	/**
	 * Contract for a screen that collects one day's summary per request.
	 */
	public interface ISingleAssetDayIncomeView extends RetrofitBaseV {

		void onSingleAssetDayIncome(SingleAssets bean);

		void onSingleAssetDayIncomeFail(String message);
	}
}
