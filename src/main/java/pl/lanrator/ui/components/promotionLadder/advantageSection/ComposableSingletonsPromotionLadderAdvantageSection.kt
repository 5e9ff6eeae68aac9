package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R

/**
 * Keeps the header icon as one shared lambda, drawn at a fixed 32.dp with no content description.
 * The preview shows the section with no items and a cart value of 800.0, shown as not
 * loading.
 */
internal object ComposableSingletonsPromotionLadderAdvantageSection {

  // Promotion packages icon used in the section header
  internal val promotionPackagesIcon: @Composable () -> Unit = {
    Image(
      painterResource(R.drawable.promotion_packages),
      null,
      Modifier.size(32.dp)
    )
  }

  // Preview content for the whole advantage section with sample items
  private val advantageSectionPreview: @Composable () -> Unit = {
    PromotionLadderAdvantageSection(
      true,
      offline = false,
      advantageItems = emptyList(),
      totalValue = 800.0,
      measureUnit = "szt."
    )
  }
}
