/*
 * Gives every item a null key, ignoring the argument.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

object DefaultItemKey : Function1<Any?, Void?> {
    override fun invoke(it: Any?): Void? = null
}
