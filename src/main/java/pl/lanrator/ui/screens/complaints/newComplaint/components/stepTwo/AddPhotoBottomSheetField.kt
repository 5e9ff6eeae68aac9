/*
 * Draws one full-width bottom-sheet row with a caller-chosen leading icon, a caller-chosen label
 * and a fixed trailing arrow. Tapping anywhere on the row runs the passed action without a ripple,
 * and the row keeps no state of its own.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun AddPhotoBottomSheetField(
    @DrawableRes iconId: Int,
    @StringRes textId: Int,
    action: () -> Unit,
) {
    // The click modifier comes before background and padding, so the whole padded row is tappable.
    // The white background also fills the padding, and the two padding calls add up to 20dp top
    // and bottom, 16dp start and 8dp end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple { action() }
            .background(white)
            .padding(vertical = 20.dp)
            .padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description makes accessibility services skip the icon, so the label alone
        // describes the row.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .size(24.dp),
            tint = black
        )

        // Weight 1f gives the label all leftover width, which pins the arrow to the end edge.
        Text(
            text = stringResource(id = textId),
            modifier = Modifier.weight(1f),
            style = styleBodySemiBoldClean
        )

        // The trailing arrow is fixed, and only the leading icon comes from the caller.
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = gray75
        )
    }
}
