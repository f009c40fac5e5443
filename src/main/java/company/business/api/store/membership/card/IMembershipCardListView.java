/*
 * View callbacks for a membership card list: the loaded MembershipCard entries on success, or a
 * failure message.
 */
package company.business.api.store.membership.card;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.MembershipCard;

import java.util.List;

public interface IMembershipCardListView extends RetrofitBaseV {

    void onMembershipCard(List<MembershipCard> list);

    void onMembershipCardFail(String message);
}
