/*
 * Two parameterless GET calls that read the group-buy wallet balances. Both result beans turn a
 * missing amount into zero.
 */
package company.business.api.spellpurchase.mall.api;

import com.android.http.BaseEntity;

import company.business.api.spellpurchase.mall.bean.SpellPurchaseAgentWalletInfo;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseWalletInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 拼拼购用户钱包
 */
public interface SpellPurchaseUserApi {

    /**
     * Agent fee balance, read through getCurrentAgentFee.
     */
    @GET("groupagentinfo/getAgentWalletInfo")
    Observable<BaseEntity<SpellPurchaseAgentWalletInfo>> spellPurchaseAgentWalletInfo();

    /**
     * Pickup-voucher balance from the user wallet endpoint.
     */
    @GET("userwallet/groupWalletInfo")
    Observable<BaseEntity<SpellPurchaseWalletInfo>> spellPurchaseWalletInfo();
}
