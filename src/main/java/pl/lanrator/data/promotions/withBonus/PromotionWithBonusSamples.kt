package pl.lanrator.data.promotions.withBonus

/**
 * Fixed in-memory data that needs no network, with one item per status and benefit type.
 */
class PromotionWithBonusSamples {
    /**
     * The last two items share a name, description, product and URL but differ in id and status,
     * so they can be told apart only by id.
     */
    fun sampleItems() = listOf(
        PromotionWithBonusItems(
            promotionId = "123",
            status = PromotionWithBonusStatus.Activated,
            name = "Discount on Electronics",
            description = "Get 20% off on all electronics items",
            validFrom = 1643523600L, // Example: start date as Unix timestamp
            validTo = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Budget,
            valueRequired = 50.0,
            maxBenefit = 100.0,
            realisationPercentage = 12.0,
            benefit = 20.0,
            productsOrdered = 1,
            productsRequired = 3,
            pimUrl = "https://example.com/promotions/123"
        ),
        PromotionWithBonusItems(
            promotionId = "456",
            status = PromotionWithBonusStatus.ReadyForActivation,
            name = "Free Shipping",
            description = "Enjoy free shipping on all orders above $50",
            validFrom = 1643523600L, // Example: start date as Unix timestamp
            validTo = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Unknown,
            benefit = 50.0,
            pimUrl = "https://example.com/promotions/456"
        ),
        PromotionWithBonusItems(
            promotionId = "101",
            status = PromotionWithBonusStatus.NoConditionsMet,
            name = "Special Offer for New Users",
            description = "Get 15% off on your first purchase",
            validFrom = 1643523600L, // Example: start date as Unix timestamp
            validTo = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Budget,
            valueRequired = 15.0,
            maxBenefit = 50.0,
            pimUrl = "https://example.com/promotions/101"
        ),
        PromotionWithBonusItems(
            promotionId = "202",
            status = PromotionWithBonusStatus.ReadyForActivation,
            name = "Summer Clearance Sale",
            description = "Up to 70% off on selected items",
            validFrom = 1643523600L, // Example: start date as Unix timestamp
            validTo = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Unknown,
            pimUrl = "https://example.com/promotions/202"
        ),
        PromotionWithBonusItems(
            promotionId = "303",
            status = PromotionWithBonusStatus.Activated,
            name = "Back-to-School Supplies",
            description = "Buy 2 get 1 free on all school supplies",
            validFrom = 1643523600L, // Example: start date as Unix timestamp
            validTo = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Product,
            productId = "DEF456",
            realisationPercentage = 50.0,
            productsOrdered = 2,
            productsRequired = 1,
            pimUrl = "https://example.com/promotions/303"
        ),
        PromotionWithBonusItems(
            promotionId = "404",
            status = PromotionWithBonusStatus.SomeConditionsMet,
            name = "Back-to-School Supplies",
            description = "Buy 2 get 1 free on all school supplies",
            validFrom = 1643523600L, // Example: start date as Unix timestamp
            validTo = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Product,
            productId = "DEF456",
            realisationPercentage = 50.0,
            productsOrdered = 2, // Example: promotion line number
            productsRequired = 1, // Example: all definition count
            pimUrl = "https://example.com/promotions/303" // Example: promotion URL
        )
    )

    /**
     * totalCount, pageIndex and totalPages are all 1 while six items are listed, so these fields do not match
     * the item list.
     */
    fun samplePromotionWithBonus() = PromotionWithBonusResponse(
        promotionWithBonus = PromotionWithBonus(
            items = sampleItems(),
            totalCount = 1,
            pageIndex = 1,
            totalPages = 1,
            hasPreviousPage = false,
            hasNextPage = false,
        )
    )
}
