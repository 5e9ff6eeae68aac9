/*
 * Keeps one private OfferWithPimCategoryTableImpl; the getter returns that same instance on every
 * call.
 */
package pl.lanrator.data.offer

private val OfferWithPimCategoryTable = OfferWithPimCategoryTableImpl()

fun getOfferWithPimCategoryTable(): OfferWithPimCategoryTableImpl =
    OfferWithPimCategoryTable
