/*
 * A priced product line with a VAT percent and a quantity; the secondary constructor derives the
 * VAT from net and gross when vatValue is null.
 */
package pl.lanrator.domain.basket.counting.method

data class ProductCount(
    override val net: Double, override val gross: Double, val vat: Int,
    val count: Double
) : ProductPrice {
    constructor(
        net: Double,
        gross: Double, count: Double, vatValue: Int?
    ) : this(
        net, gross,
        vatValue ?: vat(
            net,
            gross
        ), count
    )
}
