/*
 * A GET call with no parameters; the answer is one HelpCenter object wrapping the article list.
 */
package company.business.api.common.article;

import com.android.http.BaseEntity;
import company.business.api.common.bean.HelpCenter;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface ArticleApi {

    // 帮助中心文章列表
    @GET("article/helplist")
    Observable<BaseEntity<HelpCenter>> helpCenterList();
}
