/*
 * Describes one alert: a success flag, optional drawable and string resource ids for icon and
 * description, a plain title, and optional composable slots for title and description.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

data class FenixAlert(
  val isSuccess: Boolean,
  @param:DrawableRes val icon: Int? = null,
  val title: String = "",
  @param:StringRes val description: Int? = null,
  val titleContent: @Composable (() -> Unit)? = null,
  val descriptionContent: @Composable (() -> Unit)? = null
)
