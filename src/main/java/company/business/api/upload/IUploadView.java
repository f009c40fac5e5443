package company.business.api.upload;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.upload.bean.Picture;

import java.util.List;

public interface IUploadView extends RetrofitBaseV {

    /**
     * json is the value the presenter was made with.
     */
    void onUpload(String json, List<Picture> pictures);

    void onUploadFail(String msg);
}
