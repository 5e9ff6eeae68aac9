/*
 * Draws one concession as a row: an icon, a title and a body line, all coloured by the
 * concession's availability, plus a status line for inactive or short-active ones. The row owns
 * four bottom-sheet states. Tapping the info button launches a coroutine that calls expandSheet,
 * which expands the state that matches the availability. Each sheet is composed only while its own
 * state reports visible. concessionBodyText builds the end-date line and works out availability
 * again from the same item.
 */
package pl.lanrator.ui.screens.concession.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.concession.Concession
import pl.lanrator.ui.base.nameResource
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.ACTIVE
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.INACTIVE
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.NO_CONCESSION
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.SHORT_ACTIVE
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.WILL_EXPIRE_BEFORE_DELIVERY
import pl.lanrator.ui.screens.concession.sheets.ConcessionActiveBottomSheet
import pl.lanrator.ui.screens.concession.sheets.ConcessionInActiveBottomSheet
import pl.lanrator.ui.screens.concession.sheets.ConcessionShortActiveBottomSheet
import pl.lanrator.ui.screens.concession.sheets.NoConcessionBottomSheet
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun ConcessionItem(modifier: Modifier = Modifier, item: Concession) {
    // There is one state per sheet type, so the right sheet can be opened and shown.
    // WILL_EXPIRE_BEFORE_DELIVERY has no state of its own and shares noConcessionSheetState.
    val activeSheetState = rememberBottomSheetState()
    val shortActiveSheetState = rememberBottomSheetState()
    val inActiveSheetState = rememberBottomSheetState()
    val noConcessionSheetState = rememberBottomSheetState()

    // expand is a suspend call, so it has to run in a coroutine. This scope is tied to the row's
    // composition and is cancelled when the row leaves it.
    val scope = rememberCoroutineScope()

    Row(modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 12.dp)),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically) {

        // One availability value drives the icon, the colours, whether the status line appears and
        // which sheet the button opens.
        val concessionAvailability = item.getAvailability()

        // When fillColor is null, the circle is filled with the outline colour. The same icon
        // resource is used as the placeholder while the image loads.
        AsyncImage(
            model = concessionAvailability.icon,
            contentDescription = "",
            modifier = Modifier.size(24.dp)
                .background(concessionAvailability.fillColor ?: concessionAvailability.color, shape = CircleShape)
                .border(BorderStroke(1.dp, concessionAvailability.color), CircleShape).padding(4.dp),
            placeholder = painterResource(concessionAvailability.icon)
        )

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The title falls back in order: displayName, then the kind's title string resource,
            // then an empty string.
            Text(item.displayName ?: item.kind?.title?.let { stringResource(it) } ?: "",
                color = concessionAvailability.color,
                style = styleH4Clean)

            // A row with no concession gets a lighter gray body; every other availability gets
            // darkGray.
            Text(concessionBodyText(item),
                color = if(concessionAvailability==ConcessionAvailability.NO_CONCESSION) gray else darkGray,
                style = styleBodySmallRegularLeft)

            // Only INACTIVE and SHORT_ACTIVE rows get a third line. Every other availability stops
            // after the body text.
            if (concessionAvailability in listOf(INACTIVE, SHORT_ACTIVE)){

                val statusText = if(concessionAvailability==INACTIVE)
                    stringResource(R.string.concession_inactive)
                else {
                    // Zero remaining days is shown as one day
                    val expiryDays = item.daysToEnd().let { if (it==0) 1 else it }
                    // The unit word follows the adjusted count. For example, 0 or 1 remaining days
                    // gives "1" with R.string.day, and 5 gives "5" with R.string.days.
                    val expiryDaysStringResource = if (expiryDays==1) R.string.day else R.string.days
                    stringResource(R.string.concession_valid_to,
                        expiryDays, stringResource(expiryDaysStringResource))
                }

                Text(text = statusText,
                    color = concessionAvailability.color,
                    style = styleBodySmallBoldClean)
            }

        }

        // The lambda is remembered and keyed on the availability and all the sheet states. If
        // availability changes, a new lambda is built, so the click never opens the sheet chosen
        // by an older availability.
        val onItemClick: () -> Unit = remember(scope, concessionAvailability, activeSheetState,
            shortActiveSheetState, inActiveSheetState, noConcessionSheetState) {
            {
                scope.launch {
                    concessionAvailability.expandSheet( activeSheetState,
                        shortActiveSheetState, inActiveSheetState,
                        noConcessionSheetState
                    )
                }
            }
        }
        // The whole row is not clickable; only this info button opens a sheet.
        IconButton(modifier = Modifier.size(34.dp).background(white).padding(4.dp), onClick = onItemClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                tint = darkGray,
                modifier = Modifier
            )
        }
        // These blocks only compose a sheet. They do not open one. Each sheet appears only after
        // its state reports visible.
        if (activeSheetState.visible){
            ConcessionActiveBottomSheet(state = activeSheetState, item = item)

        }

        if (shortActiveSheetState.visible){
            ConcessionShortActiveBottomSheet(state = shortActiveSheetState, item = item)

        }

        if (inActiveSheetState.visible){
            ConcessionInActiveBottomSheet(state = inActiveSheetState, item = item)

        }

        if (noConcessionSheetState.visible){
            NoConcessionBottomSheet( state = noConcessionSheetState,  item = item)
        }



    }

}


/**
 * Chooses which of the passed states to expand from the receiver's availability and suspends for
 * as long as that state's expand call does. It is called only from the row's click lambda, inside
 * the remembered scope.
 */
private suspend fun ConcessionAvailability.expandSheet(activeSheetState: BottomSheetState,
                                                       shortActiveSheetState: BottomSheetState,
                                                       inActiveSheetState: BottomSheetState,
                                                       noConcessionSheetState: BottomSheetState){
    when (this@expandSheet){
        ACTIVE -> activeSheetState.expand()
        SHORT_ACTIVE -> shortActiveSheetState.expand()
        INACTIVE -> inActiveSheetState.expand()
        NO_CONCESSION -> noConcessionSheetState.expand()
        // A concession that will expire before delivery opens the same sheet as having no
        // concession at all.
        WILL_EXPIRE_BEFORE_DELIVERY -> noConcessionSheetState.expand()
    }
}

/**
 * Returns the no-concession string when availability is NO_CONCESSION. Otherwise it fills
 * R.string.concession_date_to with the end date written as day, month name and year, separated by
 * spaces.
 */
@Composable
fun concessionBodyText(item: Concession): String {
    // The formatter is remembered so it is not rebuilt on every recomposition. Pattern "d" writes
    // the day without padding, so the fifth prints as "5", not "05".
    val dayFormatter = remember { DateTimeFormatter.ofPattern("d") }
    val concessionAvailability = item.getAvailability()

    val detailsStringResource = (if(concessionAvailability==NO_CONCESSION)
            stringResource(R.string.no_concession)
        else { val toData = item.dateTo?.toLocalDateTimeFromUtcEpoch()
            // The month part is whatever month.nameResource() returns, inserted between the day
            // and the year.
            stringResource(R.string.concession_date_to, "${dayFormatter.format(toData)} ${toData?.month?.let { month -> month.nameResource() }} ${toData?.year}")
        })

    return detailsStringResource
}
