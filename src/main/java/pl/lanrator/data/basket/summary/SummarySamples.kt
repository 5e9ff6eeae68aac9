/*
 * Supplies a fixed, in-memory list of ten sample delivery-product entities with internally
 * consistent prices. Nothing here reads from storage or the network; each SummarySamples instance
 * builds its own read-only list when it is constructed. Every entry follows one pricing pattern,
 * so code that totals or formats these fields sees realistic, matching numbers.
 */
package pl.lanrator.data.basket.summary

/**
 * Has no constructor parameters and no state besides the list, so callers only need to create an
 * instance and read mockOrderDeliveryProducts.
 */
class SummarySamples {

    /**
     * Each gross figure is 1.23 times its net figure, and each value is its price times a whole
     * count from 2 to 4. For example, P001 gives 100.0 × 2 = 200.0 net and 123.0 × 2 = 246.0
     * gross, and P004 gives 30.0 × 4 = 120.0 and 36.9 × 4 = 147.6. That count does not follow
     * salesUnitValue, since P001 has 1.0. Primary keys run from 1 to 10 in list order. P002 alone
     * has a long uppercase name with non-ASCII letters, while the others use short placeholder
     * names.
     */
    val mockOrderDeliveryProducts = listOf(
        OrderDeliveryProductEntity(
            primaryKey = 1,
            productId = "P001",
            netPrice = 100.0,
            grossPrice = 123.0,
            netValue = 200.0,
            grossValue = 246.0,
            photoUrl = "https://example.com/photos/p001.jpg",
            productName = "Product A",
            salesUnitValue = 1.0,
            packageUnitValue = 10.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 2,
            productId = "P002",
            netPrice = 50.0,
            grossPrice = 61.5,
            netValue = 150.0,
            grossValue = 184.5,
            photoUrl = "https://example.com/photos/p002.jpg",
            productName = "NAPÓJ SPIRYTUSOWY RAJSKA CYTRUSÓWKA CYTR Z MANGO 25% 500 ml CEDC",
            salesUnitValue = 2.0,
            packageUnitValue = 5.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 3,
            productId = "P003",
            netPrice = 75.0,
            grossPrice = 92.25,
            netValue = 225.0,
            grossValue = 276.75,
            photoUrl = "https://example.com/photos/p003.jpg",
            productName = "Product C",
            salesUnitValue = 1.5,
            packageUnitValue = 8.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 4,
            productId = "P004",
            netPrice = 30.0,
            grossPrice = 36.9,
            netValue = 120.0,
            grossValue = 147.6,
            photoUrl = "https://example.com/photos/p004.jpg",
            productName = "Product D",
            salesUnitValue = 1.0,
            packageUnitValue = 6.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 5,
            productId = "P005",
            netPrice = 120.0,
            grossPrice = 147.6,
            netValue = 240.0,
            grossValue = 295.2,
            photoUrl = "https://example.com/photos/p005.jpg",
            productName = "Product E",
            salesUnitValue = 0.5,
            packageUnitValue = 15.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 6,
            productId = "P006",
            netPrice = 60.0,
            grossPrice = 73.8,
            netValue = 180.0,
            grossValue = 221.4,
            photoUrl = "https://example.com/photos/p006.jpg",
            productName = "Product F",
            salesUnitValue = 2.5,
            packageUnitValue = 7.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 7,
            productId = "P007",
            netPrice = 95.0,
            grossPrice = 116.85,
            netValue = 190.0,
            grossValue = 233.7,
            photoUrl = "https://example.com/photos/p007.jpg",
            productName = "Product G",
            salesUnitValue = 1.2,
            packageUnitValue = 9.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 8,
            productId = "P008",
            netPrice = 45.0,
            grossPrice = 55.35,
            netValue = 135.0,
            grossValue = 166.05,
            photoUrl = "https://example.com/photos/p008.jpg",
            productName = "Product H",
            salesUnitValue = 1.8,
            packageUnitValue = 4.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 9,
            productId = "P009",
            netPrice = 85.0,
            grossPrice = 104.55,
            netValue = 255.0,
            grossValue = 313.65,
            photoUrl = "https://example.com/photos/p009.jpg",
            productName = "Product I",
            salesUnitValue = 0.8,
            packageUnitValue = 11.0
        ),
        OrderDeliveryProductEntity(
            primaryKey = 10,
            productId = "P010",
            netPrice = 110.0,
            grossPrice = 135.3,
            netValue = 220.0,
            grossValue = 270.6,
            photoUrl = "https://example.com/photos/p010.jpg",
            productName = "Product J",
            salesUnitValue = 2.0,
            packageUnitValue = 12.0
        )
    )
}
