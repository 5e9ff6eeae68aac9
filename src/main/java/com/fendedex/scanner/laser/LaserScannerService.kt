/*
 * Receives barcode scans on listed Point Mobile devices and passes each accepted code to
 * deliverCode. attach makes the instance a lifecycle observer: ON_RESUME registers it for the
 * scanner broadcast and ON_PAUSE unregisters it. On a PM67 the same steps also switch the
 * ScanManager settings through LaserPmSdkDevice. Otherwise onKeyDown collects typed characters and
 * delivers them once keys stop for keyDelay. Both paths pass the text through validateCode first.
 */
package com.fendedex.scanner.laser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * List of supported devices:
 *
 * Point Mobile
 * - PM66
 * - PM67
 */
@OptIn(KoinInternalApi::class)
abstract class LaserScannerService : BroadcastReceiver(), LifecycleEventObserver, KoinComponent {

    /**
     * Returns the value to deliver, or null to reject the text. The default accepts every string
     * unchanged.
     */
    open fun validateCode(code: String): Any? = code
    abstract fun deliverCode(code: Any)

    /**
     * If the owner is already resumed, the observer receives ON_RESUME right away and registration
     * starts at once.
     */
    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Returns false in every case, so the event is never reported as consumed.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?, repeatCount: Int? = null): Boolean {
        // With the default isLaserAllowed, this path runs only on a PM66 between onResume and
        // onPause.
        if (activated && isLaserAllowed() && isDeviceSdkSupported().not()) {
            event ?: return false

            val characters = charArrayOf(event.unicodeChar.toChar())
            if (characters.isNotEmpty() && characters[0].code != 0) { // 0 indicate special key like FUNCTION (on emulator)
                keyText = (keyText ?: "") + characters[0]
            }

            // Text from ACTION_MULTIPLE events is added only when a repeatCount is given.
            if (repeatCount != null) {
                keyText = (keyText ?: "") + keyMultipleTextDeprecated(event, repeatCount).orEmpty()
            }

            // Each key restarts the timer, so keys at 0, 10 and 20 ms are delivered together at
            // about 60 ms.
            keyJob?.cancel()
            keyJob = GlobalScope.launch(Dispatchers.Main) {
                delay(keyDelay)
                val text = keyText ?: ""
                // The buffer is cleared before delivery, so keys typed during deliverCode start a
                // new code.
                keyText = null
                keyJob = null
                validateCode(text)?.let(::deliverCode)
            }
        }
        return false
    }

    open fun onPause() {
        // Devices outside the list never register and never change the SDK settings.
        if (isSupported().not()) return
        activated = false

        kotlin.runCatching {
            // IMPORTANT NOTE:
            // this will not work if any BroadcastReceiver is registered in Manifest...
            // ...there is no way to unregister receiver registered in Manifest file
            // be sure that for that class no receiver is registered in Manifest
            val context = (this as? KoinScopeComponent)?.scope?.get<Context>() ?: getKoin().scopeRegistry.rootScope.get<Context>()
            // The Context comes from this instance's Koin scope when it has one, otherwise from
            // the root scope. runCatching absorbs the exception unregisterReceiver throws when
            // nothing was registered.
            context.applicationContext.unregisterReceiver(this)

            // Writes back the decoder settings saved in onResume.
            if (isDeviceSdkSupported()) laserPmSdkDevice.changeLaserWedgeModeDefault()
        }.onFailure {
            it.printStackTrace()
        }
    }

    open fun onResume() {
        if (isSupported().not()) return
        activated = true

        kotlin.runCatching {
            val context = (this as? KoinScopeComponent)?.scope?.get<Context>() ?: getKoin().scopeRegistry.rootScope.get<Context>()
            // The receiver is exported so broadcasts from other apps reach it. The filter needs
            // the device.scanner.EVENT action.
            ContextCompat.registerReceiver(
                    context.applicationContext,
                    this,
                    IntentFilter().apply {
                        addAction("device.scanner.EVENT")
                        addCategory(Intent.CATEGORY_DEFAULT)
                    },
                    ContextCompat.RECEIVER_EXPORTED
            )

            // Saves the current decoder settings before switching, so onPause can restore them.
            if (isDeviceSdkSupported()) laserPmSdkDevice.changeLaserWedgeModePreferred()
        }.onFailure {
            it.printStackTrace()
        }
    }

    open fun isLaserAllowed(): Boolean = isSupported()

    /**
     * The BRAND and MODEL values must match exactly, including case.
     */
    fun isSupported(): Boolean =
            Build.BRAND in listOf(POINT_MOBILE) && Build.MODEL in listOf(PM66, PM67)

    fun isDeviceSdkSupported(): Boolean =
            Build.BRAND in listOf(POINT_MOBILE) && Build.MODEL in listOf(PM67)

    /**
     * Flattens the extras to strings and drops the broadcast unless some value names a listed
     * barcode format. It then gives the first non-null validateCode result to deliverCode, trying
     * EXTRA_EVENT_DECODE_VALUE before all other values.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (isLaserAllowed().not()) return

        // Byte arrays are decoded as UTF-8, and extras with null values are left out.
        fun Bundle.dump(): Map<String, String> =
            buildMap<String, String> {
                this@dump.keySet().associateWith {
                    when (val value = this@dump[it]) {
                        is ByteArray -> {
                            value.toString(Charsets.UTF_8)
                        }
                        else -> value?.toString()
                    }
                }.mapNotNull { entry -> entry.value?.let { value -> entry.key to value } }
                        .associateTo(this@buildMap) { it.first to it.second }
            }

        fun CharSequence.asCharSequence(): CharSequence = this

        //TODO zostawic
        val availableCodeKeys = listOf("EXTRA_EVENT_DECODE_VALUE")

        val bundle = intent?.extras ?: return
        val data = bundle.dump()

        //TODO zostawic
        val extraCodeFormats = listOf(
            "CODE 128",
            "EAN 13",
            "EAN 8",
            "UPC A",
            "UPC E",
            "QR",
            "QR CODE",
        )
            .flatMap {
                // Each format is rejoined with every separator, so CODE 128 yields CODE128,
                // CODE-128, CODE_128 and CODE 128.
                it.split(" ")
                    .let { list ->
                        listOf("", "-", "_", " ")
                            .map { separator ->
                                list.joinToString(separator, transform = String::asCharSequence)
                            }
                    }
            }

            //TODO zostawic
        data.values.firstOrNull {
            // Values are uppercased first, so Code_128 matches.
            it.uppercase() in extraCodeFormats
        } ?: return

        // With the default validateCode, the decode value wins when present; otherwise the first
        // value in map order is used.
        val code = availableCodeKeys
            .mapNotNull(data::get)
            .plus(data.values)
            .firstNotNullOfOrNull(::validateCode)
            ?: return

        deliverCode(code)
    }

    /**
     * Gives event.characters, or an empty string when it is null, only for ACTION_MULTIPLE with
     * KEYCODE_UNKNOWN and repeatCount 0. Any other event, or a failure, gives null.
     */
    private fun keyMultipleTextDeprecated(event: KeyEvent, repeatCount: Int?): String? = runCatching {
        if (event.action == KeyEvent.ACTION_MULTIPLE && event.keyCode == KeyEvent.KEYCODE_UNKNOWN && repeatCount == 0) event.characters ?: "" else null
    }.getOrNull()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            else -> {}
        }
    }

    private companion object {
        const val PM66 = "PM66"
        const val PM67 = "PM67"

        const val POINT_MOBILE = "POINTMOBILE"
    }

    /**
     * Quiet time in milliseconds after the last key before the buffered text is delivered.
     */
    private val keyDelay = 40L
    /**
     * Set by onResume and cleared by onPause. While it is false, onKeyDown ignores keys.
     */
    private var activated = false
    private var keyText: String? = null
    /**
     * The pending delivery coroutine. It is replaced on each key and cleared when it runs.
     */
    private var keyJob: Job? = null
    private val laserPmSdkDevice = LaserPmSdkDevice()

}
