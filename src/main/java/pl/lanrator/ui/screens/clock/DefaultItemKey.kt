/*
 * A function object that returns null for every item it is given.
 */
package pl.lanrator.ui.screens.clock

@Suppress("FunctionName")
object DefaultItemKey : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?) = null
}
