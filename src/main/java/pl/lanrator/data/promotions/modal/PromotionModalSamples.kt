/*
 * Builds fixed sample promotion modal data: promotionModal combines two price and two package
 * samples, and each package sample embeds a newly built three-item gratis list from
 * promotionModalGratis. Every dateTo is computed from the current clock, so two calls made at
 * different moments return unequal objects.
 */
package pl.lanrator.data.promotions.modal

class PromotionModalSamples {
    /**
     * Leaves bonusPromotion null and kucPromotions at its empty-list default, so only the price
     * and package sections hold data.
     */
    fun promotionModal(): PromotionModalResponse {
        return PromotionModalResponse(
            pricePromotions = listOf(promotionModalPrice1(), promotionModalPrice2()),
            packagePromotions = listOf(promotionModalPackage1(), promotionModalPackage2())
        )
    }

    /**
     * dateTo lies 1,000,000 ms, about 16.7 minutes, after the call; grossPrice is netPrice times
     * 1.2 (10.0 to 12.0), a ratio every price and package sample keeps.
     */
    fun promotionModalPrice1(): PromotionModalPrice {
        return PromotionModalPrice(
            promotionId = "1",
            kind = 1,
            name = "Promotion 1",
            description = "Description of promotion 1",
            dateTo = System.currentTimeMillis() + 1000000,
            netPrice = 10.0,
            grossPrice = 12.0,
            userLimit = 100,
            promotionLimit = 1,
            unitOfMeasure = "kg",
            passedQuantity = 50.0
        )
    }

    /**
     * Same shape as the first sample, with a 2,000,000 ms offset (about 33 minutes) and 15.0 net
     * to 18.0 gross.
     */
    fun promotionModalPrice2(): PromotionModalPrice {
        return PromotionModalPrice(
            promotionId = "2",
            kind = 2,
            name = "Promotion 2",
            description = "Description of promotion 2",
            dateTo = System.currentTimeMillis() + 2000000,
            netPrice = 15.0,
            grossPrice = 18.0,
            userLimit = 200,
            promotionLimit = 2,
            unitOfMeasure = "pcs",
            passedQuantity = 80.0
        )
    }

    /**
     * Package sample with a 3,000,000 ms offset (50 minutes); its gratis list is built anew for
     * this object, not shared with the other package sample.
     */
    fun promotionModalPackage1(): PromotionModalPackage {
        return PromotionModalPackage(
            promotionId = "3",
            kind = 1,
            name = "Package Promotion 1",
            description = "Description of package promotion 1",
            dateTo = System.currentTimeMillis() + 3000000,
            netPrice = 20.0,
            grossPrice = 24.0,
            userLimit = 150,
            promotionLimit = 3,
            unitOfMeasure = "set",
            passedQuantity = 100.0,
            gratis = promotionModalGratis()
        )
    }

    /**
     * Largest offset, 4,000,000 ms (about 67 minutes), so this sample has the latest dateTo.
     */
    fun promotionModalPackage2(): PromotionModalPackage {
        return PromotionModalPackage(
            promotionId = "4",
            kind = 2,
            name = "Package Promotion 2",
            description = "Description of package promotion 2",
            dateTo = System.currentTimeMillis() + 4000000,
            netPrice = 25.0,
            grossPrice = 30.0,
            userLimit = 250,
            promotionLimit = 4,
            unitOfMeasure = "box",
            passedQuantity = 120.0,
            gratis = promotionModalGratis()
        )
    }

    /**
     * Returns three gratis items in product id order 3, 1, 2, with counts 1.0, 2.0 and 3.0.
     */
    fun promotionModalGratis(): List<PromotionModalGratis> {
        return listOf(
            PromotionModalGratis(
                productId = "3",
                productName = "Product 3",
                imageUrl = "image_url_3",
                netPrice = 10.0,
                count = 1.0,
                unitOfMesaure = "kg"
            ),
            PromotionModalGratis(
                productId = "1",
                productName = "Product 1",
                imageUrl = "image_url_1",
                netPrice = 5.0,
                count = 2.0,
                unitOfMesaure = "kg"
            ),
            PromotionModalGratis(
                productId = "2",
                productName = "Product 2",
                imageUrl = "image_url_2",
                netPrice = 8.0,
                count = 3.0,
                unitOfMesaure = "pcs"
            )
        )
    }
}
