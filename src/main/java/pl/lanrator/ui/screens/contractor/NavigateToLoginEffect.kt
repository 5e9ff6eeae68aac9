/*
 * Opens the login activity when navigateToLogin becomes true. The effect restarts only when that
 * flag changes. The context must be an Activity, or the cast throws.
 */
package pl.lanrator.ui.screens.contractor

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import pl.lanrator.ui.activities.login.FenixLoginActivity

@Composable
internal fun NavigateToLoginEffect(state: State<ContractorViewState>, context: Context) {
    LaunchedEffect(state.value.navigateToLogin) {
            if (state.value.navigateToLogin) {
                FenixLoginActivity.navigate(context as Activity)
            }
    }
}
