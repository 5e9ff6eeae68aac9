package pl.lanrator.ui.screens.scanner.sheets.scannerProblem

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R

/**
 * Success sheet shown after a problem report is accepted; both a non-STARTED sheet result and the
 * footer button send the same ScannerProblemClosedAndFinished event.
 */
@Composable
@LiquidComponentPreview
fun ShowBottomSheetSendProblemSuccess(
    liquidSheetData: LiquidSheetData,
    onEvent: (ScannerEvents) -> Unit
) {
    // Visibility and state come from the caller's liquidSheetData; this composable only supplies
    // content and event wiring.
    LiquidSheet(
        liquidSheetData = liquidSheetData,
        onResult = {
            if (it != LiquidSheetResult.STARTED) {
                // The STARTED result is ignored, so only a closing result reports the
                // close-and-finish event here.
                onEvent(ScannerProblemClosedAndFinished)
            }
        },
        header = {
            Icon(painterResource(R.drawable.baseline_done_outline_24), contentDescription = null)
            Spacer(Modifier.width(16.dp))
            Text(stringResource(R.string.zgloszenie_przyjete), style = MaterialTheme.typography.titleMedium)
        },
        footer = {
            // Button that closes the sheet and returns to the scanner
            HurtButton(onClick = { onEvent(ScannerProblemClosedAndFinished) }) {
                Text(text = stringResource(R.string.return_to_scanner_help))
            }
        }
    )
}
