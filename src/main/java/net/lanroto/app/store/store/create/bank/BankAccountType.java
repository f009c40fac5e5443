/*
 * Maps the two bank account type codes to their display labels and returns an empty string for any
 * other code.
 */
package net.lanroto.app.store.store.create.bank;

public class BankAccountType {
    public static final int ENTEPRISE_CARD = 0x0001;
    public static final int PERSONAL_CARD = 0x0002;

    public static String des(int cardType) {
        switch (cardType) {
            case ENTEPRISE_CARD:
                return "对公结算";
            case PERSONAL_CARD:
                return "对私结算";
            default:
                return "";

        }
    }
}
