/*
 * Collects app, device and OS identifiers together with a list of ReportEvent entries for one
 * report. It exposes only setters, so callers fill each field before the object is passed on.
 */
package kt.model;

import java.util.List;

/**
 * 设备及事件信息上报
 */
public class DeviceReportInfo {
    public String appid;
    public String appver;
    public List<ReportEvent> datas;
    public String did;
    public String ostype;
    public String osver;
    public String sdkver;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through here.
     */
    public void setDatas(List<ReportEvent> datas) {
        this.datas = datas;
    }

    public void setAppver(String appver) {
        this.appver = appver;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public void setSdkver(String sdkver) {
        this.sdkver = sdkver;
    }
}
