/*
 * A weighted product counts as sellable only when its code passes validation and the current
 * basket is not self-service.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.validation.ValidationResult

suspend fun ScannerViewModel.isWeightedProductSellable(data: ScanResult): Boolean {
    val rez1 = weightedProductCodeValidator.validate(data.data)
    val rez2 = baskets.type.value != BasketType.SelfService
    return rez1 is ValidationResult.Valid && rez2
}
