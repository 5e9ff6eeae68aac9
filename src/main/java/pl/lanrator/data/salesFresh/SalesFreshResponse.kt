/*
 * Holds one sales-fresh response as Gson parses it from capitalized JSON keys and as
 * SalesFreshResponseTable stores it; autoIncrement has no serialized name.
 */
package pl.lanrator.data.salesFresh

import com.google.gson.annotations.SerializedName

data class SalesFreshResponse(
    var autoIncrement: Int = 0,

    @SerializedName("Info")
    var info: SalesFreshInfo? = SalesFreshInfo(),

    @SerializedName("ProgressBar")
    var progressBar: SalesFreshProgressBar? = SalesFreshProgressBar(),

    @SerializedName("Categories")
    var categories: List<SalesFreshCategories> = listOf(),

    @SerializedName("Bonus")
    var bonus: List<SalesFreshBonus> = listOf(),

    @SerializedName("Descriptions")
    var descriptions: List<String> = listOf()
)
