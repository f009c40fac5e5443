package lib.top.flow.ad.service;

/**
 * 广告相关回调
 */
public abstract class TopFlowAdListener {

    /**
     * 广告是否与期加载成功(仅视频模式下的激励广告有效)
     */
    public void adVideoCached() {

    }


    /**
     * 广告展示成功
     */
    public void topFlowAdShow() {

    }

    /**
     * 广告点击
     */
    public void topFlowAdClick() {

    }

    /**
     * 广告展示错误
     *
     * @param errCode 错误码
     * @param errMsg  错误描述
     */
    public void topFlowAdError(int errCode, String errMsg) {

    }

    /**
     * 广告已完成回调
     *
     * @param finish    是否执行完成，否表示广告未跑完或其它异常
     */
    public abstract void topFlowAdFinish(boolean finish);
}
