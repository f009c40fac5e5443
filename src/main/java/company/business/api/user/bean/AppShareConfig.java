package company.business.api.user.bean;

/**
 * 分享配置
 */
public class AppShareConfig {

    /**
     * 导出账单时附带的图片
     */
    public String excelPhoto;

    /**
     * 分享页: the link that registers a friend into the user's team, its poster and the rule
     */
    public String shareUrl;
    public String sharePhoto;
    public String rule;

    public String getExcelPhoto() {
        return excelPhoto;
    }

    public void setExcelPhoto(String excelPhoto) {
        this.excelPhoto = excelPhoto;
    }
}
