/*
 * Passes each broadcast it receives to FenixIdentifiers.receiveMessage and does nothing else.
 */
package com.fendedex.fenix.v1.domain.ids

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.fendedex.fenix.v2.domain.ids.FenixIdentifiers

internal class FenixIdentifierReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both arguments are nullable in this override; a broadcast missing either is dropped
        // silently.
        if (context == null || intent == null) return
        FenixIdentifiers.receiveMessage(context, intent)
    }
}
