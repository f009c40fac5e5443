/*
 * Plain holder for one banner's id, image, sort value, title and url. Every getter returns its
 * public field unchanged, with no checks or defaults.
 */
package kt.model;

public class BannerItem {
    public String dataId;
    public String image;
    public int sort;
    public String title;
    public String url;

    public String getDataId() {
        return dataId;
    }

    public String getImage() {
        return image;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
