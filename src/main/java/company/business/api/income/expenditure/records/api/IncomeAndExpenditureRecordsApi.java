/*
 * Retrofit endpoints for rebate records, both posting a GlobalReq body. partnerWalletRebate
 * returns one PartnerWalletRebate object, while getWalletRebate returns a list of UserWalletRebate
 * entries, each wrapped in an Observable of BaseEntity.
 */
package company.business.api.income.expenditure.records.api;

import com.android.http.BaseEntity;

import company.business.api.income.expenditure.records.bean.PartnerWalletRebate;
import company.business.api.income.expenditure.records.bean.UserWalletRebate;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收支记录
 */
public interface IncomeAndExpenditureRecordsApi {

    @POST("partnerrebateorderinfo/getPartnerRebateInfo")
    Observable<BaseEntity<PartnerWalletRebate>> partnerWalletRebate(@Body GlobalReq req);

    @POST("userservice/rebate")
    Observable<BaseEntity<List<UserWalletRebate>>> getWalletRebate(@Body GlobalReq req);
}
