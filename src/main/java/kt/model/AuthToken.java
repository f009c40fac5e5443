/*
 * Holds one token string, returned by the getter as stored.
 */
package kt.model;

/**
 * 授权后的Token
 */
public class AuthToken {
    /**
     * Token
     */
    public String token;

    public String getToken() {
        return token;
    }
}
