/*
 * Carries the temporary upload credential from the getSTS call: access key id, key secret,
 * security token and expiration as text. Its private fields have getters only and no setters.
 */
package company.business.api.video.bean;

import java.io.Serializable;

/**
 * 上传视频用的临时凭证
 */
public class STSToken implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
