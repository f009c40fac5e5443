/*
 * Holds an identity card record: front and back image urls, the card number and the real name.
 * Getters return the fields unchanged.
 */
package kt.model;

public class IdCardInfo {
    public String backUrl;
    public String frontUrl;
    public String idCard;
    public String realName;

    public String getBackUrl() {
        return backUrl;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }
}
