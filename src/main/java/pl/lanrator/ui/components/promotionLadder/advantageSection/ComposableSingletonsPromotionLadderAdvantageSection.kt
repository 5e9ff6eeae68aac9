package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.offer.OfferSamples

/**
 * Keeps the header icon as one shared lambda, drawn at a fixed 32.dp with no content description.
 * The preview fills the section from OfferSamples with a cart value of 800.0, shown as not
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
      isLoading = false,
      items = OfferSamples().sampleAdvantageSingleItems(),
      cartValue = 800.0,
      unit = "szt."
    )
  }
}
