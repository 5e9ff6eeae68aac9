package pl.lanrator.data.promotions.modal

/**
 * Fixed sample data built in code without a network call; every call returns new instances.
 */
class PromotionModalSamples {
    fun promotionModal(): PromotionModalResponse {
        return PromotionModalResponse(
            pricePromotions = listOf(promotionModalPrice1(), promotionModalPrice2()),
            packagePromotions = listOf(promotionModalPackage1(), promotionModalPackage2())
        )
    }

    /**
     * The end date is computed at call time (1,000,000 ms, about 16.7 minutes, from now), so two
     * calls give different dates and equality checks between them fail.
     */
    fun promotionModalPrice1(): PromotionModalPrice {
        return PromotionModalPrice(
            promotionId = "1",
            promotionType = 1,
            promotionName = "Promotion 1",
            shortDescription = "Description of promotion 1",
            promotionEndDate = System.currentTimeMillis() + 1000000,
            price = 10.0,
            regularPrice = 12.0,
            minimumQuantity = 100,
            promotionSubtype = 1,
            unitOfMeasure = "kg",
            maxQuantity = 50.0
        )
    }

    fun promotionModalPrice2(): PromotionModalPrice {
        return PromotionModalPrice(
            promotionId = "2",
            promotionType = 2,
            promotionName = "Promotion 2",
            shortDescription = "Description of promotion 2",
            promotionEndDate = System.currentTimeMillis() + 2000000,
            price = 15.0,
            regularPrice = 18.0,
            minimumQuantity = 200,
            promotionSubtype = 2,
            unitOfMeasure = "pcs",
            maxQuantity = 80.0
        )
    }

    /**
     * Both package samples share the same three gratis items and the same promotion ids never
     * repeat across the price and package samples (ids "1" to "4").
     */
    fun promotionModalPackage1(): PromotionModalPackage {
        return PromotionModalPackage(
            promotionId = "3",
            promotionType = 1,
            promotionName = "Package Promotion 1",
            shortDescription = "Description of package promotion 1",
            promotionEndDate = System.currentTimeMillis() + 3000000,
            packagePrice = 20.0,
            promotionPackageValue = 24.0,
            packageSize = 150,
            promotionSubtype = 3,
            unitOfMeasure = "set",
            minimalQuantity = 100.0,
            items = promotionModalGratis()
        )
    }

    /**
     * End date is 4,000,000 ms ahead, about 66.7 minutes, the latest of the four samples.
     */
    fun promotionModalPackage2(): PromotionModalPackage {
        return PromotionModalPackage(
            promotionId = "4",
            promotionType = 2,
            promotionName = "Package Promotion 2",
            shortDescription = "Description of package promotion 2",
            promotionEndDate = System.currentTimeMillis() + 4000000,
            packagePrice = 25.0,
            promotionPackageValue = 30.0,
            packageSize = 250,
            promotionSubtype = 4,
            unitOfMeasure = "box",
            minimalQuantity = 120.0,
            items = promotionModalGratis()
        )
    }

    /**
     * Items are listed in the order "3", "1", "2", not sorted by product id, so anything that
     * depends on id order sees them unsorted.
     */
    fun promotionModalGratis(): List<PromotionModalGratis> {
        return listOf(
            PromotionModalGratis(
                productId = "3",
                productName = "Product 3",
                imageUrl = "image_url_3",
                price = 10.0,
                quantity = 1.0,
                unitOfMeasure = "kg"
            ),
            PromotionModalGratis(
                productId = "1",
                productName = "Product 1",
                imageUrl = "image_url_1",
                price = 5.0,
                quantity = 2.0,
                unitOfMeasure = "kg"
            ),
            PromotionModalGratis(
                productId = "2",
                productName = "Product 2",
                imageUrl = "image_url_2",
                price = 8.0,
                quantity = 3.0,
                unitOfMeasure = "pcs"
            )
        )
    }
}
