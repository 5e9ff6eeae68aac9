/*
 * Holds the main activity's UI state: a Compose flag for an error dialog, and one shared stream of
 * deeplinks read from the deeplinks service's channel. Every subscriber of that stream sees the
 * same received links, but none are replayed to late subscribers.
 */
package pl.lanrator.ui.activities.main

import android.annotation.SuppressLint
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

import org.koin.android.annotation.KoinViewModel

import pl.lanrator.domain.deeplinks.DeeplinksService

@KoinViewModel
@SuppressLint("koinviewmodel.annotation.replacement")
class MainActivityViewModel(
    @Suppress("CanBeParameter") val deeplinksService: DeeplinksService
) : ViewModel() {

    /**
     * Compose state, so composables that read it recompose when it changes. It starts false.
     */
    val showLeobizAppNotInstalledErrorDialog: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts one collector of the channel on the first subscriber and keeps it until the view
     * model is cleared. With no replay, links received while nobody subscribes are dropped.
     */
    val pendingDeeplink: SharedFlow<Uri> = deeplinksService.pendingDeeplinkChannel
        .receiveAsFlow()
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily
        )
}
