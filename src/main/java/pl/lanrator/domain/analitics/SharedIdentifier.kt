/*
 * Keeps one identifier value in step across cooperating apps on the device by using broadcasts.
 * init stores the context and adds the instance to a static registry. get then tries sources in
 * order: a one-time initial value, the stored local value, answers from the allowed packages, and
 * finally generate. It saves whatever it picks in the "identifiers" SharedPreferences. send
 * broadcasts requests tagged with a random uuid. The nested Receiver answers GET requests and
 * holds RESULT replies in a shared queue, where pollResult matches them by uuid until their ttl
 * runs out.
 */
package pl.lanrator.domain.analitics

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.content.BroadcastReceiver
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

inline var Bundle.data: String?
    get() = this.getString("data")
    set(value) {
        this.putString("data", value)
    }

inline var Bundle.dataTs: Long
    get() = this.getLong("data_ts")
    set(value) {
        this.putLong("data_ts", value)
    }

inline var Bundle.id: String?
    get() = this.getString("id")
    set(value) {
        this.putString("id", value)
    }

inline var Bundle.request: String?
    get() = this.getString("request")
    set(value) {
        this.putString("request", value)
    }

inline var Bundle.requesterId: String?
    get() = this.getString("answer")
    set(value) {
        this.putString("answer", value)
    }

inline var Bundle.source: String?
    get() = this.getString("source")
    set(value) {
        this.putString("source", value)
    }

inline var Bundle.ttl: Long
    get() = this.getLong("ttl")
    set(value) {
        this.putLong("ttl", value)
    }

inline var Bundle.uuid: String?
    get() = this.getString("uuid")
    set(value) {
        this.putString("uuid", value)
    }

/**
 * Sends the intent to each resolved receiver in turn by setting an explicit component. It skips
 * this app's own receivers and any package not in allowedPackages, and returns how many broadcasts
 * went out. The same Intent object is changed for each receiver, so onItemSent sees the component
 * that is current for that send.
 */
fun Context.sendBroadcastToPackages(
    intent: Intent,
    allowedPackages: List<String>,
    onItemSent: (ComponentName, Intent) -> Unit
): Int {
    var sentRecords = 0
    val receivers = packageManager.queryBroadcastReceivers(intent, 0)
    receivers.forEach {
        val pkgName = ComponentName(it.activityInfo.packageName,  it.activityInfo.name)
        if(pkgName.packageName == packageName) {//exclude self.
            return@forEach
        }
        intent.component = pkgName
        if(allowedPackages.contains(pkgName.packageName)) {
            sendBroadcast(intent)
            sentRecords++
            onItemSent(pkgName, intent)
        }
    }
    return sentRecords
}


/**
 * hoppingInterval is in milliseconds, 30 minutes by default. With allowHopping, a stored value
 * younger than this is returned without asking other apps.
 */
