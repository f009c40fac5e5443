package company.business.api.common.article;

import com.android.http.BaseEntity;
import company.business.api.common.bean.HelpCenter;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface ArticleApi {

    // HelpCenterListPresenter
    @GET("article/helplist")
    Observable<BaseEntity<HelpCenter>> helpCenterList();
}
