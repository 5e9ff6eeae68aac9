package pl.lanrator.ui.screens.promotions.modal

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.modal.PromotionModalGratis
import pl.lanrator.data.promotions.modal.PromotionModalKuc
import pl.lanrator.data.promotions.modal.PromotionModalPackage
import pl.lanrator.data.promotions.modal.PromotionModalPrice
import pl.lanrator.domain.database.dao.OfferDao

/**
 * All fields come from the first position only; with no positions productId becomes an empty
 * string and priceNet and itemsLeftCount stay null.
 */
fun ItemWithConditionsAndPositions.toModalKuc() : PromotionModalKuc{
    return PromotionModalKuc(
        promotionCoupons = this.allPromotionsItem.id,
        productId = this.positions.firstOrNull()?.productId.orEmpty(),
        priceNet = this.positions.firstOrNull()?.priceNet,
        itemsLeftCount = this.positions.firstOrNull()?.maxQuantity
    )
}
/**
 * itemsLeftCount prefers maxPackages; when it is null or 0 it falls back to maxQuantity truncated
 * to Int, which may itself be null.
 */
suspend fun ItemWithConditionsAndPositions.toModalPackage(offer: Offer?, offerDao: OfferDao, productId: String): PromotionModalPackage{
    return PromotionModalPackage(
        promotionCoupons = this.allPromotionsItem.id,
        name = this.allPromotionsItem.name,
        description = this.allPromotionsItem.description,
        dateValidTo = this.allPromotionsItem.dateTo,
        // Only a position explicitly marked as non-gratis carries a price; anything else counts as free
        priceNet = if (this.positions.firstOrNull { it.productId == productId }?.isGratis == false) this.positions.firstOrNull { it.productId == productId }?.priceNet else 0.0,
        priceGross = if (this.positions.firstOrNull { it.productId == productId }?.isGratis == false) this.positions.firstOrNull { it.productId == productId }?.priceGross else 0.0,
        itemsLeftCount = (if(this.allPromotionsItem.maxPackages ?: 0 == 0) this.allPromotionsItem.maxQuantity?.toInt() else this.allPromotionsItem.maxPackages),
        gratisProductsName = if (this.positions.firstOrNull()?.isGratis != true) null
        else this.positions.map {
                // One DAO lookup runs per position, so this mapper must be called from a
                // coroutine; a missing offer leaves name, imageUrl and unit null.
                val offerItem = offerDao.getOfferByWareId(it.productId.orEmpty())
                // Gratis details are built only when the first position is gratis, but then every
                // position is mapped, gratis or not.
                PromotionModalGratis(
                    productId = it.productId,
                    imageUrl = offerItem?.name,
                    name = offerItem?.name,
                    maxQuantity = it.priceNet,
                    freeQuantity = it.freeOfCharge,
                    unit = offerItem?.saleUnitLabel
                )},
        measureUnit = offer?.measureUnit,
        isGratisPlusPromo = this.allPromotionsItem.isGratisPlus
    )
}
/**
 * itemsLeftCount is the matching position's maxQuantity minus maxQuantityUse, each missing value
 * taken as 0.0, truncated toward zero; e.g. 10.0 - 3.5 gives 6. No matching position, including a
 * null offer, yields 0.
 */
fun ItemWithConditionsAndPositions.toModalPrice(offer: Offer?): PromotionModalPrice{
    return PromotionModalPrice(
        promotionCoupons = this.allPromotionsItem.id,
        name = this.allPromotionsItem.name,
        description = this.allPromotionsItem.description,
        dateValidTo = this.allPromotionsItem.dateTo,
        priceNet = this.positions.firstOrNull { it.productId == offer?.productId }?.priceNet,
        priceGross = this.positions.firstOrNull { it.productId == offer?.productId }?.priceGross,
        itemsLeftCount = ((this.positions.firstOrNull { it.productId == offer?.productId }?.maxQuantity ?: 0.0) - (this.positions.firstOrNull { it.productId == offer?.productId }?.maxQuantityUse ?: 0.0)).toInt(),
        measureUnit = offer?.measureUnit
    )
}
