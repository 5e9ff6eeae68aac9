/*
 * Renders one row showing an action's dates next to an icon, picking one of two layouts by whether
 * a start date is given. With a start date it shows a calendar icon, a caption and a "from … to …"
 * range. Without one it shows the join-deadline layout: the icon gains a check mark when the user
 * participates, and a coloured tag reports participation or a passed deadline. Labels come from
 * string resources, while dates are shown exactly as passed in, with no formatting here.
 */
package pl.lanrator.ui.screens.tradingActions.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean

/**
 * Only dateTo is required, because both layouts show it; a caller passing only dateTo gets the
 * deadline layout with no tag and no check mark.
 */
@Composable
fun DateWithIconRow(
    dateFrom: String? = null,
    dateTo: String,
    isDeadlinePassed: Boolean = false,
    participate: Boolean = false
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A non-null dateFrom alone selects the range layout, and that branch ignores
        // isDeadlinePassed and participate entirely, so neither a tag nor a check mark appears
        // even when they are true.
        if (dateFrom != null) {

            Image(
                painter = painterResource(id = R.drawable.icon_calendar),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The caption style is copied with centred, untrimmed line height; the deadline
                // branch repeats the same copy, so a change here should be mirrored there to keep
                // both captions aligned alike.
                Text(
                    text = stringResource(R.string.duration_of_the_action),
                    style = styleCaptionRegularLeftClean.copy(lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )),
                    color = darkGray
                )

                // The range is built by joining localized words and dates with plain spaces, e.g.
                // dateFrom "01.03" and dateTo "15.03" give "<from> 01.03 <to> 15.03"; the word
                // order is fixed in code, not in the resources.
                Text(
                    text = "${stringResource(R.string.from)} $dateFrom ${stringResource(R.string.to)} ${dateTo}",
                    style = styleBodySmallRegularLeft,
                    color = black
                )
            }
        } else {
            // The check mark is passed in as content and is added only when participate is true;
            // the badge and the inner image share the 20dp size.
            BadgeIcon(
                icon = painterResource(id = R.drawable.calendar_date_19),
                content = {
                    if (participate) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_check_bold),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                },
                modifier = Modifier.size(20.dp)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.join_deadline),
                    style = styleCaptionRegularLeftClean.copy(lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )),
                    color = darkGray
                )

                // The inner row keeps the tag on the same line as the date, 4dp after it.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = "${stringResource(R.string.to)} $dateTo",
                        style = styleBodySmallRegularLeft,
                        color = black
                    )

                    // Participation takes precedence over the passed-deadline tag
                    if (participate) {
                        // The fixed 22dp height and the single text line keep this tag the same
                        // height as the deadline tag, whichever label is shown.
                        Tag(
                            modifier = Modifier.height(22.dp),
                            text = stringResource(R.string.you_participate),
                            textColor = white,
                            textMaxLines = 1,
                            backgroundColor = mainGreen,
                            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 1.dp)
                        )
                    } else if (isDeadlinePassed) {
                        // Reached only when participate is false and the deadline has passed; when
                        // both flags are false, nothing follows the date.
                        Tag(
                            modifier = Modifier.height(22.dp),
                            text = stringResource(R.string.deadline_passed),
                            textColor = white,
                            textMaxLines = 1,
                            backgroundColor = red,
                            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 1.dp)
                        )
                    }
                }
            }
        }
    }
}
