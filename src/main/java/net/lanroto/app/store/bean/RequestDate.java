/*
 * Data holder for a date quantity and its unit, both kept as strings, plus a list of ProductDate
 * entries, each exposed through plain getters and setters.
 */
package net.lanroto.app.store.bean;

import java.util.List;

public class RequestDate {
    public String dateNumber;

    public String dateUnit;

    public List<ProductDate> productDate;

    public String getDateNumber() {
        return dateNumber;
    }

    public void setDateNumber(String dateNumber) {
        this.dateNumber = dateNumber;
    }

    public String getDateUnit() {
        return dateUnit;
    }

    public void setDateUnit(String dateUnit) {
        this.dateUnit = dateUnit;
    }

    public List<ProductDate> getProductDate() {
        return productDate;
    }

    public void setProductDate(List<ProductDate> productDate) {
        this.productDate = productDate;
    }
}
