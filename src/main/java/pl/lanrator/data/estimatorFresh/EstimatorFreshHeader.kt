/*
 * Mutable header of one fresh estimator declaration, mapped to JSON by Gson. It carries the
 * declaration's code, date bounds, status, reading and delivery details, and its product
 * positions.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

/**
 * The JSON key StatusName fills the status property of type StatusTypes. Positions defaults to an
 * empty list, so a header built without positions iterates over nothing.
 */
data class EstimatorFreshHeader(
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Code") var code: String? = null,
    @SerializedName("DeclarationFrom") var declarationFrom: Long? = null,
    @SerializedName("DeclarationTo") var declarationTo: Long? = null,
    @SerializedName("StatusName") var status: StatusTypes? = null,
    @SerializedName("DeclarationDate") var declarationDate: Long? = null,
    @SerializedName("DeclarationUser") var declarationUser: String? = null,
    @SerializedName("DateRead") var dateRead: Long? = null,
    @SerializedName("DeclarationDownward") var declarationDownward: Boolean? = null,
    @SerializedName("DeliveryDateFrom") var deliveryDateFrom: Long? = null,
    @SerializedName("DeliveryDateTo") var deliveryDateTo: Long? = null,
    @SerializedName("Positions") var positions: List<EstimatorFreshProduct> = emptyList(),

)
