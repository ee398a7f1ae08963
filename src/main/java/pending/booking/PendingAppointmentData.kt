/*
 * Pairs a required main service with an optional add-on service, both reassignable.
 */
package pending.booking

data class PendingAppointmentData(
    var mainService: PendingServiceData,
    var addOnService: PendingServiceData? = null
)
