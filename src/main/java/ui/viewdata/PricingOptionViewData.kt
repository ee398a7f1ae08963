/*
 * Mutable pricing option display record; price is text and expiration may be null.
 */
package ui.viewdata

import java.time.LocalDate

data class PricingOptionViewData (
    var name: String,
    var otherAvailablePassCount: Int,
    var otherAvailablePricingOptionCount: Int,
    var price: String,
    var expirationDate: LocalDate?
)
