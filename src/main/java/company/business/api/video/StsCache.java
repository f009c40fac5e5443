/*
 * Keeps the latest upload credential in static fields shared across the process; refreshSts
 * overwrites all three together, and until first set each one is null.
 */
package company.business.api.video;

/**
 * 最近一次取得的上传凭证
 */
public class StsCache {

    public static String accessKeyId;
    public static String accessKeySecret;
    public static String securityToken;

    public static void refreshSts(String accessKeyId, String accessKeySecret, String securityToken) {
        StsCache.accessKeyId = accessKeyId;
        StsCache.accessKeySecret = accessKeySecret;
        StsCache.securityToken = securityToken;
    }
}
