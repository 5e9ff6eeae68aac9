/*
 * Reacts to a finished password change by clearing the stored credentials and then choosing the
 * next step from the event's flow mode. During a reset it opens Login with auto-login on.
 * Otherwise, when coming from the target application, it sets the shared success dialog flag.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator

internal fun handleChangePasswordEvent(
  event: ChangePasswordEvent,
  credentials: FenixLoginCredentials?,
  newPassword: MutableState<TextFieldValue>,
  navigator: FenixNavigator,
  showCorrectPasswordChangeDialog: MutableState<Boolean>
) {
  // Only Changed events do anything; every other event is ignored.
  if (event is ChangePasswordEvent.Changed) {
    Fenix.credentials.clear()
    when (event.flowMode) {
      // Log in again automatically, using the new password when one was typed
      FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD -> navigator.navigate(
        FenixDestination.Login(
          autoLogin = true,
          credentials = credentials?.let {
            // An empty field keeps the old password, or "" if that is null, and the result is
            // trimmed, so "  abc " becomes "abc". Null credentials pass null to Login.
            it.copy(password = newPassword.value.text.ifEmpty { it.password.orEmpty() }.trim())
          }
        )
      )

      FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION -> {
        Fenix.credentials.clear()
        // Composables reading this state recompose and show the dialog.
        showCorrectPasswordChangeDialog.value = true
      }

      else -> Unit
    }
  }
}
