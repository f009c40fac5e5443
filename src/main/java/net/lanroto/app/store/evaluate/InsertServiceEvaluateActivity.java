/*
 * Collects three star ratings for a store order and submits them as a store comment. onConfirm
 * reads the order from the intent, checks every rating, shows a loading state and sends the
 * comment through InsertServiceEvaluatePresenter, whose result comes back to onResult.
 */
package net.lanroto.app.store.evaluate;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.widget.RatingBar;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformStoreComment;

/**
 * 服务中心订单评论view
 */
@Route(path = "/StoreClient/evaluate/insertService")
public class InsertServiceEvaluateActivity extends BaseActivity
        implements IOkBaseView {

    @BindView(R.id.evaluateRating2)
    public RatingBar mRating2;
    @BindView(R.id.evaluateRating3)
    public RatingBar mRating3;
    @BindView(R.id.evaluateRating4)
    public RatingBar mRating4;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_service_evaluate);

        mRating2.setIntegerMark(true);
        mRating3.setIntegerMark(true);
        mRating4.setIntegerMark(true);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_insert_service_evaluate;
    }


    @OnClick(R.id.evaluateConfirm)
    public void onConfirm(View view) {
        // The order is read at click time, not at start; without it nothing is sent.
        Orderform order = (Orderform)
                getIntent().getSerializableExtra("order_data");
        if (order == null) {
            ShowInfo("订单获取失败");
            return;
        }
        // The casts truncate: a mark of 2.5 becomes 2, and anything below 1 becomes 0, which the
        // check below rejects.
        int star2 = (int) mRating2.getStarMark();
        int star3 = (int) mRating3.getStarMark();
        int star4 = (int) mRating4.getStarMark();
        if (star2 <= 0 || star3 <= 0 || star4 <= 0) {
            ShowInfo("请完善评价");
            return;
        }
        // hideLoading in onResult is the only place that ends this loading state.
        showLoading();
        OrderformStoreComment comment = new OrderformStoreComment();
        comment.setStoreId(order.getStoreId());
        comment.setGoodsDescriptionScore(star2);
        comment.setGoodsServicesScore(star3);
        comment.setGoodsLogisticsScore(star4);
        comment.setOrderNumber(order.getOrderNumber());
        new InsertServiceEvaluatePresenter(this).request(comment);
    }

    @Override
    public void onResult(String tag, String data, boolean success) {
        hideLoading();
        if (success) {
            // On success the caller receives result code 108 and the screen closes; the message
            // below is still shown.
            setResult(108);
            finish();
        }
        // Runs for both outcomes: the server's data string on success, the error text on failure.
        ShowInfo(data);
    }
}
