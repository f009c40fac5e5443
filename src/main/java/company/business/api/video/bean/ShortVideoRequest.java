/*
 * Body for the short-video list POST: page number and size, plus latitude and longitude as
 * strings. It has setters only, and any field left unset stays null.
 */
package company.business.api.video.bean;

/**
 * 短视频列表请求: 分页和所在位置
 */
public class ShortVideoRequest {

    private Integer pageNo;
    private Integer pageSize;
    private String latitude;
    private String longitude;

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
