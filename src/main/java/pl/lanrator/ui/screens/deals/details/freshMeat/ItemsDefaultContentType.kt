/*
 * Returns null for every item, so all items get the same content type.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

internal object ItemsDefaultContentType : (Any?) -> Void? {
    override fun invoke(localItem: Any?): Void? {
        return null
    }
}
