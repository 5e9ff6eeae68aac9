package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.lanrator.ui.base.koinHurtModel

// Scaffold content that shows the debug actions backed by a Koin-provided view model.
internal val debugTabActionsContent: @Composable (PaddingValues) -> Unit =
    { it: PaddingValues -> Box(Modifier.padding(it), contentAlignment = Alignment.TopStart) {
            // The padding from the scaffold is applied before the actions so they never sit under
            // its bars; the view model is resolved through Koin on each composition.
            DebugTabActions(koinHurtModel<DebugTabQueriesViewModel>())
        } }
