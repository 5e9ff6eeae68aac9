/*
 * Turns a manually typed code into a scan result by trying the validators in order: first the
 * price code, then the self-service code (only while self-service is allowed and its basket is the
 * active one), then EAN. The first Valid result wins.
 */
package pl.lanrator.domain.validation

import com.fendedex.scanner.core.ScanFormat
import com.fendedex.scanner.core.ScanResult
import pl.lanrator.domain.basket.Baskets

class ManualInputValidator(
    private val baskets: Baskets,
    private val price: PriceCodeValidator,
    private val selfService: SelfServiceCodeValidator,
    private val ean: EanCodeValidator,
) {
    fun validate(item: ScanResult): ValidationResult<ScanResult> {
        val data = item.data
        var scannedFormat: ScanFormat = ScanFormat.CODE_128 // kept for price and self-service codes, replaced for EAN codes
        var validation = price.validate(data)

        if (baskets.selfService.allowed && baskets.active == baskets.selfService) {
            if (validation !is ValidationResult.Valid) {
                validation = selfService.validate(data)
            }
        }

        if (validation !is ValidationResult.Valid) {
            validation = ean.validate(data)
            // Set even when the EAN check fails: fewer than 12 characters gives EAN_8, so an
            // 8-digit code maps to EAN_8 and 12 or 13 digits to EAN_13.
            scannedFormat = if (data.length < 12) ScanFormat.EAN_8 else ScanFormat.EAN_13
        }

        return validation.mapItem { ScanResult(scannedFormat, it) }
    }
}
