/*
 * One image offered for sharing, with flags for whether it is a QR code and whether it is
 * selected. Only selected has a setter.
 */
package kt.model;

public class ShareImageItem {
    public String image;
    /**
     * isQrCode names both this field and its getter.
     */
    public boolean isQrCode;
    public boolean selected;

    public ShareImageItem() {
    }

    public ShareImageItem(String image, boolean isQrCode, boolean selected) {
        this.image = image;
        this.isQrCode = isQrCode;
        this.selected = selected;
    }

    public String getImage() {
        return image;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isQrCode() {
        return isQrCode;
    }

    public boolean isSelected() {
        return selected;
    }
}
