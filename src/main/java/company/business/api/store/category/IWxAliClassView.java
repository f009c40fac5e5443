/*
 * Callbacks for loading payment categories: separate methods deliver the WeChat and Alipay lists,
 * and one shared method reports failure.
 */
package company.business.api.store.category;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.AliClass;
import company.business.api.store.bean.WxClass;

import java.util.List;

public interface IWxAliClassView extends RetrofitBaseV {

    void onWxClass(List<WxClass> list);

    void onAliClass(List<AliClass> list);

    void onWxAliClassFail(String msg);
}
