/*
 * A single function object whose mode picks a handler. Modes 0 and 1 send a captured boolean state
 * and the new boolean to the search focus and toggle handlers. Any other mode sends a captured
 * result ref and a Failure to the approveMoveToState failure handler.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import pl.lanrator.domain.services.OrderHistoryService

// Modes 0 and 1: boolean state callbacks of the screen; otherwise: failure callback of approveMoveToState.
class OrderApprovalCallbackFunction(private val captured: Any?, private val mode: Int): (Any?) -> Any? {

    /**
     * The captured value and p1 must match the mode's expected types, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> onSearchFocusChanged(captured as MutableState<Boolean>, p1 as Boolean)
        1 -> onToggleChanged(captured as MutableState<Boolean>, p1 as Boolean)
        else -> onApproveMoveToStateFailure(captured as Ref.ObjectRef<*>,
            p1 as OrderHistoryService.OrderResult.Failure)
    }
}
