/*
 * Renders a fixed-width icon button. When tapped, it hands the Koin-provided MainActivityViewModel
 * to an injected LeobizRedirector through redirectToLeobiz, and it shows leobizChip as its
 * content.
 */
package pl.lanrator.ui.components.navigation

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import pl.lanrator.ui.activities.main.MainActivityViewModel

@SuppressLint("koinviewmodel.usage")
@Composable
fun RedirectToLeobizButton() {
    // koinViewModel returns the instance scoped to the current ViewModelStoreOwner, so this button
    // works on the same view model as other callers under that owner.
    val mainViewModel = koinViewModel<MainActivityViewModel>()
    val leobizRedirector = koinInject<LeobizRedirector>()

    IconButton(onClick = { leobizRedirector.redirectToLeobiz(mainViewModel) }, modifier = Modifier.width(91.dp)) {
        leobizChip()
    }
}
