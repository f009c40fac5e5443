package company.business.base.bean;

import java.io.Serializable;

/**
 * The account a user signs in with.
 */
public class User implements Serializable {

    public Long id;
    public String password;
    public String smsCode;
    public String userName;

    public Long getId() {
        return id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
