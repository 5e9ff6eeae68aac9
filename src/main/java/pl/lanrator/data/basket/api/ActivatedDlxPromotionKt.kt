/*
 * Converts an activated promotion to and from JSON, creating a new Gson on every call.
 */
@file:JvmName("ActivatedDlxPromotionKt")

package pl.lanrator.data.basket.api

import com.google.gson.Gson

fun String.toActivatedDlxPromotion(): ActivatedDlxPromotion {
    return Gson().fromJson(this, ActivatedDlxPromotion::class.java)
}

fun ActivatedDlxPromotion.toJson(): String {
    return Gson().toJson(this)
}
