/*
 * Checks how toServiceTypeViewDataList groups ServiceItemData into sections, orders both sections
 * and items, and copies item fields unchanged; empty input gives no sections.
 */
package ui.viewdata

import org.junit.Assert.assertEquals
import org.junit.Test
import pending.booking.ServiceItemData

class ServiceTypeViewDataKtTest {
    @Test
    fun groupsByCategorySortingItemsByNameAndSectionsByHeader() {
        val sections = listOf(
            ServiceItemData(1, "Wax", null, 3, 20, "Waxing"),
            ServiceItemData(2, "Trim", null, 1, 15, "Hair"),
            ServiceItemData(3, "Colour", "Toner", 1, 90, "Colouring"),
            ServiceItemData(4, "Gel", null, 2, 45, "Nails"),
            ServiceItemData(5, "Blow dry", null, 1, 30, "Hair")
        ).toServiceTypeViewDataList()

        // Colour carries categoryName Colouring but categoryId 1, so it joins the Hair section and
        // no Colouring section appears: grouping goes by id, not by name.
        assertEquals(listOf("Hair", "Nails", "Waxing"), sections.map { it.headerText })
        assertEquals(listOf("Blow dry", "Colour", "Trim"), sections[0].items.map { it.name })
        // Each item keeps its own categoryName and description, even inside a section with a
        // different header.
        assertEquals(ServiceItemViewData(3, "Colour", "Toner", 1, 90, "Colouring"), sections[0].items[1])
    }

    @Test
    fun emptyListGivesNoSections() {
        assertEquals(emptyList<ServiceTypeViewData>(), emptyList<ServiceItemData>().toServiceTypeViewDataList())
    }
}
