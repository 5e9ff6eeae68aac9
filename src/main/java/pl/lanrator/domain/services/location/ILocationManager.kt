/*
 * Declares a location permission check and a flow of location updates.
 */
package pl.lanrator.domain.services.location

import android.location.Location

import kotlinx.coroutines.flow.Flow

interface ILocationManager {
    fun hasLocationPermission(): Boolean
    fun listenToLocation(): Flow<Location>
}
