/*
 * Draws one row for a session kind: an icon, a label joining the device and application names, and
 * a count phrase at the end. The row's resources come from FenixSessionType, and showDevices
 * decides whether the count is described as devices or sessions.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixSpanStyleBold as fenixSpanStyleBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack

@Composable
fun FenixUserSession(
    modifier: Modifier = Modifier,
    sessionType: FenixSessionType,
    count: Int,
    showDevices: Boolean = false
) {
    // Builds a label such as the device string, a space, then the application string in bold.
    val text = buildAnnotatedString {
        append(stringResource(sessionType.device))
        append(" ")
        withStyle(fenixSpanStyleBold) {
            append(stringResource(sessionType.application))
        }
    }
    // The count is used both as the quantity that picks the plural form and as the number before
    // it. For example, count 3 gives "3 " followed by the plural string for quantity 3.
    val countText = if (showDevices) {
        "$count " + pluralStringResource(R.plurals.fenix_change_password_active_devices, count)
    } else {
        "$count " + pluralStringResource(R.plurals.fenix_change_password_active_sessions, count)
    }
    // The caller's modifier is applied after the 13.5dp vertical padding, so it cannot remove that
    // spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 13.5.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription marks the icon as decorative, and the label text next to it
        // names the session kind.
        Icon(
            painter = painterResource(sessionType.icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = fenixBlack
        )
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = fenixBlack,
            style = fenixStyleBodySmallRegular
        )
        Text(
            text = countText,
            color = fenixBlack,
            style = fenixStyleBodySmallRegular
        )
    }
}
