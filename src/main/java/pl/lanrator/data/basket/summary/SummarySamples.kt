package pl.lanrator.data.basket.summary

/**
 * Fixed sample delivery products for previews and tests, not live data.
 */
class SummarySamples {

    /**
     * Gross values are net times 1.23 throughout, for example 100.0 net gives 123.0 gross and 50.0
     * gives 61.5. Each case value is a fixed multiple of the unit net value (200.0 for 100.0,
     * 150.0 for 50.0), with case gross again times 1.23 (246.0). Quantities include fractions such
     * as 0.5 and 1.5, so layouts must handle non-integer amounts. The long product name on item 2
     * exercises text wrapping. Ids and codes are unique, P001 to P010, so list keys stay distinct.
     */
    val mockOrderDeliveryProducts = listOf(
        OrderDeliveryProductEntity(
            id = 1,
            code = "P001",
            netValue = 100.0,
            grossValue = 123.0,
            netCaseValue = 200.0,
            grossCaseValue = 246.0,
            photoUrl = "https://example.com/photos/p001.jpg",
            name = "Product A",
            quantity = 1.0,
            packSize = 10.0
        ),
        OrderDeliveryProductEntity(
            id = 2,
            code = "P002",
            netValue = 50.0,
            grossValue = 61.5,
            netCaseValue = 150.0,
            grossCaseValue = 184.5,
            photoUrl = "https://example.com/photos/p002.jpg",
            name = "NAPÓJ SPIRYTUSOWY RAJSKA CYTRUSÓWKA CYTR Z MANGO 25% 500 ml CEDC",
            quantity = 2.0,
            packSize = 5.0
        ),
        OrderDeliveryProductEntity(
            id = 3,
            code = "P003",
            netValue = 75.0,
            grossValue = 92.25,
            netCaseValue = 225.0,
            grossCaseValue = 276.75,
            photoUrl = "https://example.com/photos/p003.jpg",
            name = "Product C",
            quantity = 1.5,
            packSize = 8.0
        ),
        OrderDeliveryProductEntity(
            id = 4,
            code = "P004",
            netValue = 30.0,
            grossValue = 36.9,
            netCaseValue = 120.0,
            grossCaseValue = 147.6,
            photoUrl = "https://example.com/photos/p004.jpg",
            name = "Product D",
            quantity = 1.0,
            packSize = 6.0
        ),
        OrderDeliveryProductEntity(
            id = 5,
            code = "P005",
            netValue = 120.0,
            grossValue = 147.6,
            netCaseValue = 240.0,
            grossCaseValue = 295.2,
            photoUrl = "https://example.com/photos/p005.jpg",
            name = "Product E",
            quantity = 0.5,
            packSize = 15.0
        ),
        OrderDeliveryProductEntity(
            id = 6,
            code = "P006",
            netValue = 60.0,
            grossValue = 73.8,
            netCaseValue = 180.0,
            grossCaseValue = 221.4,
            photoUrl = "https://example.com/photos/p006.jpg",
            name = "Product F",
            quantity = 2.5,
            packSize = 7.0
        ),
        OrderDeliveryProductEntity(
            id = 7,
            code = "P007",
            netValue = 95.0,
            grossValue = 116.85,
            netCaseValue = 190.0,
            grossCaseValue = 233.7,
            photoUrl = "https://example.com/photos/p007.jpg",
            name = "Product G",
            quantity = 1.2,
            packSize = 9.0
        ),
        OrderDeliveryProductEntity(
            id = 8,
            code = "P008",
            netValue = 45.0,
            grossValue = 55.35,
            netCaseValue = 135.0,
            grossCaseValue = 166.05,
            photoUrl = "https://example.com/photos/p008.jpg",
            name = "Product H",
            quantity = 1.8,
            packSize = 4.0
        ),
        OrderDeliveryProductEntity(
            id = 9,
            code = "P009",
            netValue = 85.0,
            grossValue = 104.55,
            netCaseValue = 255.0,
            grossCaseValue = 313.65,
            photoUrl = "https://example.com/photos/p009.jpg",
            name = "Product I",
            quantity = 0.8,
            packSize = 11.0
        ),
        OrderDeliveryProductEntity(
            id = 10,
            code = "P010",
            netValue = 110.0,
            grossValue = 135.3,
            netCaseValue = 220.0,
            grossCaseValue = 270.6,
            photoUrl = "https://example.com/photos/p010.jpg",
            name = "Product J",
            quantity = 2.0,
            packSize = 12.0
        )
    )
}
