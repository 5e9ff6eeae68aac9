/*
 * Shares one device identifier among cooperating apps by explicit broadcasts. deviceId() first
 * tries a supplier from the config, then the stored preference. Failing both, it broadcasts a
 * request to whitelisted receivers in other packages and polls a queue that receiveMessage fills
 * with matching answers. If no answer arrives, it falls back to a random UUID, which it also
 * stores. receiveMessage answers incoming requests with the stored id and queues results, dropping
 * each after its ttl. updateConfig has to fill the whitelist first; otherwise sendMessage reaches
 * no one and a fresh UUID is made.
 */
package com.fendedex.fenix.v2.domain.ids

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixConfig
import com.fendedex.fenix.v2.core.FenixLog
import com.fendedex.fenix.v2.domain.SharedStringPref
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal object FenixIdentifiers {
    // Answers received from other apps, each kept for its ttl
    private val queue: HashSet<Result> = HashSet()

    private val log: (() -> String) -> Unit = { message ->
        if (Fenix.initialized && Fenix.config.inDebug) FenixLog.w("FenixIdentifiers", message.invoke())
    }

    private val cfg: FenixConfig get() = Fenix.config

    private val context: Context get() = Fenix.applicationContext

    private var deviceId: String? by SharedStringPref("fenix.identifier", "device.id", null)

    private var whiteList: String? by SharedStringPref("fenix.identifier", "requests.whitelist", null)

    /**
     * Resolution order is config supplier, then stored preference, then an answer from another
     * app, then a new random UUID.
     */
    private suspend fun deviceIdImpl(): String {
        Fenix.awaitInitialized()
        cfg.deviceId?.let { return it.invoke() }
        deviceId?.let { return it }
        val old = sendMessage(
            context,
            bundleOf("request" to "deviceId")
        ) ?: return UUID.randomUUID().toString().also { deviceId = it }
        // The answer is matched by the uuid of our own request, so only replies to this request
        // count.
        val result = pollResult(old, "deviceId", 8000, 50)
        if (result != null && result.data.isNotEmpty()) {
            // A consumed answer is removed at once rather than waiting for its ttl cleanup.
            synchronized(queue) { queue.remove(result) }
            deviceId = result.data
            return result.data
        }
        return UUID.randomUUID().toString().also { deviceId = it }
    }

    suspend fun appId(): String {
        Fenix.awaitInitialized()
        val appId = cfg.appId ?: return context.packageName
        return appId.invoke() ?: context.packageName
    }

    fun appIdSync(): String = runBlocking {
        appId()
    }

    @Volatile
    private var deviceIdRefreshing = false

    /**
     * Check and set happen under one lock, so exactly one caller wins the flag.
     */
    private fun tryStartRefresh(): Boolean = synchronized(this) {
        if (deviceIdRefreshing) false else { deviceIdRefreshing = true; true }
    }

    // Concurrent callers wait until the running lookup has finished
    suspend fun deviceId(): String = if (tryStartRefresh()) {
        try {
            deviceIdImpl()
        } finally {
            deviceIdRefreshing = false
        }
    } else {
        // A losing caller retries every 100 ms; once the winner has stored an id, the retry
        // returns it from the preference.
        delay(100)
        deviceId()
    }

    fun deviceIdSync(): String = runBlocking {
        deviceId()
    }

    /**
     * A matching entry is found by both uuid and request name, so an answer to a different request
     * is never taken.
     */
    private suspend fun pollResult(
        id: String,
        request: String,
        timeOut: Long,
        rate: Long
    ): Result? =
        synchronized(queue) { queue.firstOrNull { it.uuid == id && it.request == request } }
            ?: if (timeOut <= 0) null else {
                // With timeOut 8000 and rate 50, the queue is checked at 8000, 7950, … 0, which is
                // 161 checks over about 8 s, before null is returned.
                val startingTimeOut = timeOut.coerceAtMost(rate)
                delay(startingTimeOut)
                pollResult(id, request, timeOut - rate, rate)
            }

    internal fun receiveMessage(context: Context, intent: Intent) {
        val data = intent.extras ?: return
        val old = data.getString("uuid") ?: return
        val oldAnswer = data.getString("answer")
        val source = data.getString("source") ?: return
        val ttl = data.getLong("ttl", 2000)
        // Our own broadcasts reach our own receiver too, so they are ignored.
        if (source == context.packageName) return
        log {
            "received message ${context.packageName} data: ${intent.extras?.let { extras ->
                extras.keySet().map { it to extras.get(it) }.toMap()
            }}"
        }
        if (data["request"] == "deviceId") {
            // The request's uuid is passed as the answer, which lets the requester match this
            // reply in pollResult.
            sendMessage(
                context,
                bundleOf("result" to "deviceId", "data" to (deviceId ?: return), "ttl" to 2000L),
                old
            )
        }
        data["result"]?.also {
            // The Result's uuid is the sender's answer field, meaning the requesting side's
            // original uuid.
            Result(
                oldAnswer ?: "",
                data.getString("result", ""),
                data.getString("data", "")
            ).also {
                synchronized(queue) { queue.add(it) }
                // Each queued result expires after its ttl, 2000 ms by default, so unclaimed
                // answers do not pile up.
                GlobalScope.launch {
                    delay(ttl)
                    synchronized(queue) { queue.remove(it) }
                }
            }
        }
    }

    fun sendMessage(context: Context, extra: Bundle, answer: String? = null): String? {
        val intent = Intent("com.fendedex.fenix.v1.IDENTIFIER")
        val manager = context.packageManager
        val uuid = UUID.randomUUID().toString()
        intent.putExtras(extra)
        intent.putExtra("uuid", uuid)
        intent.putExtra("answer", answer)
        intent.putExtra("source", context.packageName)
        var hasSent = false
        // The whitelist is stored as package names joined with "|", as written by updateConfig.
        val allowed = whiteList?.split("|") ?: emptyList()
        val provider = "com.fendedex.fenix.v1.identifier.provider"
        manager.queryBroadcastReceivers(intent, 0).forEach { info ->
            val componentInfo = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
            // Setting the component makes each broadcast explicit, aimed at one receiver at a
            // time.
            intent.component = componentInfo
            if (componentInfo.packageName != context.packageName && allowed.contains(componentInfo.packageName)) {
                if (!hasSent) {
                    log {
                        "sent message ${context.packageName} data: ${intent.extras?.let { extras ->
                            extras.keySet().map { it to extras.get(it) }.toMap()
                        }}"
                    }
                    hasSent = true
                }
                log {
                    "Sending to ${componentInfo.packageName} with ${componentInfo.packageName}.$provider"
                }
                if (allowed.contains(componentInfo.packageName)) {
                    context.sendBroadcast(intent)
                }
            }
        }
        // The uuid is returned only if at least one whitelisted receiver in another package was
        // found, so null means no one to ask.
        return if (hasSent) uuid else null
    }

    internal fun updateConfig(cfg: FenixConfig) {
        this.whiteList = cfg.deviceIdGroup.joinToString("|") { it }
    }

    data class Result(
        val uuid: String,
        val request: String,
        val data: String
    )
}
