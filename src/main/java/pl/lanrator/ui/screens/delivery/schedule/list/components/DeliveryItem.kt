/*
 * Renders one tappable card in a delivery schedule list from a DeliveryData item: an assortment
 * icon and name, a time window and an order cut-off line, a column of status tags, and a trailing
 * arrow. Tapping the card pushes a DeliveryScreen for this delivery onto the navigator. The status
 * area first shows at most one of three blocks (the logistical-minimum info, a past-fulfilment tag
 * or an on-time tag), then adds red tags for postponed dates, a changed delivery date and a
 * changed cut-off date. A local flag carried through those steps picks a 4 dp or 11 dp gap above
 * each red tag. Several derived values are cached with remember, keyed on the item or its
 * delivery, so they are recomputed only when those keys change.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.ui.base.nameResource
import pl.lanrator.ui.base.adjustToLowerBounds
import pl.lanrator.ui.base.adjustToUpperBounds
import pl.lanrator.ui.base.getMonthText
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.base.tomorrowUtc
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.delivery.schedule.details.DeliveryScreen
import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryData
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.LightGray
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun DeliveryItem(modifier: Modifier = Modifier, item: DeliveryData) {
    // remember compares keys by equality, so only an item that differs by equals refreshes
    // delivery and assortment; the formatters below have no key and last while this composable
    // stays in composition.
    val delivery = remember(item) { item.delivery }
    val assortment = remember(item) { item.assortment }
    // "H:mm" gives an unpadded hour, e.g. 7:05 or 14:30; "dd.MM" pads day and month, e.g. 05.03;
    // "d" gives the bare day, e.g. 5.
    val timeFormat = remember { DateTimeFormatter.ofPattern("H:mm") }
    val dayMonthFormat = remember { DateTimeFormatter.ofPattern("dd.MM") }
    val dayFormat = remember { DateTimeFormatter.ofPattern("d") }
    val navigator = LocalHurtNavigator.current
    val closestDelivery = item.closestDelivery
    // Keyed on closestDelivery and delivery, so the cached flag always reflects the current
    // delivery's id and timestamp. A null closestDelivery
    // gives false.
    val isClosest = remember(closestDelivery, delivery) {
        mutableStateOf(item.closestDelivery?.run {
            deliveryId == delivery.deliveryId && dayScheduleDateTs == delivery.dayScheduleDateTs
        } ?: false)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(
                border = BorderStroke(1.dp, UltraLightGray),
                shape = RoundedCornerShape(12.dp)
            )
            .clickable {
                // A null dayScheduleDateTs is sent as 0L because DeliveryScreen is given a
                // non-null timestamp here.
                navigator.push(DeliveryScreen(delivery.deliveryId, delivery.dayScheduleDateTs ?: 0L))
            }
            .padding(
                top = 16.dp,
                end = 8.dp,
                bottom = 16.dp,
                start = 18.dp
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AsyncImage(
                model = assortment.icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 5.dp)
                    .size(20.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives this column all width left after the icon, the spacers and the
            // trailing arrow, so long text wraps instead of pushing the arrow out of the row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = assortment.name,
                    color = Black,
                    style = styleH4Clean
                )
                // These conversions run on every recomposition; only the two flags below are
                // cached, keyed on delivery.
                val from = delivery.deliveryFrom.toLocalDateTimeFromUtcEpoch()
                val to = delivery.deliveryTo.toLocalDateTimeFromUtcEpoch()
                val cutOff = delivery.cutOffDate.toLocalDateTimeFromUtcEpoch()
                // Postponed dates are optional, so null is kept and the checks below treat a
                // missing date on its own.
                val postponedFrom = delivery.postponedFromDate?.toLocalDateTimeFromUtcEpoch()
                val postponedTo = delivery.postponedToDate?.toLocalDateTimeFromUtcEpoch()
                // True when there is no postponed-from date or it falls on a different calendar
                // day than from. For example, from on 10 March with postponedFrom on 12 March
                // gives true, and both on 10 March gives false. Only the dates are compared, so a
                // different hour on the same day still gives false.
                val arePostponedDatesMatchingDeliveryFrom = remember(delivery) {
                    postponedFrom == null
                            || postponedFrom.toLocalDate() != from.toLocalDate()
                }
                // Same test for postponedTo, also measured against the date of from rather than
                // to; it is false only when postponedTo exists and falls on the same day as from.
                val arePostponedDatesMatchingDeliveryTo = remember(delivery) {
                    postponedTo == null
                            || postponedTo.toLocalDate() != from.toLocalDate()
                }
                val wasDeliveryDateChanged = delivery.deliveryToChangedFrom != null
                        || delivery.deliveryFromChangedFrom != null
                val didNotPostpone = delivery.postponedFromDate == null
                        && delivery.postponedToDate == null
                // True only when a delivery bound was changed and either no postponed dates exist
                // or at least one postponed date falls on the same day as from. Example:
                // deliveryFromChangedFrom is set and postponedFrom is on from's day, so this is
                // true and the postponed-from tag below is hidden.
                val shouldChangeInfoShowPrimarily = wasDeliveryDateChanged
                        && (!(arePostponedDatesMatchingDeliveryFrom
                        && arePostponedDatesMatchingDeliveryTo)
                        || didNotPostpone)
                // The window line is built from from and to after the bounds adjustments, each
                // formatted with timeFormat into the delivery_hours string.
                val deliveryTimeWindow = stringResource(
                    R.string.delivery_hours,
                    timeFormat.format(from.adjustToLowerBounds()),
                    timeFormat.format(to.adjustToUpperBounds())
                )
                // The cut-off date is compared with todayUtc and tomorrowUtc; any other day, past
                // or future, uses the dated variant. For example, a cut-off of 3 June 18:00 is
                // passed as "03.06" and "18:00".
                val cutOffTime = when {
                    todayUtc().isEqual(cutOff.toLocalDate()) -> stringResource(
                        R.string.order_to_today,
                        timeFormat.format(cutOff)
                    )

                    tomorrowUtc().isEqual(cutOff.toLocalDate()) -> stringResource(
                        R.string.order_to_tomorrow,
                        timeFormat.format(cutOff)
                    )

                    else -> stringResource(
                        R.string.order_to,
                        dayMonthFormat.format(cutOff),
                        timeFormat.format(cutOff)
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // When a postponed-to date exists, the window line is dropped and only the cut-off
                // line is shown.
                Text(
                    text = if (delivery.postponedToDate == null) {
                        "$deliveryTimeWindow\n$cutOffTime"
                    } else {
                        cutOffTime
                    },
                    style = styleBodyRegularClean,
                )
                // These three branches exclude each other, so at most one appears. The minimum
                // block needs showMissingLogisticalMinimum, a non-null minimum,
                // showLogisticalMinimumWithZeroes off, and a delivery that is either the closest
                // one or in the past.
                if (item.showMissingLogisticalMinimum && item.minimum != null && !item.showLogisticalMinimumWithZeroes &&
                    (isClosest.value || delivery.isFromPast())
                ) {
                    Spacer(modifier = Modifier.height(11.dp))
                    DeliveryLogisticalMinimum(
                        minimum = item.minimum,
                        isPast = item.delivery.isFromPast()
                    )
                } else if (item.delivery.isFromPast() && item.minimum?.isFulfilled() == true) {
                    // Reached only when the minimum block was not shown; it needs a past delivery
                    // and a minimum whose isFulfilled returns true, so a null minimum skips it.
                    Spacer(modifier = Modifier.height(11.dp))
                    Tag(
                        text = stringResource(R.string.fulfillment_logistical_minimum_in_past),
                    )
                } else if (isClosest.value && item.showDeliveryOnTime) {
                    // The on-time tag appears only for the closest delivery, and only when
                    // showDeliveryOnTime is set and neither branch above was taken.
                    Spacer(modifier = Modifier.height(11.dp))
                    Tag(
                        text = stringResource(R.string.delivery_on_time),
                    )
                }
                // Chooses the smaller spacing above each of the following tags
                var postponeTagVisible = isClosest.value && item.showDeliveryOnTime
                // Shown when a postponed-from date exists and either it falls on a different day
                // than from or shouldChangeInfoShowPrimarily is false. Each red tag sets the flag
                // afterwards, so the next red tag sits 4 dp below it instead of 11 dp.
                if (delivery.postponedFromDate != null &&
                    (arePostponedDatesMatchingDeliveryFrom
                            || !shouldChangeInfoShowPrimarily)
                ) {
                    // The !! cannot fail because the enclosing condition already checked
                    // postponedFromDate for null; the label joins the bare day number and the
                    // month text from nameResource.
                    val postponedFromDay = delivery.postponedFromDate!!
                        .toLocalDateTimeFromUtcEpoch()
                    val day = dayFormat.format(postponedFromDay)
                    val month = postponedFromDay.month.nameResource()
                    Spacer(
                        modifier = Modifier.height(if (postponeTagVisible) 4.dp else 11.dp)
                    )
                    Tag(
                        text = stringResource(
                            R.string.postponed_date_from,
                            "$day $month"
                        ),
                        backgroundColor = Red,
                    )
                    postponeTagVisible = true
                }
                // Shown only when postponedToDate exists and falls on the same day as from,
                // because that is the only case in which the flag is false.
                if (delivery.postponedToDate != null && !arePostponedDatesMatchingDeliveryTo) {
                    val postponedToDay = delivery.postponedToDate!!
                        .toLocalDateTimeFromUtcEpoch()
                    val day = dayFormat.format(postponedToDay)
                    val month = postponedToDay.month.nameResource()
                    Spacer(
                        modifier = Modifier.height(if (postponeTagVisible) 4.dp else 11.dp)
                    )
                    Tag(
                        text = stringResource(
                            R.string.postponed_date_to,
                            "$day $month"
                        ),
                        backgroundColor = Red,
                    )
                    postponeTagVisible = true
                }
                // Shown whenever either delivery bound was changed, whatever
                // shouldChangeInfoShowPrimarily says.
                if (delivery.deliveryFromChangedFrom != null || delivery.deliveryToChangedFrom != null) {
                    Spacer(
                        modifier = Modifier.height(if (postponeTagVisible) 4.dp else 11.dp)
                    )
                    Tag(
                        text = stringResource(R.string.delivery_date_changed),
                        backgroundColor = Red,
                    )
                    postponeTagVisible = true
                }
                // This is the last tag, so the flag is not updated after it.
                if (delivery.cutOffDateChangedFrom != null) {
                    Spacer(
                        modifier = Modifier.height(if (postponeTagVisible) 4.dp else 11.dp)
                    )
                    Tag(
                        text = stringResource(R.string.cut_off_date_changed),
                        backgroundColor = Red,
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The arrow is tinted LightGray and centered vertically, while the rest of the row
            // keeps its top alignment.
            Image(
                painterResource(R.drawable.icon_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LightGray)
            )
        }
    }
}
