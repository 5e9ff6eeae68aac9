package pl.lanrator.ui.base

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey

/**
 * Base of every screen. Each instance gets its own key, so two screens of one class on the stack
 * keep their own saved state and view models.
 */
abstract class HurtScreen : Screen {
    override val key: ScreenKey = uniqueScreenKey
}
