/*
 * Content-type function that returns null for every item, so all items share one type.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
