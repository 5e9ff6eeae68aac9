/*
 * Click handler for one download entry that checks the shared connectivity flag and then either
 * stores the chosen file and raises the download flag or raises the no-internet dialog flag.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.data.downloads.FileDetails

class OnDownloadClick(
    private val details: FileDetails,
    private val hasInternet: State<Boolean>,
    private val actualFileDetails: MutableState<FileDetails?>,
    private val isDownloadClicked: MutableState<Boolean>,
    private val showNoInternetErrorDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    // Starts the download when online, otherwise shows the no-internet dialog.
    fun onClick() {
        if (hasInternet.value) {
            actualFileDetails.value = details
            isDownloadClicked.value = true
        } else {
            // Offline clicks leave actualFileDetails and isDownloadClicked unchanged.
            showNoInternetErrorDialog.value = true
        }
    }
}
