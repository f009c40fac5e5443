/*
 * Holds only a public view reference; it defines no methods and sends no requests.
 */
package net.lanroto.app.store.message;

import com.android.rx.retrofit.mvp.IOkBaseView;

public class ReadMessageListPresenter  {

    public IOkBaseView iOkBaseView;
}
