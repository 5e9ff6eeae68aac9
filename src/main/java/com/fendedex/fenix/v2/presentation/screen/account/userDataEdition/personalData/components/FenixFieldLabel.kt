/*
 * Builds a field label as annotated text, putting a red asterisk before it when the field is
 * required.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fendedex.fenix.v2.presentation.theme.FenixSpanStyleRed as fenixSpanStyleRed
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold

@Composable
fun FenixFieldLabel(
    modifier: Modifier = Modifier,
    label: String,
    required: Boolean
) {
    Text(
        text = buildAnnotatedString {
            if (required)
                // The asterisk is added with no space before the label, and only the asterisk
                // takes the red span style; the whole text uses the semibold body style.
                withStyle(fenixSpanStyleRed) { append("*") }
            append(label)
        },
        modifier = modifier,
        style = fenixStyleBodySmallSemiBold,
    )
}
