package pl.lanrator.data.offer

/** Sample offer for previews. */
val offer1 = Offer(productId = "000001", name = "Produkt przykładowy", measureUnit = "szt")
