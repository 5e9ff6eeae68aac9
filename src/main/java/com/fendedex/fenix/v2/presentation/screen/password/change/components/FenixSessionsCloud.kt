/*
 * Draws a rounded light-orange card with a caller-supplied header, a gray description and one
 * FenixUserSession row for each session that has a positive count. A remembered counter tracks how
 * many rows have been emitted during the current composition. The counter decides whether a
 * divider goes before a row and whether the row gets top spacing. It is set back to zero after the
 * loop so the next recomposition starts the same way.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixSession
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import com.fendedex.fenix.v2.presentation.theme.FenixGray75 as fenixGray75
import com.fendedex.fenix.v2.presentation.theme.FenixLightOrange as fenixLightOrange
import com.fendedex.fenix.v2.presentation.theme.FenixUltraLightGray as fenixUltraLightGray

@Composable
fun FenixSessionsCloud(
    modifier: Modifier = Modifier,
    sessions: List<FenixSession>,
    topText: @Composable () -> Unit,
    description: String,
    showDevices: Boolean = false
) {
    // The caller's modifier is chained after the built-in background and padding, so it acts
    // inside the padded card area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundRounded(12, fenixLightOrange)
            .padding(16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topText()
        Text(
            text = description,
            modifier = Modifier.padding(top = 4.dp),
            color = fenixGray75,
            style = fenixStyleBodySmallRegular
        )
        // Counts the sessions shown so far; divider before all but the first
        var i by remember { mutableStateOf(0) }
        // Sessions with a count of zero or less are skipped and do not advance the counter. An
        // empty list, or one with all zero counts, leaves only the header and description.
        sessions.forEach {
            if (it.count > 0) {
                if (i > 0) {
                    HorizontalDivider(color = fenixUltraLightGray)
                }
                FenixUserSession(
                    modifier = Modifier.padding(top = if (i == 0) 8.dp else 0.dp),
                    sessionType = it.fenixSessionType,
                    count = it.count,
                    showDevices = showDevices
                )
                i++
            }
        }
        // The counter is remembered across recompositions. Without this reset, the next pass would
        // start above zero, put a divider above the first row and drop its 8dp gap.
        i = 0
    }
}
