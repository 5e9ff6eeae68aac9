/*
 * Builds fixed deal sample objects in memory: one bonus info, a deal header, a single product and
 * two product lists. The methods share no state and build new objects on every call. Four of the
 * five pass their values by position, so each value lands on whatever parameter holds that place
 * in the constructor of the data class it fills.
 */
package pl.lanrator.data.deals

import org.koin.core.component.KoinComponent

/**
 * The class takes no constructor arguments and its methods read no fields, so every instance gives
 * the same samples, apart from the clock-based times in the header.
 */
class DealSamples : KoinComponent {

    /**
     * Every argument is positional, so the meaning of each number and string depends only on the
     * parameter order of DealBonusInfo. If that constructor is reordered while the types still
     * match, this still compiles but puts values into different fields.
     */
    fun dealBonusInfoSamples() = DealBonusInfo(
        "0000000051",
        4.5,
        "0000347721",
        "http://images.example/assets/Images/dummy/wedliny.svg",
        23,
        "KG",
        9.0,
        "Pierś z kurczaka, taka zwykła dla Kowalskiego na święta - 4,5 kg",
        65.0,
        4.5,
        65.0,
        65.0,
        65.0,
        0.6,
        97.7,
        97.3,
        19.3,
        28.1,
        13.7,
        9.6,
        90.0,
        90.0,
        90.0,
    )


    /**
     * Despite its name, this returns ten DealDetailProduct entries, not DealBonusInfo. In every
     * entry, the two totals equal the two unit prices times one more than the fourth number. For
     * example, the first entry gives 19.99 × (2.0 + 1) = 59.97 and 24.99 × 3 = 74.97, and the
     * second gives 29.99 × (1.0 + 1) = 59.98. Odd entries carry 2.0, true and 23, and even entries
     * carry 1.0, false and 18. Only the first entry spells the unit "KG"; the rest use "kg". The
     * last three entries put 5.0 in place of 0.0 in the thirteenth position.
     */
    fun dealBonusInfoListSamples() = listOf(
        DealDetailProduct(
            "PROMO001",
            "DEALPOS001",
            "PROD001",
            "Product One",
            0.0,
            200.0,
            6.0,
            2.0,
            19.99,
            24.99,
            "KG",
            0.0,
            0.0,
            "ORDER001",
            59.97,
            74.97,
            true,
            "https://example.com/product1",
            23,
            "Manufacturer A"
        ),
        DealDetailProduct(
            "PROMO002",
            "DEALPOS002",
            "PROD002",
            "Product Two",
            0.0,
            200.0,
            6.0,
            1.0,
            29.99,
            35.99,
            "kg",
            0.0,
            0.0,
            "ORDER002",
            59.98,
            71.98,
            false,
            "https://example.com/product2",
            18,
            "Manufacturer B"
        ),
        DealDetailProduct(
            "PROMO003",
            "DEALPOS003",
            "PROD003",
            "Product Three",
            0.0,
            200.0,
            6.0,
            2.0,
            14.99,
            17.99,
            "kg",
            0.0,
            0.0,
            "ORDER003",
            44.97,
            53.97,
            true,
            "https://example.com/product3",
            23,
            "Manufacturer C"
        ),
        DealDetailProduct(
            "PROMO004",
            "DEALPOS004",
            "PROD004",
            "Product Four",
            0.0,
            200.0,
            6.0,
            1.0,
            25.99,
            29.99,
            "kg",
            0.0,
            0.0,
            "ORDER004",
            51.98,
            59.98,
            false,
            "https://example.com/product4",
            18,
            "Manufacturer D"
        ),
        DealDetailProduct(
            "PROMO005",
            "DEALPOS005",
            "PROD005",
            "Product Five",
            0.0,
            200.0,
            6.0,
            2.0,
            22.99,
            27.99,
            "kg",
            0.0,
            0.0,
            "ORDER005",
            68.97,
            83.97,
            true,
            "https://example.com/product5",
            23,
            "Manufacturer E"
        ),
        DealDetailProduct(
            "PROMO006",
            "DEALPOS006",
            "PROD006",
            "Product Six",
            0.0,
            200.0,
            6.0,
            1.0,
            19.99,
            24.99,
            "kg",
            0.0,
            0.0,
            "ORDER006",
            39.98,
            49.98,
            false,
            "https://example.com/product6",
            18,
            "Manufacturer F"
        ),
        DealDetailProduct(
            "PROMO007",
            "DEALPOS007",
            "PROD007",
            "Product Seven",
            0.0,
            200.0,
            6.0,
            2.0,
            24.99,
            29.99,
            "kg",
            0.0,
            0.0,
            "ORDER007",
            74.97,
            89.97,
            true,
            "https://example.com/product7",
            23,
            "Manufacturer G"
        ),
        DealDetailProduct(
            "PROMO008",
            "DEALPOS008",
            "PROD008",
            "Product Eight",
            0.0,
            200.0,
            6.0,
            1.0,
            29.99,
            34.99,
            "kg",
            0.0,
            5.0,
            "ORDER008",
            59.98,
            69.98,
            false,
            "https://example.com/product8",
            18,
            "Manufacturer H"
        ),
        DealDetailProduct(
            "PROMO009",
            "DEALPOS009",
            "PROD009",
            "Product Nine",
            0.0,
            200.0,
            6.0,
            2.0,
            17.99,
            21.99,
            "kg",
            0.0,
            5.0,
            "ORDER009",
            53.97,
            65.97,
            true,
            "https://example.com/product9",
            23,
            "Manufacturer I"
        ),
        DealDetailProduct(
            "PROMO010",
            "DEALPOS010",
            "PROD010",
            "Product Ten",
            0.0,
            200.0,
            6.0,
            1.0,
            19.99,
            24.99,
            "kg",
            0.0,
            5.0,
            "ORDER010",
            39.98,
            49.98,
            false,
            "https://example.com/product10",
            18,
            "Manufacturer J"
        )
    )

