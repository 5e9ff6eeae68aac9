/*
 * Top bar with a visible back button, no kebab menu, and backAction on back click.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.runtime.Composable

import com.fendedex.fenix.v2.presentation.components.FenixTopBar

@Composable
internal fun PasswordChangeTopBar(backAction: () -> Unit) {
  FenixTopBar(isBackButtonVisible = true, showKebabMenu = false, onBackClick = backAction)
}
