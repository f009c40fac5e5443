package company.business.api.bar.code.bean;

/**
 * Request or answer of a bar-code call that no screen of this version makes; it carries no member that the code reads.
 */
public class BarCodeOrderForm {
}
