/*
 * Callbacks for system notices: a plain list on success, while bulletinList answers with a page;
 * onBulletinErr receives a message.
 */
package company.business.api.common.message;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.bean.SystemNotice;

import java.util.List;

/**
 * 系统公告列表
 */
public interface IBulletinView extends RetrofitBaseV {

    void onBulletinList(List<SystemNotice> list);

    void onBulletinErr(String msg);
}
