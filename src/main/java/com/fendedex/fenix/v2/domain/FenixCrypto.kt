package com.fendedex.fenix.v2.domain

import android.util.Base64

// Only Base64-encodes the text; no real encryption takes place.
internal class FenixCrypto {

    fun encrypt(value: String): String {
        val bytes = value.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun decrypt(value: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        return String(bytes, Charsets.UTF_8)
    }
}
