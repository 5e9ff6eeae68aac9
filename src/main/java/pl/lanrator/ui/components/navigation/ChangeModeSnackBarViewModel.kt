package pl.lanrator.ui.components.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.annotation.Factory
import pl.lanrator.ui.base.HurtModel

/**
 * Tells the screen's [ChangeModeSnackBar] to show the mode the offer is now browsed in.
 */
@Factory
class ChangeModeSnackBarViewModel : HurtModel {
    private val _visible = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = _visible.asStateFlow()

    fun openSnackBar() {
        _visible.value = true
    }

    fun closeSnackBar() {
        _visible.value = false
    }
}
