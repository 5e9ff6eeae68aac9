/*
 * Renders one complaint position as a single horizontal row: the product image on the left, the
 * product number and name stacked in the middle, and a trash icon on the right. It holds no state;
 * every shown value is read from the passed NewComplaintPositions. A tap on the icon hands that
 * same position object back through the callback, so the caller decides what to remove.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

/**
 * The callback defaults to an empty lambda, so the icon still reacts to taps but does nothing
 * unless the caller supplies a handler.
 */
@Composable
fun NewComplaintProductHeader(
    modifier: Modifier = Modifier,
    newComplaintPosition: NewComplaintPositions,
    function: (NewComplaintPositions) -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The image is fixed at 52 by 72 dp. If loading fails, the placeholder drawable is shown
        // instead.
        AsyncImage(
            modifier = Modifier
                .height(72.dp)
                .width(52.dp),
            model = newComplaintPosition.productImage,
            contentDescription = null,
            error = painterResource(R.drawable.icon_placeholder_lack_of_product_list)
        )
        // weight(1f) gives the text column all the width left after the fixed image and the 32 dp
        // icon. This keeps the icon at the row's end.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 6.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(vertical = 4.dp),
                text = newComplaintPosition.productId?.withoutLeadingZeroes() ?: "",
                style = styleCaptionRegularClean,
                color = gray75,
            )
            Text(
                text = newComplaintPosition.productName
                    .orEmpty(), style = styleBodyRegularClean,
            )
        }
        // Tint is Color.Unspecified, so the drawable keeps its own colours rather than taking the
        // current content colour.
        Icon(
            modifier = Modifier
                .size(32.dp)
                .clickableNoRipple { function(newComplaintPosition) },
            painter = painterResource(R.drawable.icon_trash_round),
            contentDescription = null, tint = Color.Unspecified
        )
    }
}
