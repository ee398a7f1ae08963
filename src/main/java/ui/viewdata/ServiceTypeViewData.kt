/*
 * Groups service items into one section per categoryId, titles each section with a category name,
 * then sorts items by name and sections by header text.
 */
package ui.viewdata

import pending.booking.ServiceItemData

data class ServiceTypeViewData(val headerText: String, val items: MutableList<ServiceItemViewData>)

fun List<ServiceItemData>.toServiceTypeViewDataList(): List<ServiceTypeViewData> {
    val serviceTypeViewDatas = mutableListOf<ServiceTypeViewData>()

    forEach {
        val serviceItemViewData = it.toServiceItemViewData()
        // Each section is created holding one item, so reading items[0] cannot fail; e.g. A(cat
        // 1), B(cat 2), C(cat 1) yield sections [A, C] and [B].
        val parentData = serviceTypeViewDatas.find {
                parentView -> parentView.items[0].categoryId == serviceItemViewData.categoryId }
        if (parentData == null) {
            // The header comes from the first item seen in a category, so later categoryName
            // values for that id are ignored.
            serviceTypeViewDatas.add(ServiceTypeViewData(it.categoryName, mutableListOf(serviceItemViewData)))
        }  else {
            parentData.items.add(serviceItemViewData)
        }
    }

    // Sort items alphabetically by name
    serviceTypeViewDatas.forEach {
        if (it.items.size > 1) {
            it.items.sortWith(Comparator { a: ServiceItemViewData, b: ServiceItemViewData ->
                compareValues(a.name, b.name)
            })
        }
    }

    if (serviceTypeViewDatas.size > 1) {
        // sortWith is stable, so sections with equal headers, which stay separate when their
        // categoryIds differ, keep their grouping order.
        serviceTypeViewDatas.sortWith(Comparator { a: ServiceTypeViewData, b: ServiceTypeViewData ->
            compareValues(a.headerText, b.headerText)
        })
    }

    return serviceTypeViewDatas
}

// Converter function
private fun ServiceItemData.toServiceItemViewData() = ServiceItemViewData(
    id = id,
    name = name,
    description = description,
    categoryId = categoryId,
    defaultDuration = defaultDuration,
    categoryName = categoryName
)
