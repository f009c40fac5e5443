/*
 * Callbacks for the evaluation list: one receives a page of comments, the other a failure message.
 */
package company.business.api.oto.evaluate;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.oto.bean.O2OComment;

import java.util.List;

/**
 * O2O评价列表
 */
public interface IO2OCommentListView extends RetrofitBaseV {
    /**
     * totalCount arrives apart from the list, so paging can use it instead of comments.size().
     */
    void onO2OComment(List<O2OComment> comments, int totalCount);

    void onO2OCommentFail(String msg);
}
