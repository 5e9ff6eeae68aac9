/*
 * Draws one day as a fixed 56×92 dp white card with rounded corners. The card shows the month, the
 * day number, and a label: today, tomorrow, or the short weekday name. It can also show a close
 * icon pinned to its top-right corner. The outer Box adds top and end padding, so the icon can be
 * shifted up and to the right while staying inside the Box. Being unselected only dims the text
 * colours, and being highlighted only changes the border. Taps anywhere on the card go to onClick.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import pl.lanrator.R
import pl.lanrator.ui.base.shortNameResource
import pl.lanrator.ui.components.design.FontSizeRange
import pl.lanrator.ui.components.design.HurtAutoResizeText
import pl.lanrator.ui.theme.BlackAlpha25 as blackAlpha25
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.center
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun DateItem(
    modifier: Modifier = Modifier,
    date: LocalDate,
    isSelected: Boolean = true,
    showDelete: Boolean = false,
    isHighlighted: Boolean = false,
    horizontalPadding: Dp = 8.dp,
    onClick: () -> Unit = {},
) {
    // remember keeps one formatter across recompositions. Pattern "d" gives the day without a
    // leading zero, so the 5th shows as "5".
    val dayOfMonthFormatter = remember { DateTimeFormatter.ofPattern("d") }
    val border = if (isHighlighted) {
        BorderStroke(2.dp, mainGreen)
    } else {
        BorderStroke(1.dp, ultraLightGray)
    }

    // Despite the name, this holds the whole text style for the month and label lines. When
    // unselected, the same style is reused with its colour set to 25% black.
    val correctColor = if (isSelected) {
        styleBodySmallRegularCentered
    } else {
        styleBodySmallRegularCentered.copy(color = blackAlpha25)
    }

    // The large day number follows the same dimming rule as the labels.
    val styleNumber = if (isSelected) {
        styleH3Clean.center()
    } else {
        styleH3Clean.center().copy(color = blackAlpha25)
    }

    val iconSize = 24.dp
    val density = LocalDensity.current
    // The delete button sticks out of the card by a quarter of its size
    val borderSubject = iconSize / 4
    // The offset lambda needs whole pixels. For example, 6 dp at density 2.0 rounds to 12 px.
    val borderSubjectPx = with(density) { borderSubject.roundToPx() }

    val roundedBorderShape = RoundedCornerShape(12.dp)

    // The top padding equals the icon's upward shift. With the default 8 dp end padding, the 6 dp
    // rightward shift also fits inside the Box.
    Box(
        modifier = Modifier.padding(
            top = borderSubject,
            end = horizontalPadding
        ),
    ) {
        // The caller's modifier comes first, then the fixed size. clip comes before clickable so
        // the ripple stays within the rounded corners. The inner padding comes after clickable, so
        // the whole card stays tappable.
        Column(
            modifier = modifier
                .then(
                    Modifier
                        .background(Color.White, roundedBorderShape)
                        .border(border, roundedBorderShape)
                        .width(56.dp)
                        .height(92.dp)
                        .clip(roundedBorderShape)
                        .clickable { onClick() }
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val dayOfMonth = dayOfMonthFormatter.format(date)
            // LocalDate.now() is read on each recomposition, so the labels follow the current day.
            // For example, if today is Monday, Tuesday's card shows the tomorrow string and
            // Wednesday's card shows its short weekday name.
            val fullDateName: String = when {
                LocalDate.now().isEqual(date) -> stringResource(id = R.string.calendar_today)
                LocalDate.now().plusDays(1).isEqual(date) -> stringResource(id = R.string.calendar_tomorrow)
                else -> date.dayOfWeek.shortNameResource()
            }

            // The month name is limited to one line and given a 10–14 sp size range. After 8 dp
            // padding on each side, it has 40 dp of width.
            HurtAutoResizeText(
                text = date.month.shortNameResource(),
                fontSizeRange = FontSizeRange(10.sp, 14.sp),
                maxLines = 1,
                style = correctColor,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            // weight(1f) gives the number box all the height left over after both label lines.
            // That height comes out of the 68 dp that remains after 24 dp of vertical padding.
            Box(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .weight(1f)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = dayOfMonth,
                    maxLines = 1,
                    style = styleNumber,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            HurtAutoResizeText(
                text = fullDateName,
                fontSizeRange = FontSizeRange(10.sp, 14.sp),
                maxLines = 1,
                style = correctColor,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }

        // The icon is drawn after the Column, so it sits on top of the card. TopEnd places it at
        // the corner, and the offset then moves it borderSubjectPx right and up.
        if (showDelete) {
            IconButton(
                onClick = {},
                modifier = Modifier
                    .offset { IntOffset(borderSubjectPx, -borderSubjectPx) }
                    .size(iconSize)
                    .align(Alignment.TopEnd)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
    }
}
