/*
 * Checks that toAddOnViewDataList copies id and name from each AddOnData in input order, without
 * sorting (7 stays before 2), and maps an empty list to an empty one.
 */
package ui.viewdata

import org.junit.Assert.assertEquals
import org.junit.Test
import pending.booking.AddOnData

class AddOnViewDataKtTest {
    @Test
    fun mapsIdsAndNamesInInputOrder() {
        assertEquals(
            listOf(AddOnViewData(7, "Scalp massage"), AddOnViewData(2, "Beard trim")),
            listOf(AddOnData(7, "Scalp massage"), AddOnData(2, "Beard trim")).toAddOnViewDataList()
        )
        assertEquals(emptyList<AddOnViewData>(), emptyList<AddOnData>().toAddOnViewDataList())
    }
}
