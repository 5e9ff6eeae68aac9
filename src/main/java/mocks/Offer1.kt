package mocks

import pl.lanrator.data.offer.Offer

/** Sample offer for previews. */
val offer1 = Offer(productId = "000001", name = "Produkt przykładowy", measureUnit = "szt")
