/*
 * Lays out one full-width contact row with a label above a single-line value on the left and a 36
 * dp icon pinned to the right edge. The same onClick is attached to both the value text and the
 * icon, so tapping either one fires it, while the label is not clickable.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * iconId must be a drawable resource id. The image has a null content description, so
 * accessibility services read only the label and value text.
 */
@Composable
fun HallEmailAndPhoneRow(
    @DrawableRes iconId: Int,
    label: String,
    textValue: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Both refs are created together because the text column is positioned relative to the
            // icon.
            val (text, icon) = createRefs()
            Column(
                modifier = Modifier.constrainAs(text) {
                    // Linking the column's end to the icon's start, with a fillToConstraints
                    // width, gives the text all the space left of the icon. A long value is then
                    // cut to one ellipsized line instead of overlapping the icon.
                    end.linkTo(icon.start)
                    start.linkTo(parent.start)
                    // Tying top and bottom to the icon centres the label and value vertically
                    // against the 36 dp image.
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = label,
                    style = styleBodyRegularCentered
                )
                SimpleSpacer(4.dp)
                // The value text uses the standard clickable, which shows a ripple, while the icon
                // below uses the no-ripple variant for the same action.
                Text(
                    modifier = Modifier.clickable(onClick = onClick),
                    text = textValue,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = styleLinkSmallClean
                )
            }


            Box(
                modifier = Modifier
                    .constrainAs(icon) {
                        // The icon has only a horizontal constraint, and the text column's
                        // vertical centring follows wherever it is placed.
                        end.linkTo(parent.end)
                    }
                    .clickableNoRipple(onClick = onClick),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
