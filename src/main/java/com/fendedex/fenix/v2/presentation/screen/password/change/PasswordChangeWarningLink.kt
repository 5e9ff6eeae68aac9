/*
 * Draws a tappable "check details" row of orange link text followed by a small orange down arrow.
 * A tap calls scrollToActiveSessions, which lets the warning alert jump the list to the active
 * sessions section.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.theme.FenixStyleLinkSmall as fenixStyleLinkSmall

import kotlinx.coroutines.Job

import com.fendedex.fenix.v2.presentation.theme.FenixOrange as fenixOrange

@Composable
internal fun PasswordChangeWarningLink(scrollToActiveSessions: () -> Job) {
  Row(
    modifier = Modifier
      .padding(top = 4.dp)
      .fenixClickableNoRipple(onClick = { scrollToActiveSessions() }),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = stringResource(R.string.fenix_change_password_warning_check_details),
      color = fenixOrange,
      style = fenixStyleLinkSmall,
    )
    Icon(
      painter = painterResource(R.drawable.fenix_icon_arrow_down),
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = fenixOrange,
    )
  }
}
