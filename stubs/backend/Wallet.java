// Part of the back-end stand-in: one user's wallet (store and member balances, their logs, cash
// orders, integral income, 微购币 and real-name verification). WalletRoutes is the owner's, with the
// sample; each other user gets one of these, empty, from WalletRoutes.wallet.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Wallet {

    /** The store wallet's balances; the keys are StoreWallet's fields. */
    public final Map<String, BigDecimal> storeWallet = new LinkedHashMap<>();
    /** The member wallet; the keys are UserWallet's fields. */
    public final Map<String, BigDecimal> userWallet = new LinkedHashMap<>();
    /** Store and member wallet movements, newest first. */
    public final List<Map<String, Object>> storeLogs = new ArrayList<>();
    public final List<Map<String, Object>> userLogs = new ArrayList<>();
    public final List<Map<String, Object>> cashOrders = new ArrayList<>();
    /** The integral income, newest first: kind 1 upgrade, 3 cash consumption, 5 thaw, 6 recommended upgrade, 7 share; agent marks an agent's own income. */
    public final List<Map<String, Object>> integralLogs = new ArrayList<>();
    /** The 微购币 (mall wallet) balance and its movements, newest first (MallWalletLog's fields). */
    public BigDecimal mallFee = BigDecimal.ZERO;
    public final List<Map<String, Object>> mallLogs = new ArrayList<>();
    /** The real-name verification: 1 verified, 0 checking, 2 refused; null while the user has asked for none. */
    public Integer verifyStatus;
    long nextId = 1;

    public Wallet() {
        for (String key : new String[]{"currentGoodsFee", "currentServiceFee", "currentLockFee", "currentSubsidyFee", "currentRebateFee"}) {
            storeWallet.put(key, BigDecimal.ZERO);
        }
        for (String key : new String[]{"currentOutlineFee", "currentMallFee", "cashFee", "currentLockFee", "currentEnableFee"}) {
            userWallet.put(key, BigDecimal.ZERO);
        }
    }

    Map<String, Object> storeLog(int feeType, String description, BigDecimal fee, int inOrOut, int dayOffset) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", nextId++);
        log.put("feeType", feeType);
        log.put("description", description);
        log.put("fee", fee);
        log.put("inOrOut", inOrOut);
        log.put("addTime", dayOffset == 0 ? WalletRoutes.now() : WalletRoutes.day(dayOffset) + " 09:00:00");
        storeLogs.add(0, log);
        return log;
    }

    Map<String, Object> userLog(int walletType, int inOrOut, String description, BigDecimal fee, int dayOffset) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", nextId++);
        log.put("walletType", walletType);
        log.put("inOrOut", inOrOut);
        log.put("description", description);
        log.put("fee", fee);
        log.put("addTime", dayOffset == 0 ? WalletRoutes.now() : WalletRoutes.day(dayOffset) + " 09:00:00");
        userLogs.add(0, log);
        return log;
    }

    void mallLog(String typeName, BigDecimal fee, String orderNumber) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", nextId++);
        log.put("typeName", typeName);
        log.put("fee", fee);
        log.put("orderNumber", orderNumber);
        log.put("addTime", WalletRoutes.now());
        mallLogs.add(0, log);
    }
}
