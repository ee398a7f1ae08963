/*
 * Three staff-loading states: initial, empty, or loaded holding a staff list.
 */
package pending.booking

import com.weldaza.fma.core.domain.Staff

sealed class PendingStaffState {

    object PendingStateInitial : PendingStaffState()

    object PendingStateEmpty : PendingStaffState()

    class PendingStateLoaded(val staffList: List<Staff>) : PendingStaffState()

}
