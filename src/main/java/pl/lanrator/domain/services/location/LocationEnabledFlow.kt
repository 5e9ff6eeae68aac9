package pl.lanrator.domain.services.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import pl.lanrator.domain.context

/**
 * Whether location is switched on in the system settings (GPS or network), emitted at once and
 * again whenever the providers change.
 */
fun locationEnabledFlow(): Flow<Boolean> = callbackFlow {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    fun emitEnabled() {
        trySend(
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        )
    }
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = emitEnabled()
    }
    context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    emitEnabled()
    awaitClose { context.unregisterReceiver(receiver) }
}.distinctUntilChanged()
