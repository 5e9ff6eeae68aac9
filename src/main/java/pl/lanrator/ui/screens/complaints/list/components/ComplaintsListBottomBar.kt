/*
 * Draws a white, bordered bottom bar with a wide add-complaint button and, only when several
 * conditions hold, a filter button. The button turns one green or another depending on the
 * highlighted flag, and it passes clicks to the caller's onClick. The filter button needs a
 * non-null filter, an internet connection, highlighted and showFilter.
 */
package pl.lanrator.ui.screens.complaints.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.screens.complaints.list.ComplaintsFilter
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NeptuneGreen as neptuneGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun ComplaintsListBottomBar(
    modifier: Modifier,
    highlighted: Boolean,
    showFilter: Boolean = true,
    filter: ComplaintsFilter?,
    onClick: () -> Unit = {}
) {
    // Read but not used; connectivity is always taken from the service.
    LocalInspectionMode.current
    // Its value is read while composing, to decide whether the filter button is shown.
    val hasInternetConnection = rememberHasInternetConnection()

    // Padding comes last, so the 8dp inset moves only the content, while the white fill and the
    // 1dp border cover the whole bar.
    Row(modifier = modifier
        .background(white)
        .border(1.dp, grayEF)
        .padding(8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the button all the width the filter button leaves. With the row's 8dp
        // and its own 8dp padding, its edge sits 16dp inside the bar.
        HurtButton(
            modifier = Modifier
                .padding(8.dp)
                .height(48.dp)
                .weight(1f),
            onClick = onClick,
            backgroundColor = if (highlighted) mainGreen else neptuneGreen,
            contentColor = Color.White
        ) {
            Text(text = stringResource(R.string.complaints_add_complaint))
        }
        if (filter != null) {
            if (hasInternetConnection.value && highlighted && showFilter) FilterFloatingButton(filters = filter)
        }
    }
}
