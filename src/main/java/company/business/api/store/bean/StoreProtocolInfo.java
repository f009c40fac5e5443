/*
 * Holds one record with an id, type, status, description and address, plus two nested certificate
 * objects, one for a company and one for a person. All three classes are plain serializable beans
 * with a getter and setter per field and no logic. Which certificate is filled, and whether both
 * may be, is left to whoever sets them.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 已签约协议
 */
public class StoreProtocolInfo implements Serializable {
    private Long id;
    private String contractType;
    /**
     * A boxed Integer, so a missing status is null; compare it with equals, not ==.
     */
    private Integer status;
    private String description;
    /**
     * A raw String, stored and returned without any check of its form.
     */
    private String agreementAddress;
    /**
     * Either certificate may be null; the class neither requires one nor excludes the other.
     */
    private CompanyCertificate companyCertificate;
    private PersonalCertificate personalCertificate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAgreementAddress() {
        return agreementAddress;
    }

    public void setAgreementAddress(String agreementAddress) {
        this.agreementAddress = agreementAddress;
    }

    public CompanyCertificate getCompanyCertificate() {
        return companyCertificate;
    }

    public void setCompanyCertificate(CompanyCertificate companyCertificate) {
        this.companyCertificate = companyCertificate;
    }

    public PersonalCertificate getPersonalCertificate() {
        return personalCertificate;
    }

    public void setPersonalCertificate(PersonalCertificate personalCertificate) {
        this.personalCertificate = personalCertificate;
    }

    /**
     * A static nested class, so it is created without an outer instance. It is Serializable so
     * that serializing a StoreProtocolInfo that holds one does not fail with
     * NotSerializableException.
     */
    public static class CompanyCertificate implements Serializable {
        private String companyName;
        private String legalPerson;
        private String companyId;
        /**
         * Each nested class keeps its own phone field, and nothing ties the two together.
         */
        private String phone;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Built the same way as CompanyCertificate, with three string fields, each null until set.
     */
    public static class PersonalCertificate implements Serializable {
        private String cardName;
        private String cardId;
        private String phone;

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
