/*
 * Content-type function that returns null for any item passed.
 */
package pl.lanrator.ui.screens.downloads.list

object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
