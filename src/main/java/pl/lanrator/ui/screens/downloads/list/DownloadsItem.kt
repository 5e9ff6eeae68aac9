/*
 * Renders one row of the downloads list by taking the FileDetails at the given index and showing
 * it as a DownloadsDocument. The click handler is an OnDownloadClick built from the row's details
 * and the state holders shared with the enclosing screen. The document is enabled only while
 * hasInternet holds true.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.downloads.FileDetails
import pl.lanrator.ui.screens.downloads.components.DownloadsDocument

class DownloadsItem(
    private val items: List<FileDetails>,
    private val hasInternet: State<Boolean>,
    private val actualFileDetails: MutableState<FileDetails?>,
    private val isDownloadClicked: MutableState<Boolean>,
    private val showNoInternetErrorDialog: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Index must come from the same list's size, since indexing past the end throws.
        val details = items[index]
        val modifier = Modifier.padding(horizontal = 20.dp)
        // Keyed on the State object itself, not its value, so the handler is rebuilt only when the
        // holder or the item changes, not when connectivity flips.
        val action = remember(hasInternet, details) {
            OnDownloadClick(
                details = details,
                hasInternet = hasInternet,
                actualFileDetails = actualFileDetails,
                isDownloadClicked = isDownloadClicked,
                showNoInternetErrorDialog = showNoInternetErrorDialog
            )
        }

        DownloadsDocument(
            modifier = modifier,
            details = details,
            enabled = hasInternet.value,
            onDownload = action
        )
    }
}
