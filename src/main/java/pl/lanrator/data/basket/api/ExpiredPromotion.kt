/*
 * Gson model of an expired promotion, holding its Id and Type as nullable strings.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class ExpiredPromotion(

        @SerializedName("Id")
        val id: String?,

        @SerializedName("Type")
        val type: String?)
