/*
 * Content-type function that returns null for every item it gets.
 */
package pl.lanrator.ui.screens.deals.details

private object DefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
