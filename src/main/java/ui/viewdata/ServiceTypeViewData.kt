package ui.viewdata

/**
 * items is mutable because the grouping code appends and sorts in place.
 */
data class ServiceTypeViewData(val headerText: String, val items: MutableList<ServiceItemViewData>)
