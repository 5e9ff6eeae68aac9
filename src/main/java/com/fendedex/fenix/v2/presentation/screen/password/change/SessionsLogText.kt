/*
 * Builds one header line by joining a fixed prefix string with a pluralised week count taken from
 * the session response, and recomposes when the backing State changes.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5
import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack

internal class SessionsLogText(
    private val passwordRequirements: State<PasswordRequirements?>,
) {
    @Composable
    operator fun invoke() {
        val logHeaderStart = stringResource(id = R.string.fenix_change_password_sessions_log_header_start)
        // The period is divided by 7 to be shown in weeks
        val logHeaderStartWeeks = pluralStringResource(
            id = R.plurals.fenix_change_password_sessions_weeks,
            count = passwordRequirements.value?.sessionResponse?.activeDevicesPeriod?.div(7) ?: 0,
            passwordRequirements.value?.sessionResponse?.activeDevicesPeriod?.div(7) ?: 0
        )

        // A single space joins the two resource strings.
        val text = "$logHeaderStart $logHeaderStartWeeks"

        Text(
            text = text,
            color = fenixBlack,
            style = fenixStyleH5
        )
    }
}
