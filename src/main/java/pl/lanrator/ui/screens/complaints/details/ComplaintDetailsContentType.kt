/*
 * Maps every list item to a null content type, whatever its value.
 */
package pl.lanrator.ui.screens.complaints.details

object ComplaintDetailsContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
