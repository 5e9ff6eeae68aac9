/*
 * Small Android extensions: hiding the keyboard from a fragment, inflating item views, setting a
 * text appearance and turning blank strings into null.
 */
package com.fendedex.fenix.v1.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // The lambda parameter named activity is really the fragment's root view; nothing happens
    // while that view is null.
    view?.let { activity ->
        (activity.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
            hideSoftInputFromWindow(
                activity.windowToken,
                0
            )
        }
    }
}


fun ViewGroup.inflateItemView(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)


fun TextView.setTextAppearanceCompat(style: Int) {
    setTextAppearance(style)
}

fun String.takeIfNotBlank(): String? {
    if (this.isBlank()) {
        return null
    }
    return this
}
