package company.business.base.bean;

import java.io.Serializable;

/**
 * The account a user signs in with, and what the back-end tells about it: its type (2: a store owner) and level, picture, names, sex (1 male, 2 female) and whether Alipay and WeChat are bound.
 * A registration names its promoter's phone (proUsername); a sign-in by SMS code binds the WeChat account (unionid).
 */
public class User implements Serializable {

    public Long id;
    public String password;
    public String smsCode;
    public String userName;
    public Integer userType;
    public Integer typeLevel;
    public String headUrl;
    public String nickname;
    public String levelName;
    public Boolean aliBind;
    public Boolean wxBind;
    public Integer sex;
    public String proUsername;
    public String unionid;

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
