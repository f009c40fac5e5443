/*
 * Callback contract shared by TerminalListPresenter and TerminalListByStorePresenter: one method
 * for a loaded list, one for an error message.
 */
package company.business.api.store.terminal;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.TerminalInfo;

import java.util.List;

public interface ITerminalListView extends RetrofitBaseV {


    void onTerminalList(List<TerminalInfo> terminalInfos);

    void onTerminalListFail(String errorMsg);


}
