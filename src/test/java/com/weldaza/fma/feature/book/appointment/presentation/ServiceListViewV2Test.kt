/*
 * Renders ServiceListViewV2 from ServiceItemData grouped by toServiceTypeViewDataList and drives
 * it through header and card clicks. It checks the header counts, that cards stay hidden until
 * their header is clicked, and the duration and description text on each card. It also checks the
 * PendingServiceData handed to the callback, sections added after the first composition, and an
 * empty list.
 */
package com.weldaza.fma.feature.book.appointment.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pending.booking.PendingServiceData
import pending.booking.ServiceItemData
import ui.viewdata.toServiceTypeViewDataList

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1200dp")
class ServiceListViewV2Test {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun headersToggleCardsThatHandOnTheService() {
        val sections = listOf(
            ServiceItemData(3, "Manicure", "", 20, 45, "Nails"),
            ServiceItemData(2, "Trim", null, 10, 1, "Hair"),
            ServiceItemData(1, "Haircut", "<p><b>Wash</b> &amp; cut</p>", 10, 30, "Hair")
        ).toServiceTypeViewDataList()
        var clicked: PendingServiceData? = null
        rule.setContent { ServiceListViewV2(sections, false, { clicked = it }) }

        // Header text merges the category name with a count: Hair holds ids 2 and 1 (both
        // categoryId 10), so it takes the plural form.
        rule.onNodeWithText("Hair").assertTextEquals("Hair", "2 services")
        // A single item takes the singular form.
        rule.onNodeWithText("Nails").assertTextEquals("Nails", "1 service")
        // With false passed, cards stay hidden until their header is clicked.
        rule.onNodeWithText("Haircut").assertDoesNotExist()

        rule.onNodeWithText("Hair").performClick()
        // The description's tags are dropped and &amp; is decoded, so only Wash & cut shows.
        rule.onNodeWithText("Haircut").assertTextEquals("Haircut", "30 mins", "Wash & cut")
        // A duration of 1 takes the singular unit, and a null description adds no text.
        rule.onNodeWithText("Trim").assertTextEquals("Trim", "1 min")
        // Expanding Hair leaves Nails collapsed.
        rule.onNodeWithText("Manicure").assertDoesNotExist()
        rule.onNodeWithText("Nails").performClick()
        rule.onNodeWithText("Manicure").assertTextEquals("Manicure", "45 mins")

        rule.onNodeWithText("Haircut").performClick()
        // The callback receives the raw, unstripped description together with the name, id and
        // duration.
        assertEquals(PendingServiceData("Haircut", 1, "<p><b>Wash</b> &amp; cut</p>", 30), clicked)

        rule.onNodeWithText("Hair").performClick()
        rule.onNodeWithText("Haircut").assertDoesNotExist()
    }

    @Test
    fun sectionsAddedLaterGetTheirOwnHeaders() {
        val hair = ServiceItemData(1, "Haircut", null, 10, 30, "Hair")
        val sections = mutableStateOf(listOf(hair).toServiceTypeViewDataList())
        rule.setContent { ServiceListViewV2(sections.value, true, {}) }

        sections.value = listOf(hair, ServiceItemData(2, "Manicure", null, 20, 45, "Nails")).toServiceTypeViewDataList()
        rule.onNodeWithText("Nails").assertTextEquals("Nails", "1 service")
        // With true passed, Manicure shows without a click on its header.
        rule.onNodeWithText("Manicure").assertExists()
    }

    @Test
    fun emptyListDrawsNothing() {
        rule.setContent { ServiceListViewV2(emptyList(), true, {}) }
        rule.onRoot().onChildren().assertCountEquals(0)
    }
}
