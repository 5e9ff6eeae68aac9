/*
 * Pairs one OfferCategory with its list of OfferCategoryItem children; toString prints both.
 */
package pl.lanrator.data.offer

data class OfferCategoryWithChildren(
    val category: OfferCategory,
    val items: List<OfferCategoryItem>
) {
    override fun toString(): String = "OfferCategoryWithChildren(category=$category, items=$items)"
}
