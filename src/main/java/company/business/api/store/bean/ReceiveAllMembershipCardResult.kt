/*
 * Holds redMoney and vipCardCount, and each getter reads an unset value as zero.
 */
package company.business.api.store.bean

import java.math.BigDecimal

class ReceiveAllMembershipCardResult {

    var redMoney: BigDecimal? = null
        get() = field ?: BigDecimal.ZERO
    var vipCardCount: Int? = null
        get() = field ?: 0
}
