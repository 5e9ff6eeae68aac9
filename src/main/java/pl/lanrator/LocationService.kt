/*
 * Exposes device location as a Flow backed by the Play services fused location provider.
 * Collecting listenToLocation checks permission first, then registers a callback that pushes the
 * newest fix of each batch into the flow until the collector stops.
 */
package pl.lanrator

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pl.lanrator.domain.services.location.ILocationManager

class LocationService(private val context: Context) : ILocationManager {

    /**
     * Created on first access, so constructing the service does not touch Play services.
     */
    private val client: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Returns true when either coarse or fine location is granted; one of them is enough.
     */
    override fun hasLocationPermission(): Boolean {
        return (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            ) ||
            (
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                )
    }

    /**
     * The lint warning is suppressed because the permission check below runs before
     * requestLocationUpdates.
     */
    @SuppressLint("MissingPermission")
    override fun listenToLocation(): Flow<Location> = callbackFlow {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isNetworkLocationEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Cancelling when permission is missing; updates are requested only with permission.
        if (!hasLocationPermission()) {
            // Cancels the producer scope before any request is made, so no callback is registered
            // and nothing is emitted.
            cancel()
            return@callbackFlow
        }

        // Both the normal and the fastest interval are 5,000 ms, so updates come about every five
        // seconds.
        val locationRequest = LocationRequest.create().setInterval(5_000).setFastestInterval(5_000)
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                super.onLocationResult(result)
                // Only the last location of each batch is forwarded; send suspends, so it runs in
                // a new coroutine of the producer scope.
                result.locations.lastOrNull()?.let { location ->
                    launch { send(location) }
                }
            }
        }

        // Callbacks are delivered on the main looper.
        client.requestLocationUpdates(
            locationRequest,
            callback,
            Looper.getMainLooper()
        )

        // Keeps the flow open until the collector cancels, then removes the callback so updates
        // stop.
        awaitClose {
            client.removeLocationUpdates(callback)
        }
    }
}
