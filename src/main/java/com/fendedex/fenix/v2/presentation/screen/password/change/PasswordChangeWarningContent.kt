/*
 * Builds the active-sessions warning alert. Its subtitle joins a plain description with a bold
 * count of active sessions, and its body is a link that scrolls to those sessions. The close
 * button shows only when the flow comes from the target application. Dismissing flips the
 * closeWarningPasswordAlert flag that PasswordChangeWarningItem reads. The alert is shown only
 * while that flag is false, so a dismiss sets it to true and hides the alert.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.presentation.components.FenixWarningAlert
import com.fendedex.fenix.v2.presentation.theme.FenixSpanStyleBold as fenixSpanStyleBold

import kotlinx.coroutines.Job

@Composable
internal fun AnimatedVisibilityScope.PasswordChangeWarningContent(
  flowMode: FenixChangePasswordFlowMode,
  passwordRequirements: State<PasswordRequirements?>,
  scrollToActiveSessions: () -> Job,
  closeWarningPasswordAlert: MutableState<Boolean>
) {
  FenixWarningAlert(
    modifier = Modifier
      .padding(top = 16.dp),
    iconRes = R.drawable.fenix_icon_warning,
    title = stringResource(R.string.fenix_change_password_warning_alert_title),
    showClose = flowMode == FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION,
    annotatedSubtitle = buildAnnotatedString {
      append(stringResource(R.string.fenix_change_password_warning_description_part1))
      // Keeps the description and the bold part from running together.
      append(" ")
      withStyle(fenixSpanStyleBold) {
        // Missing requirements or a missing session response count as 0.
        val activeSessionsCount = passwordRequirements.value?.sessionResponse?.activeSessionsCount ?: 0
        // The plural form is picked from the same count, so the noun agrees with the number shown.
        val activeSessions = pluralStringResource(
          R.plurals.fenix_change_password_active_sessions_new_password,
          activeSessionsCount
        )
        // With a count of 3 this appends "3 " plus the plural text and a full stop, all in bold.
        append("$activeSessionsCount $activeSessions.")
      }
    },
    content = { PasswordChangeWarningLink(scrollToActiveSessions) },
    onDismiss = {
      closeWarningPasswordAlert.value = !closeWarningPasswordAlert.value
    }
  )
}
