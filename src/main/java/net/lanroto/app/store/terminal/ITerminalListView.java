/*
 * View contract for the terminal list presenters: one callback receives the parsed terminal list,
 * the other the error text.
 */
package net.lanroto.app.store.terminal;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import java.util.List;

import company.business.api.store.bean.TerminalInfo;

public interface ITerminalListView extends RetrofitBaseV {

    void onTerminalList(List<TerminalInfo> terminalInfos);

    void onTerminalListFail(String errors);
}
