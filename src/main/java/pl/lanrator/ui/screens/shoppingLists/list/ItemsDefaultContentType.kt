/*
 * Function object that ignores its argument and always returns null.
 */
package pl.lanrator.ui.screens.shoppingLists.list

object ItemsDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
