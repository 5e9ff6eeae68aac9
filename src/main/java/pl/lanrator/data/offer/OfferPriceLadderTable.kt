package pl.lanrator.data.offer

/**
 * Database table for entity [OfferPriceLadder].
 */
val OfferPriceLadderTable = OfferPriceLadderTableImpl()
