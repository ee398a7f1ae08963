/*
 * Mutable service selection; duration and price default to zero, while pricing option, pass, staff
 * and start time default to null.
 */
package pending.booking

data class PendingServiceData(
    var serviceTypeName: String,
    var serviceTypeId: Int,
    var serviceTypeDescription: String? = null,
    var duration: Int = 0,
    var pricingOptionId: Int? = null,
    var pricingOptionPrice: Double = 0.0,
    var passId: Int? = null,
    var staffId: Int? = null,
    var startDateTime: String? = null
)
