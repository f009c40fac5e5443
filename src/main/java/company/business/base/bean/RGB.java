package company.business.base.bean;

/**
 * A colour sent to the back-end, each part 0 to 255.
 */
public class RGB {

    public int r;
    public int g;
    public int b;

    public RGB(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
