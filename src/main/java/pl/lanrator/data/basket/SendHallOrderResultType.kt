/*
 * Lists the outcomes a hall order send can report; Gson matches each constant to the exact string
 * in its annotation.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName

enum class SendHallOrderResultType {
  @SerializedName("Invalid") Invalid,
  @SerializedName("Success") Success,
  @SerializedName("ProductConflict") ProductConflict,
  @SerializedName("FerrodoError") FerrodoError,
  @SerializedName("ProcessError") ProcessError,
  @SerializedName("EmptyCart") EmptyCart
}
