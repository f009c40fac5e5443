/*
 * Serializable login result that holds only the access token returned by UserV2Api's login call.
 */
package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 登录结果
 */
public class LoginData implements Serializable {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
