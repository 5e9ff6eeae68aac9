/*
 * Content type function that returns null for every item.
 */
package pl.lanrator.ui.screens.debug

private object NullContentTypeLambda : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
