/*
 * View callbacks for a page of ad machines: one on success and one on failure.
 */
package company.business.api.ad.machine;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.bean.AdMachine;

import java.util.List;

/**
 * 广告机分页列表
 */
public interface IMachineListView extends RetrofitBaseV {
    /**
     * totalData is passed beside the page's list, so the view can compare the rows loaded so far
     * against it.
     */
    void onMachineList(List<AdMachine> adMachines, int totalData);

    void onMachineListFail(String errorMsg);
}
