/*
 * No-argument callback that, when invoked, writes its captured item string into the shared state
 * held by a Ref holder.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class DebugChooseColumnAction(
    private val showChooserFor: Ref.ObjectRef<MutableState<String>>,
    private val item: String
) : () -> Unit {
    override fun invoke() {
        // The holder's element is read at call time, so the write goes to whichever state the
        // holder points to at that moment.
        showChooserFor.element.value = item
    }
}
