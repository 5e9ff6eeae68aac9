/*
 * Deal kinds, read from and written to JSON as "5" and "6" by Gson.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

enum class DealType {
  @SerializedName("5") FreshMeat,
  @SerializedName("6") FreshFruitAndVegetables,
}
