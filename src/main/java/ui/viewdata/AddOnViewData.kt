package ui.viewdata

/**
 * Holds only the id and name copied from an AddOnData.
 */
data class AddOnViewData(
    val id: Int,
    val name: String
)
