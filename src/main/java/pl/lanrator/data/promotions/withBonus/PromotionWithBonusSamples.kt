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
            id = "123",
            status = PromotionWithBonusStatus.Activated,
            name = "Discount on Electronics",
            description = "Get 20% off on all electronics items",
            startDate = 1643523600L, // Example: start date as Unix timestamp
            endDate = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Budget,
            minimalAmount = 50.0,
            maxBonusBudget = 100.0,
            expectedRebatePercent = 12.0,
            rebateFactor = 20.0,
            promotionLineNumber = 1,
            allDefinitionCount = 3,
            url = "https://example.com/promotions/123"
        ),
        PromotionWithBonusItems(
            id = "456",
            status = PromotionWithBonusStatus.ReadyForActivation,
            name = "Free Shipping",
            description = "Enjoy free shipping on all orders above $50",
            startDate = 1643523600L, // Example: start date as Unix timestamp
            endDate = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Unknown,
            rebateFactor = 50.0,
            url = "https://example.com/promotions/456"
        ),
        PromotionWithBonusItems(
            id = "101",
            status = PromotionWithBonusStatus.NoConditionsMet,
            name = "Special Offer for New Users",
            description = "Get 15% off on your first purchase",
            startDate = 1643523600L, // Example: start date as Unix timestamp
            endDate = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Budget,
            minimalAmount = 15.0,
            maxBonusBudget = 50.0,
            url = "https://example.com/promotions/101"
        ),
        PromotionWithBonusItems(
            id = "202",
            status = PromotionWithBonusStatus.ReadyForActivation,
            name = "Summer Clearance Sale",
            description = "Up to 70% off on selected items",
            startDate = 1643523600L, // Example: start date as Unix timestamp
            endDate = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Unknown,
            url = "https://example.com/promotions/202"
        ),
        PromotionWithBonusItems(
            id = "303",
            status = PromotionWithBonusStatus.Activated,
            name = "Back-to-School Supplies",
            description = "Buy 2 get 1 free on all school supplies",
            startDate = 1643523600L, // Example: start date as Unix timestamp
            endDate = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Product,
            productId = "DEF456",
            expectedRebatePercent = 50.0,
            promotionLineNumber = 2,
            allDefinitionCount = 1,
            url = "https://example.com/promotions/303"
        ),
        PromotionWithBonusItems(
            id = "404",
            status = PromotionWithBonusStatus.SomeConditionsMet,
            name = "Back-to-School Supplies",
            description = "Buy 2 get 1 free on all school supplies",
            startDate = 1643523600L, // Example: start date as Unix timestamp
            endDate = 1646201999L, // Example: end date as Unix timestamp
            benefitType = PromotionBenefitType.Product,
            productId = "DEF456",
            expectedRebatePercent = 50.0,
            promotionLineNumber = 2, // Example: promotion line number
            allDefinitionCount = 1, // Example: all definition count
            url = "https://example.com/promotions/303" // Example: promotion URL
        )
    )

    /**
     * count, page and pageSize are all 1 while six items are listed, so these fields do not match
     * the item list.
     */
    fun samplePromotionWithBonus() = PromotionWithBonusResponse(
        promotionWithBonus = PromotionWithBonus(
            items = sampleItems(),
            count = 1,
            page = 1,
            pageSize = 1,
            isFiltered = false,
            sortFiltered = false,
        )
    )
}
