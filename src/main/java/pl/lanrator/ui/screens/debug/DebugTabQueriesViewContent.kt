package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.lanrator.ui.base.koinHurtModel

@Composable
internal fun DebugTabQueriesViewContent(it: PaddingValues) {
    // Mirrors the DAO tab layout, so both debug tabs sit at the same inset and corner.
    Box(
        modifier = Modifier.padding(paddingValues = it),
        contentAlignment = Alignment.TopStart,
    ) {
        // The same view model type is requested as in DebugTabQueriesDaoContent.
        val viewModel = koinHurtModel<DebugTabQueriesViewModel>()
        DebugTabQueriesView(viewModel)
    }
}
