/*
 * Callable that returns a new all-null array with one slot per flow.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.Flow

class SpecialCombineArray(
    private val flows: Array<Flow<*>>,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> =
        arrayOfNulls<Any>(flows.size)
}
