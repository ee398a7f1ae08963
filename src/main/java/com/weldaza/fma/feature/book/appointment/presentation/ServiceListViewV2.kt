/*
 * Renders service categories as a collapsible Compose list and reports which service the user
 * taps. ServiceListViewV2 keeps one expanded flag per category in a snapshot state list. It passes
 * each flag, plus a lambda that flips it, to serviceTypeSection, which adds items to one shared
 * LazyColumn. A tapped service card builds a PendingServiceData from that service's fields and
 * passes it to the caller's onItemClick unchanged. Headers and cards use plural resources for the
 * service count and the duration, and card descriptions have their HTML stripped before display.
 */
package com.weldaza.fma.feature.book.appointment.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weldaza.blade.R
import com.weldaza.fma.core.compose.theme.ThemeColors
import com.weldaza.fma.util.HtmlUtils

import pending.booking.PendingServiceData
import ui.viewdata.ServiceItemViewData
import ui.viewdata.ServiceTypeViewData

/**
 * Header row for one category: the name, a plural count of its services, and an arrow showing
 * whether it is open.
 */
@Composable
private fun SectionHeaderV2(
    sectionName: String,
    numberOfServices: Int,
    isExpanded: Boolean,
    onHeaderClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the 16dp padding is inside the tappable area too.
    Row(
        modifier = modifier
            .clickable { onHeaderClicked() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column whatever width the icon leaves, so a long name is cut
        // with an ellipsis instead of pushing the arrow off the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Text(
                text = sectionName,
                style = MaterialTheme.typography.h6.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight(590),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so a count of 1 and a count of 3 can read differently.
            Text(
                text = pluralStringResource(
                    R.plurals.number_of_services,
                    numberOfServices,
                    numberOfServices
                ),
                style = MaterialTheme.typography.caption.copy(
                    color = ThemeColors.textSecondary()
                ),
                modifier = Modifier
                    .padding(top = 4.dp)
            )
        }

        // The arrow points up while the section is open; the section name doubles as its content
        // description.
        Icon(
            imageVector = if (isExpanded)
                Icons.Rounded.KeyboardArrowUp
            else
                Icons.Rounded.KeyboardArrowDown,
            contentDescription = sectionName,
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )

    }
}

/**
 * A bordered card for one service, showing its name, duration and an optional description.
 */
@Composable
private fun SectionItemV2(
    id: Int,
    sectionTitle: String,
    sectionDuration: Int,
    onItemClick: (data: PendingServiceData) -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null

) {
    // Modifier order matters here: padding comes before border, so the outline is inset 16dp from
    // each side, and clickable comes after border, so only the bordered box responds to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(BorderStroke(1.dp, ThemeColors.borderColor()), RoundedCornerShape(8.dp))
            .clickable {
                // PendingServiceData is built positionally as (title, id, description, duration);
                // the constructor's parameter order must match this call.
                onItemClick(PendingServiceData(sectionTitle, id, description, sectionDuration))
            },
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = sectionTitle,
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight(510)
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Same plural pattern as the header: the duration chooses the form and also fills in
            // the number.
            Text(
                text = pluralStringResource(
                    R.plurals.duration_abbrev,
                    sectionDuration,
                    sectionDuration
                ),
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 13.sp,

                    ),
                modifier = Modifier
                    .padding(top = 4.dp)
            )

            // A null description gives null, which is not true, so both null and an empty string
            // skip this Text.
            if (description?.isNotEmpty() == true) {
                Text(
                    text = HtmlUtils.stripHtml(description),
                    style = MaterialTheme.typography.body2.copy(
                        color = ThemeColors.textSecondary(),
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }


        }
    }
}


/**
 * Public entry point; it draws nothing at all, not even the surface background, when the list is
 * empty.
 */
@Composable
fun ServiceListViewV2(
    listOfServices: List<ServiceTypeViewData>,
    isInitiallyExpanded : Boolean,
    onItemClick: (data: PendingServiceData) -> Unit,
    modifier: Modifier = Modifier
) {
    if (listOfServices.isNotEmpty()) {

        // remember is keyed on the number of sections, so this list is built again, with every flag
        // set to isInitiallyExpanded, whenever that number changes; otherwise it keeps its values
        // across recompositions. Flags match sections by position.
        val expandedStates = remember(listOfServices.size) { mutableStateListOf(*Array(listOfServices.size) { isInitiallyExpanded }) }
        LazyColumn(
            modifier = modifier.background(MaterialTheme.colors.surface)
        ) {
            // Each index reads expandedStates, which the remember keying keeps the same size as
            // the list. Reading the flag inside the LazyColumn builder makes the builder run again
            // when that flag changes.
            listOfServices.forEachIndexed { index, serviceType->
                serviceTypeSection(
                    data = serviceType,
                    isExpanded = expandedStates[index],
                    onHeaderClick = { expandedStates[index] = !expandedStates[index] },
                    onItemClick = { onItemClick(it) }
                )
            }


        }
    }
}

// One section: the header, its services when expanded, then a trailing spacer item.
private fun LazyListScope.serviceTypeSection(
    data: ServiceTypeViewData,
    isExpanded: Boolean,
    onHeaderClick: () -> Unit,
    onItemClick: (data: PendingServiceData) -> Unit
) {
    // The header is always added, and its count is data.items.size whether or not the section is
    // open.
    item {
        SectionHeaderV2(
            sectionName = data.headerText,
            numberOfServices = data.items.size,
            isExpanded = isExpanded,
            onHeaderClicked = onHeaderClick
        )
    }
    // A collapsed section adds only two items, its header and the trailing spacer. An open section
    // with 3 services adds 5 items.
    if (isExpanded) {
        // No keys are given, so the lazy list identifies these items by position.
        itemsIndexed(data.items) { _, service: ServiceItemViewData ->
            SectionItemV2(
                id = service.id,
                sectionTitle = service.name,
                sectionDuration = service.defaultDuration,
                onItemClick = onItemClick,
                description = service.description
            )
            // An empty Spacer with 8dp padding on each side is 16dp tall, which separates one card
            // from the next.
            Spacer(modifier = Modifier.padding(8.dp))
        }
    }
    // The trailing spacer adds the same 16dp gap after the section, whether or not it is open.
    item {
        Spacer(modifier = Modifier.padding(8.dp))
    }
}
