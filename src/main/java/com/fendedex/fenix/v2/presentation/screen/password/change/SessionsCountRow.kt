/*
 * Shows a row with a sessions header label next to an orange circular badge holding the active
 * session count. The class is built with a Compose State and called like a function from a
 * composable. Reading that state inside invoke means the badge recomposes whenever a new
 * PasswordRequirements value is set.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionBold as fenixStyleCaptionBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5
import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixOrange as fenixOrange
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * Keeps the State holder, not a snapshot of its value, so each recomposition reads the latest
 * requirements.
 */
internal class SessionsCountRow(
    private val passwordRequirements: State<PasswordRequirements?>,

    ) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.fenix_change_password_sessions_header),
                color = fenixBlack,
                style = fenixStyleH5
            )

            // sizeIn only sets a 24dp minimum, so a one-digit count gives a 24dp circle and a
            // longer count widens the badge.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .background(fenixOrange, CircleShape)
                    .sizeIn(
                        minWidth = 24.dp,
                        minHeight = 24.dp
                    )
            ) {
                // If the requirements, the session response or the count is null, the badge shows
                // an empty string but the orange circle is still drawn.
                Text(
                    text = passwordRequirements.value?.sessionResponse?.activeSessionsCount?.toString().orEmpty(),
                    color = fenixWhite,
                    style = fenixStyleCaptionBold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
