/*
 * Draws a calendar icon next to one wrapped text line made of three styled runs: a regular
 * lead-in, the bold date from value.asDate() with its suffix, and a regular closing phrase. The
 * strings are looked up first because stringResource is composable and cannot run inside the plain
 * buildAnnotatedString lambda.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

@Composable
fun PromotionValidityAndCalendar(value: Long? = null) {
    val willLastUntil = stringResource(R.string.promotion_with_bonus_will_last_until)
    val shortageForYear = stringResource(R.string.promotion_with_bonus_shortage_for_year)
    val untilTheEnd = stringResource(R.string.promotion_with_bonus_until_the_end_of_promotion)
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            modifier = Modifier.align(Alignment.Top),
            painter = painterResource(R.drawable.icon_calendar),
            contentDescription = ""
        )
        Text(
            text = buildAnnotatedString {
                withStyle(styleCaptionRegularClean.toSpanStyle()) {
                    append(willLastUntil)
                    // The trailing spaces sit inside each run, so the gaps between runs take that
                    // run's style.
                    append(" ")
                }
                withStyle(styleCaptionBoldClean.toSpanStyle()) {
                    // The nullable value goes straight to asDate, and the date shares the bold run
                    // with the following suffix.
                    append(value.asDate())
                    append(shortageForYear)
                    append(" ")
                }
                withStyle(styleCaptionRegularClean.toSpanStyle()) {
                    append(untilTheEnd)
                }
            }, style = TextStyle(lineHeight = 18.sp)
        )
    }
}
