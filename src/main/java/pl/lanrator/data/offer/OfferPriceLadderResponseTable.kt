package pl.lanrator.data.offer

/**
 * Database table for entity [OfferPriceLadderResponse].
 */
val OfferPriceLadderResponseTable = OfferPriceLadderResponseTableImpl()
