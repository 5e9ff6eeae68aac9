/*
 * Shows a small blue tappable badge marking a contact as substituted, together with a bottom sheet
 * describing the substitution. Tapping the badge launches expansion of the sheet in the remembered
 * coroutine scope. The sheet names the substitute person and the start and end days of the
 * replacement period.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.contact.ContactReplacement
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun SubstitutionBadge(details: ContactReplacement) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()

    // The formatter is remembered so it is built once rather than on every recomposition; it
    // prints two-digit day, two-digit month and four-digit year separated by dots.
    val formatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

    Text(
        text = stringResource(R.string.substitution),
        modifier = Modifier
            .wrapContentSize()
            .background(blue, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp)
            .clickable(
            ) {
                // The scope comes from rememberCoroutineScope, so this launch is cancelled if the
                // badge leaves composition.
                scope.launch {
                    sheetState.expand()
                }
            },
        color = white,
        style = styleCaptionSemiBoldClean,
    )

    // Null fields do not stop the sheet from rendering: a missing person becomes an empty string
    // and a missing from or to value becomes 0L before conversion and formatting.
    ShowContactInfoBottomSheet(
        header = stringResource(
            R.string.contact_substitution_header,
            details.person ?: ""
        ),
        bodyText = stringResource(
            R.string.contact_substitution_body,
            formatter.format((details.from ?: 0L).toLocalDateTimeFromUtcEpoch()),
            formatter.format((details.to ?: 0L).toLocalDateTimeFromUtcEpoch())
        ),
        sheetState = sheetState
    )
}
