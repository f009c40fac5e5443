/*
 * View callbacks for the list of ads this user has released: a list on success, an error text on
 * failure.
 */
package company.business.api.ad.machine.ad.list;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.bean.MachineAd;

import java.util.List;

/**
 * 我发布的广告
 */
public interface IMachineAdListView extends RetrofitBaseV {
    /**
     * The list may be null when the response carried no page.
     */
    void onMachineAdList(List<MachineAd> machineAdList);

    void onMachineAdListFail(String err);
}
