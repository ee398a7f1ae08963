package pending.booking

/**
 * An add-on service as the booking flow receives it.
 */
data class AddOnData(
    val id: Int,
    val name: String
)
