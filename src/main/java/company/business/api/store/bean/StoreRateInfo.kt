/*
 * Serializable record of a store's rates and approval state. The four aliServiceRate,
 * wxServiceRate, aliRate and wxRate getters return zero in place of null, so callers can do
 * arithmetic on them directly. agentRate and the other fields can still be null.
 */
package company.business.api.store.bean

import java.io.Serializable
import java.math.BigDecimal

class StoreRateInfo : Serializable{
    var storeId: Long? = null
    var addTime: String? = null
    var approveStatus: Int? = null

    var aliServiceRate: BigDecimal? = null
        get() = field ?: BigDecimal.ZERO
    var wxServiceRate: BigDecimal? = null
        get() = field ?: BigDecimal.ZERO
    var aliRate: BigDecimal? = null
        get() = field ?: BigDecimal.ZERO
    var wxRate: BigDecimal? = null
        get() = field ?: BigDecimal.ZERO
    var agentRate: BigDecimal? = null
    var refuseReason: String? = null
}
