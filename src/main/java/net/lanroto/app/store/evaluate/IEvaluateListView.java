/*
 * Callbacks the comment list presenter uses to deliver one page of comments, with its page object,
 * or an error message to the list screen.
 */
package net.lanroto.app.store.evaluate;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;

import java.util.List;

import net.lanroto.app.store.bean.GoodsComments;

public interface IEvaluateListView extends RetrofitBaseV {
    void onEvaluateList(List<GoodsComments> data, BasePageV2<GoodsComments> page);

    void onEvaluateErr(String err);
}
