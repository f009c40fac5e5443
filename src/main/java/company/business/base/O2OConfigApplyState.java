package company.business.base;

/**
 * The state of a store's application to open an online service (online pay, rider delivery):
 * 0 not applied, 1 under review, 2 open, 3 refused.
 */
public class O2OConfigApplyState {

    public static final int NOT_APPLIED = 0;
    public static final int REVIEWING = 1;
    public static final int OPENED = 2;
    public static final int REFUSED = 3;

    /**
     * Whether the store may apply (again): only when it never did or was refused.
     */
    public static boolean canApply(int state) {
        return state == NOT_APPLIED || state == REFUSED;
    }
}
