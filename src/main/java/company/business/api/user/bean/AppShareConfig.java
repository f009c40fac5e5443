package company.business.api.user.bean;

/**
 * 分享配置
 */
public class AppShareConfig {

    /**
     * 导出账单时附带的图片
     */
    public String excelPhoto;

    public String getExcelPhoto() {
        return excelPhoto;
    }

    public void setExcelPhoto(String excelPhoto) {
        this.excelPhoto = excelPhoto;
    }
}
