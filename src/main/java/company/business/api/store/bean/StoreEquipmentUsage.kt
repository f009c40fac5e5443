/*
 * Holds one store's storeName, its equipment counts and usedDays. Each count getter turns null
 * into 0, while storeName can still be null.
 */
package company.business.api.store.bean

class StoreEquipmentUsage {
    var storeName: String? = null

    var boxCounts: Int? = null
        get() = field ?: 0
    var loudspeakerCounts: Int? = null
        get() = field ?: 0
    var cashierCounts: Int? = null
        get() = field ?: 0
    var usedDays: Int? = null
        get() = field ?: 0

}
