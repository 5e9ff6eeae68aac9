/*
 * Renders one promotion as a clickable card: a header with the type icon, the type label and the
 * id without leading zeroes, then the name, an optional description, a chevron, an optional
 * divider, an availability block for day hits and a date line. A tap calls onClick and then, for
 * every type except day hits, pushes a detail screen chosen by the promotion type. When the item
 * is shown or replaced, the composable asks the view model for offer data by id and keeps the
 * result as a string for the availability progress. The text column reports its measured height so
 * the chevron box can match it.
 */
package pl.lanrator.ui.screens.promotions.components.allPromotions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.components.tooltipComponents.DayHitsAvailabilityProgress
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucScreen
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen
import pl.lanrator.ui.screens.promotions.price.PromotionPriceScreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.Transparent
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun AllPromotionsItem(
    modifier: Modifier = Modifier,
    allPromotionItem: AllPromotionsItem,
    onClick: () -> Unit = {}
) {
    // The formatter is remembered so it is built once, not on every recomposition; it prints a
    // two-digit day and month and a four-digit year, separated by dots.
    val dateFormat = remember {
        DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }

    // Yields the enum entry equal to the item's type, or null when the item has no type; a null
    // type hides the icon and label and makes a tap open the fallback screen.
    val type = AllPromotionType.entries.find { it == allPromotionItem.type }

    val hurtNavigator = LocalHurtNavigator.current

    // Measured height of the text column, used to size the chevron box
    val parentHeight = remember { mutableIntStateOf(0) }

    val viewModel = koinHurtModel<AllPromotionsViewModel>()

    // Holds an empty string until the lookup finishes, and keeps it empty when the lookup returns
    // null.
    val offerItemData = remember { mutableStateOf("") }

    // Keyed on the item, so a different item cancels the running lookup and starts a new one.
    LaunchedEffect(allPromotionItem) {
        val itemData = viewModel.getOfferItemById(allPromotionItem.id)
        offerItemData.value = itemData ?: ""
    }

    // The click modifier is applied before the caller's modifier through then, so the caller's
    // modifiers wrap the clickable area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple {
                // Runs first and for every type, day hits included, before any navigation.
                onClick()

                // Day hits only report the tap through onClick and push no screen.
                if (type != AllPromotionType.DayHit) {
                    hurtNavigator.push(
                        when (type) {
                            AllPromotionType.DayHit -> PageNotFoundScreen("Brak widoku")

                            // Both package types and the mix type open the same packet screen with
                            // the promotion id.
                            AllPromotionType.PackageWithGratis -> PromotionPacketScreen(allPromotionItem.id)

                            AllPromotionType.PackageWithoutGratis -> PromotionPacketScreen(allPromotionItem.id)

                            AllPromotionType.GratisMix -> PromotionPacketScreen(allPromotionItem.id)

                            AllPromotionType.Price -> PromotionPriceScreen(allPromotionItem.id)

                            AllPromotionType.KUC -> PromotionKucScreen(allPromotionItem.id)

                            else -> PageNotFoundScreen("Brak widoku")
                        }
                    )
                }
            }
            .then(modifier),
        colors = CardDefaults.cardColors(
            containerColor = White,
            contentColor = Transparent
        ),
        border = BorderStroke(1.dp, color = UltraLightGray),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp, top = 16.dp)
            ) {

                // weight(1f) gives this column all the width left after the 24 dp chevron box, and
                // every layout pass stores the column's pixel height for the chevron box.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .onGloballyPositioned { parentHeight.intValue = it.size.height },
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Row {
                        // The icon is drawn only when the type is known and has an icon resource.
                        type?.typeIcon?.let { painterResource(it) }?.let {
                            Image(
                                painter = it,
                                contentDescription = null
                            )
                        }

                        // The spacer stays even when the icon is skipped, which leaves an 8 dp gap
                        // at the start of the row.
                        Spacer(modifier = Modifier.size(8.dp))

                        // The label appears only when the type defines a color, and the type name
                        // is taken from a string resource.
                        type?.color?.let { color ->
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = stringResource(type.typeName),
                                color = color,
                                maxLines = 1,
                                style = styleBodySmallSemiBoldClean,
                            )
                        }

                        Spacer(modifier = Modifier.size(8.dp))

                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = allPromotionItem.id.withoutLeadingZeroes(),
                            color = Gray75,
                            style = styleBodySmallRegularClean,
                        )
                    }

                    // A missing name renders as an empty two-line-capped text instead of hiding
                    // the line.
                    Text(
                        modifier = Modifier.align(Alignment.Start),
                        text = allPromotionItem.name ?: "",
                        color = Black,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = styleH4Clean,
                    )

                    // The same null check controls the divider below, so an empty but non-null
                    // description still shows an empty text and the divider.
                    if (allPromotionItem.description != null) {
                        Text(
                            modifier = Modifier.align(Alignment.Start),
                            text = allPromotionItem.description ?: "",
                            color = Gray59,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = styleBodySmallRegularClean,
                        )
                    }
                }

                // Converts the stored pixel height to dp with the current density, for example 180
                // px at density 3 gives 60 dp, which centres the chevron against the text column.
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .height(with(LocalDensity.current) { parentHeight.intValue.toDp() }),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.icon_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = GrayBE,
                    )
                }
            }

            if (allPromotionItem.description != null) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // A 1 dp line drawn across the row's width, inside the row's 16 dp side
                    // padding.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(GrayD8)
                            .padding(horizontal = 16.dp)
                    )
                }
            }

            // Only day hits get the availability progress, fed with the offer data string,
            // followed by a 12 dp gap and a divider.
            if (type == AllPromotionType.DayHit) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top
                    ) {
                        DayHitsAvailabilityProgress(
                            state = offerItemData.value,
                            color = Black
                        )
                        Spacer(modifier = Modifier.height(12.dp))

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(GrayD8)
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {

                // Dates are built only when both bounds exist; if either is missing, the text
                // below is empty but the row still takes its padding.
                val dates =
                    if (
                        allPromotionItem.dateTo != null && allPromotionItem.dateFrom != null
                    ) {
                        // Both bounds are epoch values, turned into local date-times with
                        // toLocalDateTimeFromUtcEpoch before formatting.
                        val dateFrom = dateFormat.format(allPromotionItem.dateFrom.toLocalDateTimeFromUtcEpoch())
                        val dateTo = dateFormat.format(allPromotionItem.dateTo.toLocalDateTimeFromUtcEpoch())

                        // Day hits show only the end date through their own string, and every
                        // other type shows the from–to range.
                        if (type == AllPromotionType.DayHit)
                            stringResource(R.string.all_promotions_dates_for_day_hits, dateTo)
                        else
                            stringResource(
                                R.string.all_promotions_dates_from_to,
                                dateFrom,
                                dateTo
                            )
                    } else {
                        null
                    }

                Text(
                    text = dates ?: "",
                    color = Gray59,
                    style = styleBodySmallRegularClean,
                )
            }
        }
    }
}
