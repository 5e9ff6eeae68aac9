/*
 * Packs a deferred zero-argument call that carries an integer index alongside an owner object and
 * two arguments. invoke casts these according to caseId and makes one of four calls, each of which
 * receives the index.
 */
package pl.lanrator.ui.components

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import pl.lanrator.ui.components.alerts.NotificationBellViewModel
import pl.lanrator.ui.components.alerts.onBellDismiss
import pl.lanrator.ui.components.dropdown.onDropdownItemSelected
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.onNextPageClicked
import pl.lanrator.ui.components.tabs.TabsOptions
import pl.lanrator.ui.components.tabs.selectOutOfBoundsTab

class BoundStateCallable : Function0<Any?> {
    val index: Int
    val firstArg: Any?
    val secondArg: Any?
    val owner: Any?
    val caseId: Int

    /**
     * caseId comes last here and second in the other constructor. secondArg is typed State? here,
     * which fits case 2, where it is a State<Int>.
     */
    constructor(index: Int, owner: Any?, firstArg: Any?, secondArg: State<*>?, caseId: Int) : super() {
        this.caseId = caseId
        this.index = index
        this.owner = owner
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(index: Int, caseId: Int, owner: Any?, firstArg: Any?, secondArg: Any?) : super() {
        this.caseId = caseId
        this.owner = owner
        this.index = index
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Any caseId other than 0, 1 or 2 runs onNextPageClicked, with owner cast to a Function0.
     */
    override fun invoke(): Any? {
        // caseId selects which bound call runs
        return when (caseId) {
            0 -> (owner as View).onDropdownItemSelected(index, firstArg as MutableState<*>, secondArg as MutableIntState)
            1 -> (owner as List<*>).selectOutOfBoundsTab(index, firstArg as TabsOptions, secondArg as Function2<*, *, *>)
            // Unlike cases 0 and 1, this is a plain call with index first and owner as an
            // argument.
            2 -> onBellDismiss(index, owner as NotificationBellViewModel, firstArg as Ref.ObjectRef<Int>, secondArg as State<Int>)
            else -> onNextPageClicked(index, owner as Function0<Unit>, firstArg as HighlightorState, secondArg as MutableIntState)
        }
    }
}
