/*
 * Shows the DAO queries debug tab: the incoming padding insets a top-start Box, and inside it a
 * DebugTabQueriesViewModel from koinHurtModel is handed to DebugTabQueriesDao.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.lanrator.ui.base.koinHurtModel

@Composable
internal fun DebugTabQueriesDaoContent(it: PaddingValues) {
    // The padding keeps the tab's content out of the area the caller reserves.
    Box(
        modifier = Modifier.padding(paddingValues = it),
        contentAlignment = Alignment.TopStart,
    ) {
        val viewModel = koinHurtModel<DebugTabQueriesViewModel>()
        DebugTabQueriesDao(viewModel)
    }
}
