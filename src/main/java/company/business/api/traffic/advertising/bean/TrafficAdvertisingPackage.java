/*
 * Serializable advertising package offered for purchase: its id, title, description and price,
 * with plain accessors and no default values.
 */
package company.business.api.traffic.advertising.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 流量广告套餐
 */
public class TrafficAdvertisingPackage implements Serializable {

    private Long id;
    private String title;
    private String description;
    /**
     * A BigDecimal price whose getter returns null, not zero, when the price is unset.
     */
    private BigDecimal price;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
