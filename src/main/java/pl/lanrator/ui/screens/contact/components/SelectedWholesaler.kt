/*
 * Renders the contact screen's block for the chosen wholesaler. It shows a sub-header, then a
 * bordered white card with the hall's address, opening hours and manager, followed by phone and
 * email. SelectedWholesaler builds the frame and passes the whole details object to
 * WholesalerDetails, but passes only the phone number and email to PhoneAndEmail.
 * WholesalerDetails places an icon beside a text column, and each opening-hours entry becomes one
 * line of text. Nothing is remembered between recompositions, so everything shown comes from the
 * details argument.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.hallSelector.Schedule
import pl.lanrator.ui.base.toLocalTime
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun SelectedWholesaler(details: SelectedWholesalerDetails) {
    Column {
        // The sub-header sits outside the card, as the first child of the same column, so it is
        // not padded or bordered with the card.
        ContactSubHeader(stringResource(R.string.selected_wholsaler), 8.dp, false)
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            border = BorderStroke(1.dp, ultraLightGray),
            colors =  CardDefaults.cardColors(Color.White, transparent)
        ) {
                        // The 16 dp inner padding applies to both the details block and the
                        // contact row, with a further 16 dp gap between them.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(16.dp)
                        ) {
                            WholesalerDetails(details)
                            Spacer(modifier = Modifier.height(16.dp))
                            // PhoneAndEmail receives only these two fields, so it cannot read any
                            // other part of the details.
                            PhoneAndEmail(details.phoneNumber, details.email)
                        }
                    }
            }

            }

@Composable
fun WholesalerDetails(details: SelectedWholesalerDetails) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(4.dp)
        , horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description leaves the icon decorative, so accessibility services skip
        // it. Its 24 dp corner radius is larger than half of the 32 dp size, so the grey
        // background is drawn as a circle.
        Icon(painter = painterResource(R.drawable.icon_shopping_hall), contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .background(grayEF, RoundedCornerShape(24.dp)),
            tint = black)
        Spacer(modifier = Modifier.width(12.dp))
        // Inside the row, this column takes the width left over after the 32 dp icon and the 12 dp
        // spacer.
        Column(modifier = Modifier.fillMaxSize()) {
            // The city and postal code form one Text with two span styles. The city uses the H4
            // style, and the comma, space and postal code use the body style.
            Text(buildAnnotatedString {
                withStyle(styleH4Clean.toSpanStyle()) {
                    append(details.city)
                }
                withStyle(styleBodyRegularClean.toSpanStyle()) {
                    append(", " + details.postalCode)
                }
            }, style = styleBodyRegularClean)
            Text(
                details.streetWithHouseNumber,
                color = black,
                style = styleBodyRegularClean
            )
            // This gap separates the address lines from the opening hours.
            Spacer(modifier = Modifier.height(16.dp))
            // Each entry must have a non-empty days list, because first() and last() throw on an
            // empty list. Only the first and last days are named, and any days between them are
            // not listed.
            details.openingHours.forEach { schedule ->
                val firstDay = Schedule(schedule.days.first()).getShortDayName()
                val lastDay = Schedule(schedule.days.last()).getShortDayName()
                // A single day is shown once, a span of days as "first - last"
                val timeRange =
                    if (firstDay != lastDay) firstDay + " - " +
                            lastDay else firstDay
                // The start and end values are converted here and then concatenated into the line
                // through their string form.
                val startTime = schedule.startTime.toLocalTime()
                val endTime = schedule.endTime.toLocalTime()

                Text(
                    timeRange + ": " +
                            startTime + " - " +
                            endTime,
                    style = styleBodyRegularClean,
                    color = black
                )
            }
            // This gap separates the opening hours from the manager's name and role.
            Spacer(modifier = Modifier.height(16.dp))
            // The first and last names are joined with one space, so an empty first name leaves a
            // leading space.
            Text(
                text = details.employeeFirstName + " " + details.employeeLastName,
                color = black,
                style = styleBodySemiBoldClean
            )
            Text(
                text = stringResource(R.string.contact_hall_manager),
                color = black,
                style = styleBodyRegularClean
            )
        }
    }
}
