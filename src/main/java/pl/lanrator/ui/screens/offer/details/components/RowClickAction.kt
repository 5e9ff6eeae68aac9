/*
 * Forwards each invocation to the wrapped callback, giving click modifiers an object that can be
 * remembered.
 */
package pl.lanrator.ui.screens.offer.details.components

class RowClickAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke(): Unit = action()
}
