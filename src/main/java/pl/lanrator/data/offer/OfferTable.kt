/*
 * Keeps one shared OfferTableImpl instance; Java callers reach it as sharedOfferTable.
 */
package pl.lanrator.data.offer

val OfferTable = OfferTableImpl()

@JvmName("sharedOfferTable")
fun getOfferTable(): OfferTableImpl =
    OfferTable
