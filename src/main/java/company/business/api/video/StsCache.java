package company.business.api.video;

/**
 * 最近一次获取的上传视频临时凭证
 */
public class StsCache {
    public static String accessKeyId;
    public static String accessKeySecret;
    public static String securityToken;

    public static void refreshSts(String keyId, String keySecret, String token) {
        accessKeyId = keyId;
        accessKeySecret = keySecret;
        securityToken = token;
    }
}
