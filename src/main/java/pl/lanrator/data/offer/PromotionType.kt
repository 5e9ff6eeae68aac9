/*
 * Lists promotion kinds as Gson reads and writes them. The SerializedName value is the form
 * written on output and accepted on input. Each alternate, such as "3" or
 * "PackageUnifiedWithGratis", is accepted on input only.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class PromotionType {
    @SerializedName(value = "0", alternate = ["Invalid"])
    Invalid,

    @SerializedName(value = "1", alternate = ["PriceUnconditional"])
    PriceUnconditional,

    @SerializedName(value = "2", alternate = ["DiscountUnconditional"])
    DiscountUnconditional,

    /**
     * Package kinds are written as the letters A to D, yet the digits 3 to 6 are still read.
     */
    @SerializedName(value = "A", alternate = ["3", "PackageUnifiedWithGratis"])
    PackageUnifiedWithGratis,

    @SerializedName(value = "B", alternate = ["4", "PackageUnifiedWithoutGratis"])
    PackageUnifiedWithoutGratis,

    @SerializedName(value = "C", alternate = ["5", "PackageMixWithGratis"])
    PackageMixWithGratis,

    @SerializedName(value = "D", alternate = ["6", "PackageMixWithoutGratis"])
    PackageMixWithoutGratis
}
