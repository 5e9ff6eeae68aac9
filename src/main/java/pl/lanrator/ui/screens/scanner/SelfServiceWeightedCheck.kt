/*
 * True only when the data passes the weighted product code validator and the basket type is
 * SelfService; && skips the basket check if validation fails.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.validation.ValidationResult

class SelfServiceWeightedCheck(private val viewModel: ScannerViewModel) {

    operator fun invoke(result: ScanResult): Boolean {
        return viewModel.weightedProductCodeValidator.validate(result.data) is ValidationResult.Valid &&
                viewModel.baskets.type.value == BasketType.SelfService
    }
}
