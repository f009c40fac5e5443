/*
 * Holds a date amount and unit along with a list of ProductDate entries, as public fields with
 * matching getters and setters that neither check nor copy the values passed through them.
 */
package com.talrovan.cash.register.bean;

import java.util.List;

public class RequestDate {
    public String dateNumber;
    public String dateUnit;
    public List<ProductDate>productDate;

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
