/*
 * Renders, inside a lazy list item, a reminder block listing the user's other active sessions and
 * devices after a password change, followed by a back-to-top control. Whether the block appears
 * depends only on the counts in passwordRequirements, while the rows come from the separate
 * activeSessions and activeDevices states. The block can therefore show with empty clouds when the
 * counts are positive but the lists are still null. Every state is read through .value here, so
 * the item recomposes whenever any of them changes. The back-to-top control only calls the
 * supplied callback, and all navigation is left to the caller.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixSessionsCloud
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallBold as fenixStyleBodySmallBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5

import kotlinx.coroutines.Job

import com.fendedex.fenix.v2.presentation.base.backgroundRounded

import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixLightOrange as fenixLightOrange
import com.fendedex.fenix.v2.presentation.theme.FenixOrange as fenixOrange

/**
 * As a LazyItemScope extension it can only be placed inside a lazy list item, and the parameters
 * are State holders rather than values so the reads happen within this composable.
 */
@Composable
fun LazyItemScope.FenixPasswordChangeSessionsItem(
    flowMode: FenixChangePasswordFlowMode,
    passwordRequirements: State<PasswordRequirements?>,
    goToTopActon: () -> Job,
    activeSessions: State<List<FenixSession>?>,
    activeDevices: State<List<FenixSession>?>,
) {
    // Shown only when there is at least one active device or session
    if ((passwordRequirements.value?.sessionResponse?.activeDevicesCount ?: 0) > 0
        || (passwordRequirements.value?.sessionResponse?.activeSessionsCount ?: 0) > 0
    ) {
        // The top padding depends on the flow, for example 40dp for any mode other than
        // FROM_TARGET_APPLICATION and 24dp for that mode, with 16dp added on the left and right in
        // every mode.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    top = if (flowMode != FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION) 40.dp else 24.dp,
                    bottom = 24.dp
                )
                .padding(horizontal = 16.dp),
        ) {
            // The background is applied before the inner padding, so the 16dp by 8dp inset falls
            // inside the light orange rounded area, and fillMaxWidth makes the card span the
            // padded column.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .backgroundRounded(12, fenixLightOrange)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // Heading and body of the reminder share the orange text colour, which sets them
                // apart from the light orange card behind them.
                Text(
                    text = stringResource(R.string.fenix_change_password_remember),
                    style = fenixStyleH5,
                    color = fenixOrange
                )
                Text(
                    text = stringResource(R.string.fenix_change_password_remember2),
                    style = fenixStyleBodySmallRegular,
                    color = fenixOrange
                )
            }
            // Sessions are listed first and devices second; a null list shows no rows.
            FenixSessionsCloud(
                sessions = activeSessions.value.orEmpty(),
                topText = { SessionsCountRow(passwordRequirements)() },
                description = stringResource(R.string.fenix_change_password_sessions_body)
            )
            // Same as above but for devices, listed as devices.
            FenixSessionsCloud(
                sessions = activeDevices.value.orEmpty(),
                topText = { SessionsLogText(passwordRequirements)() },
                description = stringResource(R.string.fenix_change_password_sessions_log_desc),
                showDevices = true
            )
            // The row is centred within the column even though the column aligns its children to
            // the start, and it uses a click handler without a ripple.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .fenixClickableNoRipple { goToTopActon.invoke() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The icon has no content description because the text beside it already gives the
                // action, which leaves the icon decorative.
                Icon(
                    painter = painterResource(R.drawable.fenix_icon_arrow_up),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = fenixBlack
                )
                Text(
                    text = stringResource(R.string.fenix_change_password_back_to_top),
                    style = fenixStyleBodySmallBold,
                )
            }
        }
    }
}
