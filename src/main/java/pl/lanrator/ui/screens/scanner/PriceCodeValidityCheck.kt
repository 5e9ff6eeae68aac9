/*
 * Passes the scanned data to the view model's price code validator and is true only for a
 * ValidationResult.Valid outcome.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult
import pl.lanrator.domain.validation.ValidationResult

class PriceCodeValidityCheck(private val viewModel: ScannerViewModel) {

    operator fun invoke(result: ScanResult): Boolean {
        return viewModel.priceCodeValidator.validate(result.data) is ValidationResult.Valid
    }
}
