/*
 * Wraps the debug actions content in a HurtScaffold and forwards the scaffold's padding to it.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.HurtScaffold

internal val debugTabActionsScaffold: @Composable () -> Unit =
    { HurtScaffold { debugTabActionsContent(it) } }
