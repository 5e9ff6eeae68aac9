package pl.lanrator.domain.services

import java.io.File

/**
 * Tells whether the app may run on this device: not on a rooted one (an su binary on the system
 * paths).
 */
class SecurityService {

    enum class Result { Success, DeviceRooted }

    fun isAppAllowedToRunNormally(): Result =
        if (SU_PATHS.any { File(it).exists() }) Result.DeviceRooted else Result.Success

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su",
        )
    }
}
