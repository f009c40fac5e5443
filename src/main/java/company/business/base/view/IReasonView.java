package company.business.base.view;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import java.util.List;

import company.business.base.bean.RefundReason;

/**
 * The view that lists the reasons a refund may be asked for.
 */
public interface IReasonView extends RetrofitBaseV {

    void onReason(List<RefundReason> reasons);
}
