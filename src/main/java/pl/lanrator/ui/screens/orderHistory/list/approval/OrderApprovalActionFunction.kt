/*
 * A single function object that takes one argument and sends it to one of two screen handlers,
 * chosen by an integer mode that the public constructors set. Mode 0 passes the captured text
 * field state and the new TextFieldValue to onSearchQueryChanged. Mode 1 passes the captured
 * result ref, the view model and a Success result to onApproveMoveToStateSuccess.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref
import pl.lanrator.domain.services.OrderHistoryService

// Mode 0: search query callback of the screen; mode 1: success callback of approveMoveToState.
class OrderApprovalActionFunction private constructor(private val mode: Int,
                                                      private val captured: Any?,
                                                      private val viewModel: OrderApprovalListViewModel): (Any?) -> Any? {

    /**
     * Sets mode 0. The view model comes first here, while the mode 1 constructor takes it second.
     */
    constructor(viewModel: OrderApprovalListViewModel, binding: MutableState<TextFieldValue>) : this(0, binding, viewModel)

    constructor(result: Ref.ObjectRef<*>, viewModel: OrderApprovalListViewModel) : this(1, result, viewModel)

    /**
     * Every mode other than 0 takes the success branch, so the captured value must then be a
     * Ref.ObjectRef and p1 a Success, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> onSearchQueryChanged(viewModel, captured as MutableState<TextFieldValue>, p1 as TextFieldValue)
        else -> onApproveMoveToStateSuccess(captured as Ref.ObjectRef<*>, viewModel,
            p1 as OrderHistoryService.OrderResult.Success)
    }
}
