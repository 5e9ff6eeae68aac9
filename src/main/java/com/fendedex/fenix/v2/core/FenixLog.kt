/*
 * Forwards error, warning and debug messages to Timber under the given tag, but drops every
 * message unless Fenix.debugLogs is true when called.
 */
package com.fendedex.fenix.v2.core

import com.fendedex.fenix.v2.Fenix

import timber.log.Timber

object FenixLog {
    fun e(tag: String, text: String) {
        if (Fenix.debugLogs)
            Timber.tag(tag).e(text)
    }

    fun w(tag: String, text: String) {
        if (Fenix.debugLogs)
            Timber.tag(tag).w(text)
    }

    fun d(tag: String, text: String) {
        if (Fenix.debugLogs)
            Timber.tag(tag).d(text)
    }
}
