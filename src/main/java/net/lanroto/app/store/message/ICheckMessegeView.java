/*
 * Callbacks a view implements to receive notification text, bulletin text and an unread message
 * count.
 */
package net.lanroto.app.store.message;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

public interface ICheckMessegeView extends RetrofitBaseV {

    void onNotificationMessage(String desc);

    void onBulletinMessage(String desc);
    void noReadMessage(int noRead);
}
