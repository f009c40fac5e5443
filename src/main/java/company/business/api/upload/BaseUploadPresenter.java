/*
 * Abstract presenter base for picture uploads that reports to an IUploadView. A successful result
 * reaches onUpload together with the stored json, and a failure reaches onUploadFail with its
 * message.
 */
package company.business.api.upload;

import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.upload.UploadInfo;

import company.business.api.upload.bean.Picture;

import java.util.List;

/**
 * Uploads files through UploadApi; the view gets the pictures with the json the presenter was
 * made with.
 */
public abstract class BaseUploadPresenter extends RetrofitBaseP<UploadApi, List<UploadInfo>, List<Picture>> {

    /**
     * Typed as IUploadView so that both callbacks can call onUpload and onUploadFail on it.
     */
    public IUploadView iUploadView;
    public String json;

    public BaseUploadPresenter(IUploadView view) {
        // Sets json to null, so onUpload then receives null.
        this(null, view);
    }

    public BaseUploadPresenter(String json, IUploadView view) {
        super(view);
        this.json = json;
        this.iUploadView = view;
    }

    @Override
    public Class<UploadApi> apiService() {
        return UploadApi.class;
    }

    @Override
    public void onCodeSuccess(String code, List<Picture> pictures, String msg) {
        // Hands json back unchanged, so the view can tell which upload this result belongs to.
        iUploadView.onUpload(json, pictures);
    }

    @Override
    public void onCodeFailure(String msg) {
        iUploadView.onUploadFail(msg);
    }
}
