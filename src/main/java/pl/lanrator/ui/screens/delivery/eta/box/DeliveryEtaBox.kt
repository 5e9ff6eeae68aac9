/*
 * Renders a white bordered card with a clickable header and a body that summarises delivery ETAs.
 * The body is either a placeholder, when there are no items, or a pager over the items. The items
 * list also decides whether tapping the header opens DeliveryEtaListScreen and whether the
 * dashboard header shows its "more" link. The displayedOnDashboard flag switches between two
 * header layouts and makes the pager cyclic. Navigation goes through the navigator read from
 * LocalHurtNavigator.
 */
package pl.lanrator.ui.screens.delivery.eta.box

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.filters.FilterButtonTag
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxPager
import pl.lanrator.ui.screens.delivery.eta.box.components.NoEtaDeliveries
import pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * Draws one ETA box from three inputs. todayDeliveriesCount only feeds the header tag. items picks
 * the body content and gates the header tap. displayedOnDashboard swaps the leading and trailing
 * header elements and is passed on to the placeholder and the pager. Example: displayedOnDashboard
 * = true, count 0 and an empty list give a truck icon and title with no tag, no "more" text and
 * the NoEtaDeliveries placeholder.
 */
@Composable
fun DeliveryEtaBox(
    modifier: Modifier = Modifier,
    todayDeliveriesCount: Int,
    items: List<DeliveryEtaBoxItem>,
    displayedOnDashboard: Boolean = false,
) {
    // Read once per composition and captured by the header click lambda below, so a tap pushes
    // onto whichever navigator the enclosing composition provides.
    val navigator = LocalHurtNavigator.current

    // Box
    Card(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight()),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = transparent
        ),
        border = BorderStroke(width = 1.dp, color = ultraLightGray)
    ) {

        // Column
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(grayEF)
                    .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    .clickableNoRipple {
                        // An empty list makes the tap a no-op, since the list screen would have
                        // nothing to show. The same isNotEmpty check gates the dashboard "more"
                        // text, so that link appears only when the tap does something.
                        if(items.isNotEmpty()) navigator.push(DeliveryEtaListScreen())
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The truck icon is added only in the dashboard variant, ahead of the title. It
                // has a null contentDescription, so it is treated as decorative.
                if (displayedOnDashboard) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.icon_truck),
                        contentDescription = null,
                        tint = black
                    )
                }

                // Text - title
                Text(
                    text = stringResource(R.string.delivery_eta_header),
                    style = styleH4Clean,
                    color = black
                )

                // Filter button - deliveries count
                if (todayDeliveriesCount > 0) {
                    // The count is rendered as text inside the tag. A count of zero or below hides
                    // the tag entirely rather than showing "0".
                    FilterButtonTag(tag = todayDeliveriesCount.toString(), color = blue)
                }

                // The weighted spacer takes all leftover width, which pushes the trailing arrow or
                // "more" text to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))

                // Outside the dashboard the arrow is always shown, even when the list is empty. On
                // the dashboard the "more" text replaces it, but only when there are items.
                if (!displayedOnDashboard) {
                    // Right arrow icon
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.icon_arrow_right),
                        contentDescription = "",
                        tint = lightGray
                    )
                } else if (items.isNotEmpty()) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(R.string.dashboard_box_more),
                        style = styleLinkSmallClean
                    )
                }
            }

            // Separator
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ultraLightGray)
            )

            // items
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // The empty check picks the placeholder. Otherwise the pager gets the full list,
                // and isCyclic is true only on the dashboard.
                if (items.isEmpty()) {
                    NoEtaDeliveries(displayedOnDashboard = displayedOnDashboard)
                } else {
                    DeliveryEtaBoxPager(items = items, isCyclic = displayedOnDashboard)
                }
            }
        }
    }
}
