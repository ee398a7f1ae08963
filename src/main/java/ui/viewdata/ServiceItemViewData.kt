/*
 * Immutable display record for one service item with its category.
 */
package ui.viewdata

data class ServiceItemViewData(
    val id: Int,
    val name: String,
    val description: String?,
    val categoryId: Int,
    val defaultDuration: Int,
    val categoryName: String
)
