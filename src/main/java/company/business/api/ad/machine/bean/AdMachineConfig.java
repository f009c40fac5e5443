/*
 * Serializable holder for the configuration decoded by AdMachineConfigPresenter, with public
 * fields and plain getters and setters. The two times stay as strings and are not parsed here. The
 * two counts are primitive ints, so an absent value reads as 0 rather than null.
 */
package company.business.api.ad.machine.bean;

import java.io.Serializable;

/**
 * 广告机配置：收费时段，单次播放时长（秒），每天播放轮次
 */
public class AdMachineConfig implements Serializable {

    public String countBeginTime;
    public String countEndTime;
    public int singlePlayTime;
    public int dayPlayRound;

    public String getCountBeginTime() {
        return countBeginTime;
    }

    public void setCountBeginTime(String countBeginTime) {
        this.countBeginTime = countBeginTime;
    }

    public String getCountEndTime() {
        return countEndTime;
    }

    public void setCountEndTime(String countEndTime) {
        this.countEndTime = countEndTime;
    }

    public int getSinglePlayTime() {
        return singlePlayTime;
    }

    public void setSinglePlayTime(int singlePlayTime) {
        this.singlePlayTime = singlePlayTime;
    }

    public int getDayPlayRound() {
        return dayPlayRound;
    }

    public void setDayPlayRound(int dayPlayRound) {
        this.dayPlayRound = dayPlayRound;
    }
}
