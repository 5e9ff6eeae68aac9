/*
 * Lets one app ask other apps for named string values over broadcasts, and answer such requests
 * from its own registered values. init records the context, the allowed signature checksums and
 * this app's BroadcastStore in companion state. The static Receiver is instantiated by the system,
 * so it reads only that companion state. request sends one broadcast per package that declares the
 * Receiver, then polls the shared queue for replies carrying its UUID, which the Receiver fills as
 * replies arrive.
 */
package com.fendedex.shared_lib

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import timber.log.Timber

// Exchanges basic string values between apps over broadcasts.
// Requests are answered only for packages whose signing certificate checksum is listed in [appSignatures].

class SharedStore(
  private val appSignatures: Map<String, List<String>>,
  private val store: BroadcastStore,
) {
  /**
   * Lateinit and set only by init, so request or getSource before init throws.
   */
  private lateinit var context: () -> Context
  private val logger: (String) -> Unit = { message -> Timber.tag("SharedStore").w(message) }

  /*
   Part 1 - SETUP
  */

  data class BroadcastData(private val id: String, val allowedPackages: List<String>, val value: suspend () -> String)
  /**
   * body runs against the new instance, so register calls inside the builder lambda fill dataStore
   * before the constructor returns.
   */
  class BroadcastStore(private val defaultAllowedPackages: List<String>, body: BroadcastStore.() -> Unit) {
    val dataStore: MutableMap<String, BroadcastData> = mutableMapOf()

    init {
      apply(body)
    }

    fun register(key: String, allowedPackages: List<String>? = null, value: suspend () -> String): BroadcastStore {
      // Registering a key again replaces the earlier entry; a null allowedPackages falls back to
      // the store-wide default.
      dataStore[key] = BroadcastData(key, allowedPackages = allowedPackages ?: defaultAllowedPackages, value = value)
      return this
    }
  }

  private fun getSource(): String = context().packageName ?: ""
  companion object {
    /**
     * Shared by every instance and by Receiver; all reads and writes lock on the set itself.
     */
    val queue = HashSet<Bundle>() // Received responses, picked up by request uuid in pollResult and dropped after a second
    /**
     * Keyed by package name, so Receiver finds the store of the app it runs in via
     * context.packageName.
     */
    val registeredStore = mutableMapOf<String, BroadcastStore>()
    var appSignaturesObject: Map<String, List<String>> = mapOf()
      private set

    // Base64 encoded SHA-256 of the given bytes
    @Throws(NoSuchAlgorithmException::class)
    fun checksum(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").run {
      update(bytes)
      Base64.encodeToString(digest(), Base64.NO_WRAP)
    }
  }

  /**
   * Must run in each process that serves requests; without it Receiver finds no store and sends no
   * reply, and appSignaturesObject stays empty so every check fails.
   */
  fun init(context: Context) {
    this.context = { context }
    appSignaturesObject = appSignatures
    registeredStore[getSource()] = store
    log { "Registered as in scope of current app = ${this.context().packageName}" }
  }

  /**
   * msg is evaluated only here, and any exception from building or writing it is printed instead
   * of thrown.
   */
  fun log(msg: () -> String) = logger.also { runCatching { it(msg()) }.onFailure { it.printStackTrace() } }

  class Receiver : BroadcastReceiver() {
    /**
     * Each signer's bytes become a Base64 SHA-256 string, the form appSignatures entries must use;
     * any lookup failure yields an empty list, which fails the check.
     */
    private fun getAppSignatures(context: Context, packageName: String?): List<String> {
      return try {
        val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } else {
          context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        }
          
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          packageInfo.signingInfo.apkContentsSigners
        } else {
          packageInfo.signatures
        }
          
        signatures.map { signature ->
          val checksum = checksum(signature.toByteArray())
          checksum
        }
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        emptyList()
      } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
      }
    }

    /**
     * Succeeds only if the package is listed and one of its current signer checksums equals a
     * listed one, e.g. allowed ["abc"] and signers ["xyz", "abc"] pass.
     */
    private fun checkAppSignature(context: Context, packageName: String?, appSignatures: Map<String, List<String>>): Result<Unit> {
      return runCatching {
        val allowedSignatures = appSignatures[packageName] ?: throw IllegalStateException(", missing")
        val requestSignatures = getAppSignatures(context, packageName)
        val result = allowedSignatures.any { allowed -> requestSignatures.any { sig -> sig == allowed } }
        // The message starts with a comma because it is appended to the reject text.
        if(!result) throw IllegalStateException(", $requestSignatures but $allowedSignatures came")
      }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
      // Broadcasts missing context, intent, extras or any of the three string extras are dropped
      // without a reply.
      if (context == null || intent == null) return
      val extras = intent.extras ?: return

      val sourcePkg = extras.getString("3d000c8c-11b8-45ad-8fa9-fdacdaa16d99") ?: return
      val sourceType = extras.getString("2712e09b-2575-4f6e-a5dd-1dda59de57c8") ?: return
      val sourceUuid = extras.getString("f563f680-9676-4d6b-b958-33e676275fa7") ?: return
      val replyPackage = intent.`package`
      
      fun reject(data: String) {
        // Replies go to the package the incoming intent was addressed to, carrying sourceUuid and
        // a single key.
        send(context, replyPackage, sourceUuid, listOf("f563f680-4f6e-4343-aaba-22bb6dc54423"), listOf(data))
      }

      // Broadcasts naming this app as sender are ignored.
      if (sourcePkg == context.packageName) return
      // The first onFailure sends the reject, the second leaves onReceive, so a failed check sends
      // one reply and stops.
      checkAppSignature(context, sourcePkg, appSignaturesObject).onFailure { reject("Thieflings not allowed ${it.message}") }.onFailure { return }
      val requestKeys = extras.getStringArrayList("9c3c576c-af9b-422e-aaba-6075a6ffeb0b")?.takeIf { it.isNotEmpty() }
        ?: return reject("Voidlings not allowed")

      // Sender type values not matched below are ignored.
      when(sourceType) {
        "7074981f-4e86-4343-85ad-8121e0e6b333" -> runBlocking {
          val providerStore = registeredStore[context.packageName]?.dataStore ?: return@runBlocking
          // Unknown or not-allowed keys give null at their index, keeping values aligned with
          // requestKeys: keys [a, b] with only a allowed yield [va, null].
          val values = requestKeys.map { key ->
            val source = providerStore[key]
            val isAllowed = source?.allowedPackages?.contains(sourcePkg) ?: false
            if (isAllowed) source?.value?.invoke() else null
          }
          send(context, sourcePkg, sourceUuid, requestKeys, values)
        }

        "3aeca241-bbbf-4abc-ad6e-ab4debf39629" -> {
          // The sender's package is stored under "package" so filterResults can key results by it.
          extras.putString("package", sourcePkg)
          synchronized(queue) { queue.add(extras) }
          // Each reply stays in the queue for one second whether or not pollResult picked it up.
          GlobalScope.launch {
            withContext(Dispatchers.IO) {
              delay(1000)
              synchronized(queue) { queue.remove(extras) }
            }
          }
        }
      }
    }

    /**
     * The type extra is always the reply value, so the receiving Receiver queues the intent rather
     * than answering it; keys and data are parallel lists.
     */
    internal fun send(context: Context, targetPackage: String?, uuid: String, keys: List<String>, data: List<String?>) {
      Intent("fendedex.shared.store.SEND_DATA").apply {
        `package` = targetPackage
        putExtra("f563f680-9676-4d6b-b958-33e676275fa7", uuid) // Is sent back
        putExtra("2712e09b-2575-4f6e-a5dd-1dda59de57c8", "3aeca241-bbbf-4abc-ad6e-ab4debf39629")
        putExtra("3d000c8c-11b8-45ad-8fa9-fdacdaa16d99", context.packageName)
        putExtra("81ecdfe5-685f-47b9-b261-780770ebb762", ArrayList(data))
        putExtra("9c3c576c-af9b-422e-aaba-6075a6ffeb0b", ArrayList(keys))
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (keys.contains("f563f680-4f6e-4343-aaba-22bb6dc54423")) Timber.tag(Receiver::class.java.simpleName).w("$keys = $data")
      }.also(context::sendBroadcast)
    }
  }

  /*
   Part 2 - UTILS
  */

  suspend fun request(keys: List<String>, packages: List<String>): Map<String, Map<String, String>> {
    // Only packages that have a launch intent are asked
    val validPackages = packages.filter { context().packageManager.getLaunchIntentForPackage(it) != null }
    // Nothing is sent when no package can be launched or no key is asked.
    if (validPackages.isEmpty() || keys.isEmpty()) return emptyMap()

    suspend fun send(configure: suspend Bundle.() -> Unit): List<Bundle> {
      // A fresh UUID per call lets pollResult tell this request's replies apart; it is put after
      // configure, so configure cannot replace it.
      val requestUuid = UUID.randomUUID().toString()
      val packet = Intent("fendedex.shared.store.SEND_DATA").apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtras(Bundle().apply { configure() }.apply { putString("f563f680-9676-4d6b-b958-33e676275fa7", requestUuid) })
      }
      val result = sendBroadcastToPackages(context(), packet, validPackages, logAction = { context -> log { "Sent request from package ${context.packageName}" } })
      // Zero reached packages skips polling.
      return if(result <= 0) emptyList() else pollResult(requestedUuid = requestUuid, rate = 50, minTime = 250, maxTime = 5000)
    }

    // Keeps only reply bundles and maps each sender package to key-value pairs; a reply without
    // values or with a different count empties the whole result.
    fun filterResults(results: List<Bundle>): Map<String, Map<String, String>> {
      return results.filter { bundle ->
        bundle.getString("2712e09b-2575-4f6e-a5dd-1dda59de57c8") == "3aeca241-bbbf-4abc-ad6e-ab4debf39629"
      }.map { bundle ->
        val values = bundle.getStringArrayList("81ecdfe5-685f-47b9-b261-780770ebb762") ?: return emptyMap()
        if (keys.size != values.size) return emptyMap()
        val kv = mutableMapOf<String, String>().apply { keys.forEachIndexed { index, key -> put(key, values[index]) } }
        // If one package replies twice, toMap keeps the later bundle.
        bundle.getString("package").orEmpty() to kv
      }.toMap()
    }

    log { "Add keys to request, keys: $keys" }
    return send {
      putString("2712e09b-2575-4f6e-a5dd-1dda59de57c8", "7074981f-4e86-4343-85ad-8121e0e6b333")
      putString("3d000c8c-11b8-45ad-8fa9-fdacdaa16d99", getSource())
      putLong("e75c53b6-62a0-43fd-96d4-3e91fe522041", 1_000L)
      putStringArrayList("9c3c576c-af9b-422e-aaba-6075a6ffeb0b", ArrayList(keys))
    }.let(::filterResults)
  }

  /**
   * Returns every queued bundle matching the UUID at the first non-empty check, so replies
   * arriving later are missed. With minTime 250, rate 50, maxTime 5000: first check after 250 ms,
   * then every 50 ms while maxTime falls 4950, 4900 … 0, giving up after 250 + 100 × 50 = 5250 ms.
   */
  private suspend fun pollResult(requestedUuid: String, rate: Long, minTime: Long, maxTime: Long): List<Bundle> {
    delay(minTime)
    return synchronized(queue) { queue.filter { bundle -> bundle.getString("f563f680-9676-4d6b-b958-33e676275fa7") == requestedUuid } }.takeIf { it.isNotEmpty() } ?: when {
      maxTime <= 0L -> emptyList<Bundle>()
      else -> {
        delay(minOf(rate, maxTime)) // <- Interval is minimal of [maxTime] / [rate]
        pollResult(requestedUuid, rate, minTime = 0L, maxTime = maxTime - rate) // Check recursively until [maxTime]
      }
    }
  }

  /**
   * Counts packages that declare a receiver with Receiver's class name and accepted the broadcast;
   * the same intent is retargeted with setPackage for each one.
   */
  private fun sendBroadcastToPackages(context: Context, intent: Intent, packageNames: List<String>, logAction: ((Context) -> Unit)? = null): Int {
    return packageNames.fold(0) { acc, packageName ->
      val broadcastReceivers = context.packageManager.getPackageInfo(packageName, PackageManager.GET_RECEIVERS)?.receivers ?: emptyArray()
      if (broadcastReceivers.find { it?.name == "com.fendedex.shared_lib.SharedStore\$Receiver" } != null) {
        intent.setPackage(packageName)
        try {
          context.sendBroadcast(intent)
          // also on 1 runs logAction once per successful send and still adds 1.
          acc + 1.also { logAction?.invoke(context) }
        } catch (e: Exception) {
          log { "Failed to send broadcast to $packageName: ${e.message}" }
          acc
        }
      } else acc
    }
  }
}
