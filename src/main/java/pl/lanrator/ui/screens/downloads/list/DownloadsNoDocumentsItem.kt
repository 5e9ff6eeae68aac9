/*
 * Supplies a lazy-list item that shows a localized message saying there are no documents to
 * download.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

internal val DownloadsNoDocumentsItem = @Composable { scope: LazyItemScope ->
    with(scope) {
        // The text is resolved from string resources during composition, so it follows the current
        // locale.
        EmptyListReason(
            reason = stringResource(R.string.downloads_no_documents_to_download),
        )
    }
}
