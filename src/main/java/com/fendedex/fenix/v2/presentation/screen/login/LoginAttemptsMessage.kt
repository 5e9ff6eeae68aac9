/*
 * Renders one red sentence about the remaining login attempts, with its plural form chosen from
 * remainingLoginAttempts in viewState.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.pluralStringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

@Composable
fun LoginAttemptsMessage(viewState: State<LoginViewState>) {
  // A null count counts as 0, and no format arguments are passed to the plural string.
  Text(
    pluralStringResource(R.plurals.fenix_login_attempts_message, viewState.value.remainingLoginAttempts?.toInt() ?: 0), color = fenixRed,
    style = fenixStyleBodySmallRegular
  )
}
