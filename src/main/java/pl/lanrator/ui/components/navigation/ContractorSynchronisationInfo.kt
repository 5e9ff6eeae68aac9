package pl.lanrator.ui.components.navigation

import java.util.concurrent.TimeUnit
import pl.lanrator.ui.base.now

/**
 * The owner (login, business unit and contractor) synchronised last and when (epoch millis), kept
 * as text in Cfg.Flags.lastSyncForContractor.
 */
data class ContractorSynchronisationInfo(
    val ownerId: String,
    val lastSync: Long,
) {
    fun parseToString(): String = "$ownerId$SEPARATOR$lastSync"

    /**
     * Whole days since the last synchronisation; a never-synchronised owner (lastSync 0) gives the
     * days since the epoch.
     */
    fun getDaysFromLastSync(): Long = TimeUnit.MILLISECONDS.toDays(now() - lastSync)

    companion object {
        private const val SEPARATOR = ";"

        /**
         * Reads the text written by parseToString; empty or malformed text gives an empty owner
         * and a lastSync of 0.
         */
        fun parseFromString(text: String): ContractorSynchronisationInfo =
            ContractorSynchronisationInfo(
                ownerId = text.substringBeforeLast(SEPARATOR, ""),
                lastSync = text.substringAfterLast(SEPARATOR, "").toLongOrNull() ?: 0L,
            )
    }
}
