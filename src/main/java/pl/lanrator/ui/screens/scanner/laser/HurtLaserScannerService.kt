/*
 * Turns raw laser-scanner text into a ScanResult and hands it to whichever screen has set
 * onDetected. validateCode strips line breaks and spaces. It then tries the self-service check
 * (only when baskets allow it), the price check and the EAN checks in that order, and returns null
 * when none match. deliverCode passes the result to the callback. When no callback is set, it
 * opens the scanner screen by deep link and hands the result over after a delay. isLaserAllowed
 * combines device support, a user flag and an emulation flag.
 */
package pl.lanrator.ui.screens.scanner.laser

import com.fendedex.scanner.core.ScanFormat
import com.fendedex.scanner.core.ScanResult
import com.fendedex.scanner.laser.LaserScannerService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pl.lanrator.Cfg
import pl.lanrator.annotations.PageStore
import pl.lanrator.domain.asHurtDeepLink
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.domain.validation.EanCodeValidator
import pl.lanrator.domain.validation.PriceCodeValidator
import pl.lanrator.domain.validation.SelfServiceCodeValidator
import pl.lanrator.domain.validation.ValidationResult

object HurtLaserScannerService : LaserScannerService(), KoinComponent {
    /**
     * Set by the screen that wants scan results. When it is null, deliverCode opens the scanner
     * screen and expects this to be set within 500 ms.
     */
    var onDetected: ((ScanResult) -> Unit)? = null

    val baskets: Baskets by inject()
    val deeplinksService: DeeplinksService by inject()

    override fun validateCode(code: String): ScanResult? {
        if (code.isEmpty()) {
            return null
        }

        when {
            // Each recursive call removes one kind of whitespace. For example, "590 123\r\n"
            // becomes "590 123\r", then "590 123", then "590123" before validation goes on.
            code.contains("\n") -> return validateCode(code.replace("\n", ""))
            code.contains("\r") -> return validateCode(code.replace("\r", ""))
            code.contains(" ") -> return validateCode(code.replace(" ", ""))
        }

        // Validators are fetched from Koin on every call.
        val eanValidator: EanCodeValidator = get()
        val selfServiceValidator: SelfServiceCodeValidator = get()
        val priceValidator: PriceCodeValidator = get()

        // Both self-service and price codes are reported as CODE_128. Self-service codes count
        // only while the basket allows self-service.
        if (this.baskets.selfService.allowed && selfServiceValidator.validate(code) is ValidationResult.Valid) {
            return ScanResult(ScanFormat.CODE_128, code)
        }

        if (priceValidator.validate(code) is ValidationResult.Valid) {
            return ScanResult(ScanFormat.CODE_128, code)
        }

        // Only the first run of digits is measured, while the whole code goes to the validator. A
        // 13- or 12-digit run gives EAN_13, and an 8-digit run gives EAN_8.
        val regex = """\d+""".toRegex()
        val result = regex.find(code)
        val ean = result?.value

        if (ean != null && listOf(13, 12).contains(ean.length) && eanValidator.validate(code) is ValidationResult.Valid) {
            return ScanResult(ScanFormat.EAN_13, code)
        }

        if (ean != null && listOf(8).contains(ean.length) && eanValidator.validate(code) is ValidationResult.Valid) {
            return ScanResult(ScanFormat.EAN_8, code)
        }

        return null
    }

    override fun deliverCode(code: Any) {
        // Values that are not a ScanResult are ignored.
        val scanResult = code as? ScanResult ?: return

        // Read once into a local, so the null check and the call use the same callback.
        val callback = onDetected
        if (callback != null) {
            callback(scanResult)
        } else {
            // onDetected is read again after the delay. If the screen has not set it by then, the
            // result is dropped.
            GlobalScope.launch {
                // Launch scanner screen
                deeplinksService.openDeepLink(PageStore.ScannerScreen.asHurtDeepLink())

                // Ensure that scanner screen is presented
                delay(500)

                // Deliver result to the page
                onDetected?.invoke(scanResult)
            }
        }
    }

    /**
     * The emulation flag turns the laser on even when the device is unsupported or the user has
     * not allowed it.
     */
    override fun isLaserAllowed(): Boolean {
        return (isSupported() && Cfg.Flags.laserAllowedByUser) || Cfg.Flags.laserEmulate
    }
}
