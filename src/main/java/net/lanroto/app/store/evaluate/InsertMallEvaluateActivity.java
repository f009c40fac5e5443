/*
 * Fills in the hooks of the shared comment form for one item of a store order. initView reads the
 * order item from the intent and shows its photo, beforeConfirm refuses to continue without it,
 * and requestInsert builds the comment from the item's ids plus the form's text, score and photos
 * and submits it through InsertEvaluatePresenter.
 */
package net.lanroto.app.store.evaluate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.evaluate.InsertEvaluateActivity;

import net.lanroto.app.store.bean.OrderformComment;
import net.lanroto.app.store.bean.OrderformItem;

/**
 * 评价订单中关联商品详情
 */
@Route(path = "/StoreClient/evaluate/insert")
public class InsertMallEvaluateActivity extends InsertEvaluateActivity {

    public OrderformItem mOrder;

    @Override
    public void initView() {
        mOrder = (OrderformItem) getIntent()
                .getSerializableExtra("order_item_data");
        if (mOrder != null)
            GlideHelper.displayImage(
                    this, mOrder.getGoodsPhoto(), mGoodsImg
            );
    }

    @Override
    public boolean beforeConfirm() {
        // requestInsert dereferences mOrder without a check, so this guard must stay.
        if (mOrder == null) {
            ShowInfo("订单信息获取失败");
            return false;
        }
        return true;
    }

    @Override
    public void requestInsert() {
        OrderformComment comment = new OrderformComment();
        comment.setItemId(mOrder.getItemId());
        comment.setGoodsId(mOrder.getGoodsId());
        comment.setStoreId(mOrder.getStoreId());
        comment.setContext(evaluateDes);
        comment.setTotalScore(this.score);
        // Photo urls are set only when at least one photo was added; otherwise that field is left
        // at its default.
        if (!photoUrlMap.isEmpty()) {
            comment.setPhotoUrls(dealUrls());
        }
        new InsertEvaluatePresenter(this).request(comment);
    }
}
