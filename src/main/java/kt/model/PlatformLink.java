/*
 * Pairs a platform name with its link url; both are returned unchanged.
 */
package kt.model;

public class PlatformLink {
    /**
     * 平台
     */
    public String platform;
    /**
     * 链接地址
     */
    public String url;

    public String getPlatform() {
        return platform;
    }

    public String getUrl() {
        return url;
    }
}
