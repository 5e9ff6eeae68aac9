/*
 * Android helpers for resources, screen size and network state, plus folding of Polish letters to
 * plain ones for e-mail input. prepareEmail lowercases with the root locale before mapping each
 * character through the shared dictionary. Because it lowercases first, upper-case letters with
 * diacritics still match the dictionary's lowercase-only keys.
 */
package com.fendedex.fenix.v1.core

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fendedex.fenix.v2.Fenix
import java.util.Locale

fun @receiver:ColorRes Int.asColorStateList(context: Context): ColorStateList? =
    ContextCompat.getColorStateList(context, this)

fun Float.dpToPx(context: Context) =
    context.resources.displayMetrics.density.times(this).toInt()

/**
 * Formats through the application context held by Fenix rather than through a caller's context.
 */
fun str(@StringRes id: Int, vararg args: Any?) = Fenix.applicationContext.getString(id, *args)


/**
 * The lookup is deferred until the first access and then cached, so the id must be present in the
 * view by that time.
 */
fun <T : View> View.findView(@IdRes res: Int) = lazy {
    findViewById<T>(res)
}


fun Activity.getScreenSize(): Point {
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size
}

fun Context.isConnectedToAnyNetwork(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 30 and above it checks the active network for the internet capability; older versions
    // use NetworkInfo. Both paths return false when no network is active.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: false
    else
        (connectivityManager.activeNetworkInfo?.isConnectedOrConnecting) ?: false
}


private fun Char.mapPolishCharToString(): CharSequence {
    polishCharactersDictionary[this]?.also {
        return "$it"
    }
    return "$this"
}


fun Char.isPolishChar(): Boolean {
    return polishCharactersDictionary[this] != null
}

fun Char.replacePolishToNormalChar(): Char {
    return polishCharactersDictionary[this] ?: this
}

private val polishCharactersDictionary = mapOf(
    'ą' to 'a',
    'ć' to 'c',
    'ę' to 'e',
    'ł' to 'l',
    'ń' to 'n',
    'ó' to 'o',
    'ś' to 's',
    'ż' to 'z',
    'ź' to 'z'
)

fun String.prepareEmail() =
    lowercase(Locale.ROOT).toCharArray().joinToString(separator = "", transform = Char::mapPolishCharToString)
