/*
 * Holds shared composable lambdas for one advantage item. The first is the advantage button's
 * label, a green, centered semi-bold caption placed in the button's row. The other two render the
 * same sample delivery item as previews with "szt." as the measure unit. They differ only in the
 * first argument, false for unselected and true for selected.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleCaptionSemiBoldCentered as styleCaptionSemiBoldCentered

/**
 * Each lambda is stored in an object field, so it is created once and reused instead of being
 * rebuilt at each call site.
 */
internal object ComposableSingletonsAdvantageSectionSingleItem {

  // Label shown inside the advantage outlined button
  internal val advantageButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.promotion_ladder_advantage_button_text),
      color = mainGreen,
      style = styleCaptionSemiBoldCentered
    )
  }

  // Preview content for an item that is not selected
  private val unselectedItemPreview: @Composable () -> Unit = {
    AdvantageSectionSingleItem(
      false,
      AdvantageSectionItem("1", "1", 20.0, "Name", 2.0, "tooltip", "szt.", SalesChannelType.DELIVERY),
      measureUnit = "szt."
    )
  }

  // Preview content for a selected item
  private val selectedItemPreview: @Composable () -> Unit = {
    AdvantageSectionSingleItem(
      true,
      AdvantageSectionItem("1", "1", 20.0, "Name", 2.0, "tooltip", "szt.", SalesChannelType.DELIVERY),
      measureUnit = "szt."
    )
  }
}