    /**
     * Named arguments here keep each value bound to its field even if DealDetailHeader's
     * parameters move. Each System.currentTimeMillis() call reads the clock separately, so the two
     * later times match each other only if no millisecond passes between the calls. 24 * 60 * 60 *
     * 1000 is 86,400,000 ms, which is one day. This fits in Int before it is added to the Long
     * time. Because the times change on every call, two headers from separate calls are not equal.
     */
    fun dealDetailHeaderSamples() = DealDetailHeader(
        promotionId = "PROMO123",
        name = "Test Promotion",
        description = "This is a test promotion",
        status = DealDetailStatus(
            id = DealStatusCode.COLLECTING_DECLARATIONS,
            label = "Active",
            textColor = "#00FF00",
            backgroundColor = "#0000FF",
            message = "This promotion is currently active"
        ),
        declarationFrom = System.currentTimeMillis(),
        declarationTo = System.currentTimeMillis() + (24 * 60 * 60 * 1000),
        type = "Discount",
        deliveryDate = System.currentTimeMillis() + (24 * 60 * 60 * 1000),
        measureUnit = MeasureUnit.Kilogram,
    )

    /**
     * Two arguments here are null, so those constructor parameters accept null. The second
     * argument, however, is the four-letter text "null", not a null value, so a null check on that
     * field does not match it.
     */
    fun sampleDealDetailProduct() = DealDetailProduct(
        "0000284798",
        "null",
        "0000240977",
        "PAROWKI HOT-DOG Z SEREM OK 1,5 KG INDYKPOL LUZ",
        null,
        199.5,
        6.0,
        1.2,
        10.36,
        10.36,
        "KG",
        10.0,
        0.0,
        null,
        23.0,
        23.0,
        false,
        "http://images.example/assets/Images/dummy/wedliny.svg",
        5,
        "INDYKPOL"
    )

    /**
     * Builds three products that share the first product's identifiers, unit, image and maker,
     * except for small number changes. Unlike sampleDealDetailProduct, the fifth value here is 0.0
     * rather than null. The seventh value varies (3.6, 0.0, 6.0), which gives a zero case
     * alongside non-zero ones.
     */
    fun sampleDealDetailProducts(): List<DealDetailProduct> {
        return listOf(
            DealDetailProduct(
                "0000284798",
                "null",
                "0000240977",
                "PAROWKI HOT-DOG Z SEREM OK 1,5 KG INDYKPOL LUZ",
                0.0,
                200.0,
                3.6,
                1.2,
                10.36,
                10.36,
                "KG",
                10.0,
                0.0,
                null,
                23.0,
                23.0,
                false,
                "http://images.example/assets/Images/dummy/wedliny.svg",
                5,
                "INDYKPOL"
            ),
            DealDetailProduct(
                "0000284799",
                "null",
                "0000240978",
                "SCHABOWA WIEPRZOWA 0,5 KG INDYKPOL LUZ",
                0.0,
                200.0,
                0.0,
                0.4,
                15.99,
                15.99,
                "KG",
                8.0,
                0.0,
                null,
                31.98,
                31.98,
                false,
                "http://images.example/assets/Images/dummy/wedliny.svg",
                5,
                "INDYKPOL"
            ),
            DealDetailProduct(
                "0000284800",
                "null",
                "0000240979",
                "SZYNKA SZWARCWALDZKA 0,3 KG INDYKPOL LUZ",
                0.0,
                200.0,
                6.0,
                0.25,
                12.99,
                12.99,
                "KG",
                12.0,
                0.0,
                null,
                38.88,
                38.88,
                false,
                "http://images.example/assets/Images/dummy/wedliny.svg",
                5,
                "INDYKPOL"
            )
        )
    }
}
