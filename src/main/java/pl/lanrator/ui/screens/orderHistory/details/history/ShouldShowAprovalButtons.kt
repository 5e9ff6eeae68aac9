package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.ui.screens.orderHistory.details.components.header.HeaderContentState

/**
 * Approval buttons need the header fully expanded and approval enabled, for an order outside the
 * hall, seen by a user who is not a sales representative.
 */
internal fun shouldShowAprovalButtons(
    headerExpandedState: MutableState<HeaderContentState>,
    approveState: State<OrderApproveState>,
    isHall: MutableState<Boolean>,
    isSalesRepUser: State<Boolean>,
): Boolean =
    headerExpandedState.value == HeaderContentState.EXPANDED_FULLY &&
        approveState.value.enabled &&
        !isHall.value &&
        !isSalesRepUser.value
