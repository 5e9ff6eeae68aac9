/*
 * Renders an expandable list of quantity price tiers for one order-history product, followed by a
 * tap row that shows or hides the list. The composable keeps its own expanded flag, seeded from
 * isExpanded. It measures the animated block's height and checks whether the block lies inside the
 * screen. It reports that height outward in two ways: through onColumnExpanded when the list's
 * animation starts or stops while expanded and not fully on screen, and through onToggleExpand 300
 * ms after each tap. Each tier row shows a quantity label, the net or gross price in a pill, and a
 * unit suffix.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.order.history.Prices
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asProductAmount
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

@Composable
fun OrderHistoryPriceLadder(
        priceLadders: List<Prices>? = emptyList(),
        showNet: Boolean = true,
        productUnitMapped: String,
        isExpanded: Boolean,
        onToggleExpand: (Float) -> Unit = {},
        onColumnExpanded: (Float) -> Job
) {
  // Starts true, so the LaunchedEffect below cannot call onColumnExpanded until a real measurement
  // says the block sticks out.
  var isFullyVisible by remember { mutableStateOf(true) }
  // Last measured pixel height of the animated block, 0 until first positioned; both callbacks
  // receive this value.
  var contentHeightPx by remember { mutableStateOf(0f) }
  // Seeded once from isExpanded because remember has no key, so later isExpanded values from the
  // caller are ignored and only taps flip it.
  var tempExpanded by remember { mutableStateOf(isExpanded) }
  // Scope tied to this composition; it runs the tap handler's delay without blocking the click.
  val coroutineScope = rememberCoroutineScope()
  val configuration = LocalConfiguration.current
  val density = LocalDensity.current

  Column {
    AnimatedVisibility(
            visible = tempExpanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
            modifier =
                    Modifier.onGloballyPositioned { coordinates ->
                      val size = coordinates.size
                      val positionInRoot = coordinates.positionInRoot()
                      // Screen sizes come in dp, so they are converted to pixels to compare with
                      // the layout coordinates, which are pixels.
                      val screenWidthPx = with(density) { configuration.screenWidthDp.dp.roundToPx() }
                      val screenHeightPx =
                              with(density) { configuration.screenHeightDp.dp.roundToPx() }
                      // The ladder counts as fully visible only when it lies inside the screen bounds
                      isFullyVisible =
                              positionInRoot.x >= 0 &&
                                      positionInRoot.y >= 0 &&
                                      positionInRoot.x + size.width <= screenWidthPx &&
                                      positionInRoot.y + size.height <= screenHeightPx
                      // Updated on every positioning pass, so during an expand or shrink it can
                      // hold an intermediate height.
                      contentHeightPx = size.height.toFloat()
                    }
    ) {
      val transition = this.transition
      val running = transition.isRunning
      // Keyed on isRunning, the effect restarts when the animation begins and again when it ends.
      // Each run re-reads the current state; after the expand finishes with the bottom past the
      // screen edge, onColumnExpanded receives the full height. The returned Job is not kept.
      LaunchedEffect(running) {
        if (tempExpanded && !isFullyVisible) {
          onColumnExpanded(contentHeightPx)
        }
      }
      Column(modifier = Modifier.fillMaxWidth().padding(top = 6.dp)) {
        HorizontalDivider(
                thickness = 1.dp,
                color = grayEF,
        )
        // A null list draws no rows, leaving only the top divider.
        priceLadders?.forEach {
          // A null price of the chosen kind leaves the pill text empty.
          val price = if (showNet) it.netPrice else it.grossPrice
          Row(
                  modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                  verticalAlignment = Alignment.CenterVertically,
          ) {
            // The string resource is resolved only when quantity is present; otherwise the label
            // falls back to an empty string through the trailing orEmpty.
            val ofPrices: String =
                    it.quantity?.asProductAmount()
                            ?.let {
                              // This inner it is the formatted amount, shadowing the Prices item
                              // of the outer loop.
                              stringResource(R.string.order_price_of_pieces, it.orEmpty(), productUnitMapped)
                            }
                            .orEmpty()
            Text(
                    text = ofPrices,
                    style = styleCaptionRegularLeftClean,
                    color = gray75,
                    modifier = Modifier.weight(1f),
            )

            // onClick does nothing, so the pill only displays the price.
            HurtButton(
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                    backgroundColor = grayEF,
                    modifier = Modifier.height(24.dp).padding(end = 8.dp),
                    onClick = {},
            ) {
              Text(
                      text = price?.asPrice().orEmpty(),
                      style = styleBodySemiBoldClean,
                      color = black,
              )
            }

            // The unit suffix is shown even when the price is missing.
            Text(
                    text = "/$productUnitMapped",
                    style = styleCaptionRegularLeftClean,
                    color = gray75,
            )
          }
          HorizontalDivider(
                  thickness = 1.dp,
                  color = grayEF,
          )
        }
      }
    }

    // Top padding is 2 dp when open and 6 dp when closed.
    Row(
            modifier =
                    Modifier.padding(top = if (tempExpanded) 2.dp else 6.dp).clickableNoRipple {
                      // Flips the flag at once so the animation starts, then waits 300 ms before
                      // reporting. The height passed is whatever layout last measured at that
                      // moment. For example, tapping while collapsed sets tempExpanded to true,
                      // begins the expand, and then hands onToggleExpand the height measured by
                      // then.
                      coroutineScope.launch {
                        tempExpanded = !tempExpanded
                        delay(300)
                        onToggleExpand(contentHeightPx)
                      }
                    },
            verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
              text =
                      if (tempExpanded) {
                        stringResource(R.string.order_hide_price_details)
                      } else {
                        stringResource(R.string.order_show_price_details)
                      },
              style = styleLinkSmallClean,
              modifier = Modifier.padding(end = 4.dp),
      )
      // Rotated 180 degrees when open so the arrow points up, matching the hide label.
      Icon(
              painter = painterResource(R.drawable.icon_arrow_down),
              contentDescription = null,
              tint = mainGreen,
              modifier =
                      Modifier.size(16.dp).rotate(if (tempExpanded) 180f else 0f),
      )
    }
  }
}
