/*
 * Gson-mapped cart listing response, plus the request shape used to fetch it. The response carries
 * product codes in three nullable groups and a total count. asBasketSearch flattens them into
 * numbered BasketSearch rows tagged with one token. Request defaults to the full list sorted by
 * Created descending.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

import pl.lanrator.data.basket.BasketSearch
import pl.lanrator.data.offer.SalesChannelType

data class CartList(
        @SerializedName("Products") val products: List<String>?,
        @SerializedName("GratisProducts") val gratis: List<String>?,
        @SerializedName("SalesRepSamplingProducts") val salesRepSamplingProducts: List<String>?,
        @SerializedName("TotalCount") val totalCount: Int?
) {
    companion object {
        /**
         * Direction strings used as Sort.orderDir by the presets below.
         */
        const val ASC = "ASC"
        const val DESC = "DESC"
    }

    /**
     * Gratis codes come first, then products, then sampling products. Null groups count as empty,
     * and duplicates are kept.
     */
    fun asBasketSearch(token: String): List<BasketSearch> {
        val codes = gratis.orEmpty() + products.orEmpty() + salesRepSamplingProducts.orEmpty()
        // Position is the index in the combined list. For example, with 2 gratis and 3 products,
        // the products get positions 2 to 4.
        return codes.mapIndexed { index, code -> BasketSearch(position = index, token = token, productKey = code) }
    }

    data class Request(@SerializedName("RequestType") val type: RequestType = RequestType.FullList, //rodzaj listy, domyślnie pełna lista
                       @SerializedName("SalesChannel") val salesChannel: SalesChannelType? = null,//kanał
                       @SerializedName("Branch") val branch: String?,//kod oddziału (wymagane)
                       @SerializedName("Search") val search: String = "",//fraza wyszukiwania
                       @SerializedName("PaginationOptions") val paginationOptions: PaginationOptions = PaginationOptions(),
                       @SerializedName("Sort") val sort: Sort = Sort.dateAdded,
                       @SerializedName("SalesRepresentativeId") val salesRepresentativeId: String? = null
    )

    /**
     * Both fields are nullable despite their defaults, so an explicit null can still be sent.
     */
    data class PaginationOptions(@SerializedName("Skip") val skip: Int? = 0,//ile elementów pominąć (paging)(optional)
                                 @SerializedName("Size") val size: Int? = 99999//ile elementów zwrócić (paging) (optional)
    )

    data class Sort(@SerializedName("OrderBy") val orderBy: String,//kolumna według której sortować
                    @SerializedName("OrderDir") val orderDir: String//"ASC" / "DESC"
    ) {
        companion object {
            val nameAsc = Sort(orderBy = "ProductName", orderDir = CartList.ASC)
            val nameDesc = Sort(orderBy = "ProductName", orderDir = CartList.DESC)
            val priceAsc = Sort(orderBy = "NetPrice", orderDir = CartList.ASC)
            val priceDesc = Sort(orderBy = "NetPrice", orderDir = CartList.DESC)
            /**
             * This preset is Request's default sort.
             */
            val dateAdded = Sort(orderBy = "Created", orderDir = CartList.DESC)
        }
    }

    /**
     * The SerializedName values equal the constant names, so JSON carries the same text.
     */
    enum class RequestType {
        @SerializedName("GratisList")
        GratisList,
        @SerializedName("ProductList")
        ProductList,
        @SerializedName("FullList")
        FullList,
        @SerializedName("SalesRepSamplingBonusList")
        SalesRepSamplingBonusList;
    }

}
