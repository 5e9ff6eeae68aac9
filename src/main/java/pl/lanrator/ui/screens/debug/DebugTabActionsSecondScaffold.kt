/*
 * Shows a HurtScaffold whose content lambda is empty and ignores the padding.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.HurtScaffold

internal val debugTabActionsSecondScaffold: @Composable () -> Unit =
    { HurtScaffold { } }
