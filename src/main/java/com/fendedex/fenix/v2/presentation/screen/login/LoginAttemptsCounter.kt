/*
 * Shows how many login attempts remain as one row: a red prefix phrase, a red circular badge
 * holding the count in white, and a red suffix phrase. All three read remainingLoginAttempts from
 * viewState, so a null count shows as "0" and selects the plural form for zero.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionBold as fenixStyleCaptionBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@Composable
fun LoginAttemptsCounter(viewState: State<LoginViewState>) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(4.dp)
  ) {
    // The plural quantity is the count converted with toInt(), or 0 when null, so the prefix form
    // always matches the number shown in the badge.
    Text(
      pluralStringResource(R.plurals.fenix_login_attempts_prefix, viewState.value.remainingLoginAttempts?.toInt() ?: 0), color = fenixRed,
      style = fenixStyleH5
    )
    // sizeIn only sets a minimum, so the badge is at least a 24dp circle; wider text stretches it,
    // and CircleShape then rounds it into a pill.
    Box(
      modifier = Modifier
        .background(fenixRed, CircleShape)
        .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
      contentAlignment = Alignment.Center
    ) {
      // The badge prints the raw value with toString(), not the Int quantity used for the plural
      // phrases.
      Text(viewState.value.remainingLoginAttempts?.toString() ?: "0", color = fenixWhite, textAlign = TextAlign.Center, style = fenixStyleCaptionBold)
    }
    // The suffix uses the same quantity rule as the prefix, so both phrases agree with the badge.
    Text(
      pluralStringResource(R.plurals.fenix_login_attempts_suffix, viewState.value.remainingLoginAttempts?.toInt() ?: 0), color = fenixRed,
      style = fenixStyleH5
    )
  }
}
