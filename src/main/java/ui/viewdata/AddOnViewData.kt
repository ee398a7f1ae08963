/*
 * Maps AddOnData to view data keeping only id and name; the list converter keeps input order and
 * returns an empty list for empty input.
 */
package ui.viewdata

import pending.booking.AddOnData

data class AddOnViewData(
    val id: Int,
    val name: String
)

fun List<AddOnData>.toAddOnViewDataList(): List<AddOnViewData> {
    val addOnViewData = mutableListOf<AddOnViewData>()
    forEach {
        addOnViewData.add(it.toAddOnViewData())
    }
    return addOnViewData
}

fun AddOnData.toAddOnViewData(): AddOnViewData {
    return AddOnViewData(
        id, name
    )
}
