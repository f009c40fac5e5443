/*
 * Loads the help-center article list through ArticleApi.helpCenterList and hands it to an
 * IHelpCenterListView. The String request type only fills the base presenter's generic slot.
 * requestApi ignores that value and makes the call with no arguments, so any value, including
 * null, produces the same request.
 */
package company.business.api.common.article;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.bean.HelpCenter;

import io.reactivex.Observable;

public class HelpCenterListPresenter extends RetrofitBaseP<ArticleApi, String, HelpCenter> {


    public IHelpCenterListView iHelpCenterListView;

    public HelpCenterListPresenter(IHelpCenterListView iView) {
        super(iView);
        iHelpCenterListView = iView;
    }

    @Override
    public Class<ArticleApi> apiService() {
        return ArticleApi.class;
    }

    @Override
    public Observable<BaseEntity<HelpCenter>> requestApi(@NonNull ArticleApi apiService, String request) {
        return apiService.helpCenterList();
    }

    @Override
    public void onCodeSuccess(String requestId, HelpCenter response, String message) {
        // A null payload becomes an empty HelpCenter, so onHelpCenterList never receives null.
        if (response == null) {
            response = new HelpCenter();
        }

        iHelpCenterListView.onHelpCenterList(response);
    }

    @Override
    public String apiUrl() {
        return "article/helplist";
    }

    public interface IHelpCenterListView extends RetrofitBaseV {
        void onHelpCenterList(HelpCenter response);
    }
}
