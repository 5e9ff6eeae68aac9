/*
 * Stores an edited value under the parameter's name in a copied map, so the state receives a new
 * map reference.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.MutableState

private class UserValueChangeHandler(
    private val param: DebugParam,
    private val userValues: MutableState<Map<String, Any?>>,
    ) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val userValues_ = userValues.value.toMutableMap()
        userValues_ += param.name to value
        userValues.value = userValues_
    }
}