open class SharedIdentifier(
    val id: String,
    val allowedPackages: List<String>,
    private val allowHopping: Boolean = false,
    private val hoppingInterval: Long = 30 * 60 * 1000L,
    private val logger: ((String) -> Unit)? = ::logWarning,
    private val onFailure: (Throwable) -> Unit = ::logFailure,
    private val initial: suspend Context.() -> String? = { null },
    private val generate: suspend Context.() -> String,
) {


    // Must be set by init, or by Receiver for temporary instances, before any preference access.
    // Otherwise reading this lateinit property throws.
    private lateinit var context: () -> Context
    private val prefs: SharedPreferences
        get() = context().getSharedPreferences("identifiers", Context.MODE_PRIVATE)
    private val now get() = System.currentTimeMillis()
    private var initialApplied: Boolean
        get() = prefs.getBoolean("$id.initial.applied", false)
        set(value) = prefs.edit().putBoolean("$id.initial.applied", value).apply()
    // Stored as 0 when absent, and any value that is not positive reads back as null.
    private var localDate: Long?
        get() = prefs.getLong("$id.ts", 0).takeUnless { it <= 0 }
        set(value) = prefs.edit().putLong("$id.ts", value ?: 0).apply()
    private var localId: String?
        get() = prefs.getString("$id.value", "")?.takeIf { it.isNotEmpty() }
        set(value) = prefs.edit().putString("$id.value", value ?: "").apply()

    private var refreshing = false

    open suspend fun get(): String {
        if (refreshing) {
            delay(100)
            get()
        }
        refreshing = true
        val now = now
        // True while the stored value is younger than hoppingInterval. Stored at 1,000,000 with
        // the default 1,800,000 interval, it stays true until now reaches 2,800,000. With no
        // stored date the sum is 0 + interval, which is below the current time, so it is false.
        val hopping = (localDate ?: 0) + hoppingInterval > now
        return try {
            getImpl(hopping)
        } finally {
            val time = System.currentTimeMillis() - now
            log {
                "Get($id) took $time ms " + when {
                    !allowHopping -> "localUpdated: ${localDate}"
                    hopping/*already was hopped*/ -> "localUpdated: ${localDate} (cached)"
                    else -> "localUpdated: ${localDate} (hopped)"
                }
            }
            refreshing = false
        }
    }

    // With hopping allowed, each external answer counts twice and the local value counts once, and
    // the most frequent value wins. For example, answers [A, B] with local B give A=2 and B=3, so
    // B wins. Without hopping, the newest answer is taken, because sendRequest sorts by dataTs.
    open suspend fun getExternal(): String? = sendRequest().mapNotNull { it.data }
        .let {
            if (allowHopping) {
                // if allowed hopping then add local id to see if it outlines
                (it + it + listOfNotNull(localId))
                    .groupBy {
                        it
                    }
                    .mapValues { it.value.size }.toList().sortedByDescending { it.second }.firstOrNull()?.first
            } else {
                it.firstOrNull()
            }
        }


    open suspend fun getImpl(hoppingUseLocal: Boolean): String {

        // The flag is saved before initial is called. So a null or failing initial is not tried
        // again until reset clears the flag.
        if (!initialApplied) {
            initialApplied = true
            runCatching {
                context().initial()
            }.onFailure(onFailure).getOrNull()?.let {
                return updateLocal(it)
            }
        }

        // Without hopping, any stored value is final. With hopping, it is reused only while it is
        // still fresh.
        if (!allowHopping || hoppingUseLocal) {
            localId?.let {
                return it
            }
        }

        return runCatching {
            getExternal()
        }.onFailure(onFailure).getOrNull()?.run {
            updateLocal(this)
        } ?: run {
            // When no other app answered, a stale local value is still preferred over generating a
            // new one.
            if (allowHopping) {
                localId?.let {
                    return it
                }
            }

            // If generate throws, an empty string is returned and nothing is stored.
            runCatching {
                context().generate()
            }.onFailure(onFailure).getOrNull()?.run {
                updateLocal(this)
            } ?: ""
        }

    }


    open suspend fun refresh() {
        val value = get()
        log { refreshMessage(this@SharedIdentifier, value) }
    }

    // The empty string and 0 written here are read back as absent, so the next get starts again
    // from the initial value.
    open fun reset() {
        localId = ""
        localDate = 0
        initialApplied = false
    }

    // Broadcasts a GET for this id and keeps only RESULT replies with non-blank data, newest
    // dataTs first.
    suspend fun sendRequest() = send(this) {
        request = "GET"
        data = this@SharedIdentifier.id
        source = context().packageName
        ttl = 2000
    }.filter { it.request == "RESULT" }
        .filter { !it.data.isNullOrBlank() }.sortedByDescending { it.dataTs }

    open suspend fun getLocal() = localId

    // Does not wait for replies. requesterId carries the requester's uuid so that the requester's
    // pollResult can match this reply.
    suspend fun sendResponse(requesterId: String) {
        send(this, false) {
            request = "RESULT"
            this.requesterId = requesterId
            data = getLocal()
            dataTs = localDate ?: 0
            ttl = 2000
        }.sortedByDescending { it.dataTs }
    }

    // Registering under id replaces any earlier instance with the same id. With refreshNow, get
    // runs in the background on the IO dispatcher.
    fun init(context: Context, refreshNow: Boolean, reset: Boolean) {
        registered[id] = this
        this.context = { context }
        log { registeredMessage(this@SharedIdentifier) }

        if (reset) {
            reset()
        }
        if (refreshNow) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) { refresh() }
            }
        }
    }

    open fun updateLocal(value: String) = value.also {
        localId = it
        localDate = now
    }

    // The message lambda is evaluated only when a logger is set. Errors while building or writing
    // the message go to onFailure.
    fun log(msg: () -> String) = logger.also { logger ->
        logger ?: return@also
        try {
            logger(msg())
        } catch (e: Throwable) {
            onFailure(e)
        }
    }


    // Handles only broadcasts from other packages. An id with no registered instance gets a
    // temporary one with no allowed packages, so its GET reply reaches no receiver.
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context ?: return
            intent ?: return

            val data = intent.extras ?: return
            val source = data.source ?: return
            if (source == context.packageName) return

            val identifier = data.id?.let { registered[it] } ?: SharedIdentifier(data.id ?: "", allowedPackages = emptyList(), generate = { "" }).apply {
                this.context = {
                    context
                }
            }

            identifier.log { receivedMessageText(data, context) }
            when (data.request) {
                "GET" -> runBlocking {
                    identifier.sendResponse(data.uuid ?: return@runBlocking)

                }

                "RESULT" -> {
                    // Replies stay in the queue for their ttl in milliseconds, so pollResult can
                    // find them, and are then removed.
                    queue.add(data)
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            delay(data.ttl)
                            queue.remove(data)
                        }
                    }
                }
            }


        }
    }

    companion object {
        private fun receivedMessageText(data: Bundle, context: Context): String {
            return "received message from ${data.source} to ${context.packageName} data: ${data.keySet().associateWith { data.get(it) }}"
        }

        val registered = hashMapOf<String, SharedIdentifier>()
        val queue: MutableSet<Bundle> = ConcurrentHashMap.newKeySet()
        private fun registeredMessage(identifier: SharedIdentifier) = "Registered " + identifier.id + " as in scope of current app"
        private fun logFailure(it: Throwable) = it.printStackTrace()

        private fun logWarning(it: String) = Timber.w("SharedIdentifiers", it)

        private fun refreshMessage(identifier: SharedIdentifier, value: String) = "Refreshed ${identifier.id}, current value $value"

        private fun sentMessageText(
            data: Bundle,
            context: Context,
            name: ComponentName,
        ) = "sent message from ${context.packageName} to ${name.packageName} data: ${data.keySet().associateWith { data.get(it) }}"

        private fun logSend(bundle: Bundle, context: Context, name: ComponentName, intent: Intent, owner: SharedIdentifier) {
            owner.log { sentMessageText(bundle, context, name) }
        }



        /**
         * Runs query first and then overwrites id, uuid and source, so the query cannot change
         * them. It waits for replies only when at least one broadcast went out and awaitResponse
         * is set. Otherwise it returns an empty list.
         */
        suspend fun send(
            owner: SharedIdentifier,
            awaitResponse: Boolean = true,
            maxPoll: Long = 10_000,
            query: suspend Bundle.() -> Unit,
        ): List<Bundle> {
            val cnt = owner.context()

            val intent = Intent("com.appsoup.identifier.IDENTIFIER")
            val uuid = UUID.randomUUID().toString()

            val data = Bundle()

            query(data)

            data.id = owner.id
            data.uuid = uuid
            data.source = cnt.packageName

            intent.putExtras(data)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            val res = cnt.sendBroadcastToPackages(intent, owner.allowedPackages) { name, sent ->
                logSend(data, cnt, name, sent, owner)
            }

            return res.takeIf { it > 0 }?.takeIf { awaitResponse }?.let {
                pollResult(uuid, rate = 50, minTime = 250, maxTime = maxPoll)
            } ?: listOf()


        }

        /**
         * Waits minTime, then checks the queue every rate milliseconds while maxTime stays
         * positive. With rate 50, minTime 250 and maxTime 10,000, that is up to about 10.25
         * seconds. Returns the first non-empty batch of matching replies.
         */
        suspend fun pollResult(requested: String, rate: Long, minTime: Long, maxTime: Long): List<Bundle> {
            delay(minTime)
            return queue.filter { it.requesterId == requested }.takeIf { it.isNotEmpty() } ?: if (maxTime > 0) {
                delay(minOf(rate, maxTime))
                pollResult(requested, rate, 0, maxTime - rate)
            } else {
                listOf()
            }
        }
    }


}
