package pl.lanrator.data.syncOffer

/**
 * Shared default instance of the OfferStatus table description.
 */
val OfferStatusResponseTable = OfferStatusResponseTableImpl()
