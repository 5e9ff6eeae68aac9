package com.fendedex.fenix.v2.core

/**
 * Wraps a value delivered once: getContentIfNotHandled gives it to the first reader only, while
 * content reads it without consuming it.
 */
open class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
