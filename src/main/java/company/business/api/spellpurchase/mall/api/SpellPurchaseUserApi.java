package company.business.api.spellpurchase.mall.api;

import com.android.http.BaseEntity;

import company.business.api.spellpurchase.mall.bean.SpellPurchaseAgentWalletInfo;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseWalletInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 拼购商城用户接口
 */
public interface SpellPurchaseUserApi {
    // 代理钱包信息
    @GET("groupagentinfo/getAgentWalletInfo")
    Observable<BaseEntity<SpellPurchaseAgentWalletInfo>> spellPurchaseAgentWalletInfo();

    // 拼购钱包信息
    @GET("userwallet/groupWalletInfo")
    Observable<BaseEntity<SpellPurchaseWalletInfo>> spellPurchaseWalletInfo();
}
