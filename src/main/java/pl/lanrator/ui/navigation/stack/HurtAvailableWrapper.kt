package pl.lanrator.ui.navigation.stack

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Checks each screen given to push or replace (see [map]): a screen that is not available is
 * replaced by the page-not-found screen.
 */
class HurtAvailableWrapper(
    parentStack: HurtStack<Screen, StackEvent>,
    private val scope: CoroutineScope,
) : HurtStackWrapper<Screen, StackEvent>(parentStack) {

    private fun checked(items: List<Screen>, then: (List<Screen>) -> Unit) {
        scope.launch { map(items) { mapped -> then(mapped.filterIsInstance<Screen>()) } }
    }

    override fun push(item: Screen) = checked(listOf(item)) { super.push(it.first()) }

    override fun replace(item: Screen) = checked(listOf(item)) { super.replace(it.first()) }

    override fun replaceAll(items: List<Screen>) = checked(items) { super.replaceAll(it) }

    override fun replaceAll(item: Screen) = checked(listOf(item)) { super.replaceAll(it.first()) }
}
