/*
 * Screen states: idle, empty, or ready with grouped service-type sections.
 */
package ui.viewdata

sealed class AppointmentViewState {
    object ViewStateIdle : AppointmentViewState()

    object ViewStateEmpty : AppointmentViewState()

    data class Ready(val list: List<ServiceTypeViewData>) : AppointmentViewState()
}
