package pl.lanrator.ui.screens.velviLio

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.navigation.TopBar

/**
 * The [VelviLioTopBar] composable renders the [TopBar] configured for the store selector
 * route bound to the host screen's [scrollState].
 */
@Composable
fun VelviLioTopBar(scrollState: ScrollState) = TopBar(
    backVisible = false,
    scrollState = scrollState,
    searchEngineVisible = false
)
