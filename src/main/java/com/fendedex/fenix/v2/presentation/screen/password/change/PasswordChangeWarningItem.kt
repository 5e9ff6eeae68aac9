/*
 * Places the active-sessions warning in a lazy list item and animates it in and out. For example,
 * flag false and count 2 gives visible, while a null count is read as 0 and hides it.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.fendedex.fenix.v2.data.models.PasswordRequirements

import kotlinx.coroutines.Job

@Composable
internal fun LazyItemScope.PasswordChangeWarningItem(
  flowMode: FenixChangePasswordFlowMode,
  passwordRequirements: State<PasswordRequirements?>,
  scrollToActiveSessions: () -> Job,
  closeWarningPasswordAlert: MutableState<Boolean>
) {
  // Shown only while not dismissed and other sessions are active
  val isVisible =
    if (!closeWarningPasswordAlert.value) (passwordRequirements.value?.sessionResponse?.activeSessionsCount ?: 0) > 0
    else false
  AnimatedVisibility(
    visible = isVisible
  ) {
    // The AnimatedVisibility content lambda supplies the AnimatedVisibilityScope receiver this
    // composable needs.
    PasswordChangeWarningContent(
      flowMode = flowMode,
      passwordRequirements = passwordRequirements,
      scrollToActiveSessions = scrollToActiveSessions,
      closeWarningPasswordAlert = closeWarningPasswordAlert
    )
  }
}
