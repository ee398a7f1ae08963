package pending.booking

/**
 * A bookable service; categoryId groups it into a section headed by categoryName.
 */
data class ServiceItemData(
    val id: Int,
    val name: String,
    val description: String?,
    val categoryId: Int,
    val defaultDuration: Int,
    val categoryName: String
)
