/*
 * Holds the state of OfferStatusViewModel: the fetched offer status, the active status derived
 * from it and the basket used for offer generation.
 */
package pl.lanrator.ui.components.offer.sync

import pl.lanrator.data.syncOffer.OfferStatusResponse
import pl.lanrator.domain.basket.BasketType

data class OfferStatusState(
  val offerStatus: OfferStatusResponse? = null,
  val isActive: OfferStatusViewModel.OfferActiveStatus? = null,
  val currentBasket: BasketType = BasketType.Base,
)
