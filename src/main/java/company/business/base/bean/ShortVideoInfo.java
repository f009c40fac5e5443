package company.business.base.bean;

import java.io.Serializable;

/**
 * A short video of a store: its id, cover and the count of goods it promotes.
 */
public class ShortVideoInfo implements Serializable {

    public Integer goodsCount;
    public String videoCover;
    public String videoId;

    public int getGoodsCount() {
        return goodsCount == null ? 0 : goodsCount;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
