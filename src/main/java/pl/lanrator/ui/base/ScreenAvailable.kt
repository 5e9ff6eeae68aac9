/*
 * Lets a screen report availability; both checks default to true.
 */
package pl.lanrator.ui.base

import android.net.Uri

interface ScreenAvailable {
    val deeplinkForChangeHall: Uri

    suspend fun isAvailableOnHall(): Boolean = true

    suspend fun isAvailable(): Boolean = isAvailableOnHall()
}
