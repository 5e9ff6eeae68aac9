/*
 * Renders one hall entry as a rounded white card whose layout switches on selected. When
 * unselected, the card gets outer padding and a grey border, and a header row sits above the
 * address: hall icon, channel caption, an outlined button and an arrow. When selected, padding is
 * dropped, the border matches the background, and the hall icon and a toggle icon sit beside the
 * address. A tap anywhere on the card calls onClick, while the button or toggle icon calls
 * onActionClick. The address text is built once from nullable parts, and any part that is null or
 * empty is left out.
 */
package pl.lanrator.ui.screens.velviLio.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun HallComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    name: String? = null,
    street: String? = null,
    city: String? = null,
    label: String? = null,
    postalCode: String? = null,
    selected: Boolean = false
) {

    // This local shadows the label parameter, but inside the builder label still refers to the
    // String parameter, so the bold first line uses the caller's label and the annotated result
    // replaces it below.
    val label = buildAnnotatedString {
        // The bold first line shows the label parameter, followed by a line break, and appears
        // only when label is non-empty.
        withStyle(styleBodyBoldClean.toSpanStyle()) {
            if (!label.isNullOrEmpty()) {
                append("$label\n")
            }
        }

        // Address text is grey when selected and black when not, so the selected card's address
        // reads as secondary next to the bold label.
        withStyle(
            styleBodySmallRegularClean.color(
                if (selected) {
                    gray75
                } else {
                    black
                }
            ).toSpanStyle()
        ) {

            // The street prefix string is only prepended in the selected layout, and only when a
            // street exists, so it never appears alone.
            if (!street.isNullOrEmpty() && selected) {
                append("${stringResource(R.string.street_prefix)} ")
            }
            if (!street.isNullOrEmpty()) {
                append("$street ")
            }
            if (!city.isNullOrEmpty()) {
                append("$city")
            }

            // The comma appears only when something will follow the street and city. Example
            // unselected: street "Main 5", city "Lodz", postalCode "90-001", name "X" gives "Main
            // 5 Lodz, 90-001 X ". Selected with no postalCode gives "prefix Main 5 Lodz" with no
            // comma, because name is ignored when selected.
            if (!postalCode.isNullOrEmpty() || (!name.isNullOrEmpty() && !selected))
                append(", ")

            if (!postalCode.isNullOrEmpty()) {
                append("$postalCode ")
            }

            // unselected halls show the store name after the address
            if(!name.isNullOrEmpty() && !selected) {
                append("$name ")
            }

        }
    }

    // Modifier order matters here: padding comes before clickableNoRipple, so the padded margin
    // does not respond to taps. Clip comes before background so the white fill gets rounded
    // corners, and the border reuses the same 12dp shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                if (!selected) {
                    PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                } else {
                    PaddingValues(0.dp)
                }
            )
            .clickableNoRipple { onClick() }
            .clip(RoundedCornerShape(12.dp))
            .background(white)
            .border(
                1.dp,
                if (selected){
                    // A white border on the white background makes the outline invisible in the
                    // selected state while keeping the card's size unchanged.
                    white
                } else {
                    grayD8
                },
                RoundedCornerShape(12.dp)
            ),
        Arrangement.Top,
        Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(12.dp))

        // Inner padding is asymmetric when unselected (16 start, 4 end) and a uniform 5dp
        // horizontally when selected.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    if (!selected) {
                        PaddingValues(start = 16.dp, end = 4.dp)
                    } else {
                        PaddingValues(horizontal = 5.dp)
                    }
                ),
            Arrangement.Top,
            Alignment.Start
        ) {

            // The header row, with its action button and arrow, exists only in the unselected
            // layout.
            if (!selected) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) makes the icon and caption take the remaining width, pushing the
                    // button and arrow to the end of the row.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.icon_shopping_hall),
                            contentDescription = "",
                            tint = orange,
                            modifier = Modifier.size(24.dp)
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically),
                            text = stringResource(R.string.sales_channel_shopping_hall),
                            color = gray75,
                            style = styleBodySmallRegularClean,
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // This button is passed empty content, a transparent background and a 1dp
                        // green outline, and its tap is routed to onActionClick rather than
                        // onClick.
                        HurtButton(
                            content = {},
                            onClick = { onActionClick() },
                            modifier = Modifier
                                .height(32.dp),
                            backgroundColor = Color.Transparent,
                            contentColor = mainGreen,
                            border = BorderStroke(1.dp, mainGreen)
                        )


                        Icon(
                            painter = painterResource(R.drawable.icon_arrow_right),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                            tint = gray75
                        )
                    }
                }

                // This gap separates the header from the address row and is added only along with
                // the header.
                Spacer(modifier = Modifier.height(11.dp))
            }

            // The 14dp side padding applies only when selected, which offsets the smaller inner
            // padding of that layout; the bottom 12dp applies in both layouts.
            Row(
                modifier = Modifier
                    .padding(
                        start = if(selected) {
                            14.dp
                        } else {
                            0.dp
                        },
                        top = 0.dp,
                        end = if(selected) {
                            14.dp
                        } else {
                            0.dp
                        },
                        bottom = 12.dp
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // In the selected layout, the hall icon moves beside the address text, with
                    // 7dp top padding and a 10dp gap before the text.
                    if(selected) {
                        Icon(
                            painter = painterResource(R.drawable.icon_shopping_hall),
                            contentDescription = "",
                            tint = orange,
                            modifier = Modifier
                                .padding(
                                    top = 7.dp,
                                    start = 0.dp,
                                    end = 10.dp,
                                    bottom = 0.dp
                                )
                                .size(29.dp)
                        )
                    }

                    // Only the line height is set here; font weight and colour come from the spans
                    // built into label above.
                    Text(
                        text = label,
                        style = TextStyle(lineHeight = 24.sp)
                    )
                }

                if (selected) {
                    // The toggle icon has its own clickable, so a tap on it calls onActionClick,
                    // while taps elsewhere on the card go to onClick.
                    Icon(
                        painter = painterResource(R.drawable.icon_toggle),
                        contentDescription = "",
                        modifier = Modifier
                            .size(26.dp)
                            .clickable(onClick = { onActionClick() }),
                        tint = gray75
                    )
                }

                // This spacer has no width and sits last in the row, so it only sets a 12dp
                // minimum height for the address row.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }

    }
}
