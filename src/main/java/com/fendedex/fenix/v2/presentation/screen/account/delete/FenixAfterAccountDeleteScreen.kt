/*
 * Shows the screen that follows an account deletion: a red warning banner with an icon, an
 * explanatory paragraph and a full-width button. The banner and paragraph text are assembled as
 * styled strings from resources before layout. The system back gesture, the top bar's back arrow
 * and the button all call finish on the hosting activity, so any way out of the screen closes that
 * activity.
 */
package com.fendedex.fenix.v2.presentation.screen.account.delete

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5
import com.fendedex.fenix.v2.presentation.theme.FenixAdditionalRed as fenixAdditionalRed
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@Composable
fun FenixAfterAccountDeleteScreen() {
    // The safe cast gives null when the composition's context is not itself an Activity, and then
    // all three exit actions do nothing.
    val activity = LocalContext.current as? Activity

    // The header and the message share the red color but use different type styles, so the banner
    // reads as a bold title above smaller body text.
    val warningText = buildAnnotatedString {
        withStyle(fenixStyleH5.copy(color = fenixRed).toSpanStyle()) {
            append(stringResource(R.string.fenix_deleting_header))
            // The line break is appended inside the header span, so the message always starts on
            // its own line.
            append("\n")
        }
        withStyle(fenixStyleBodySmallRegular.copy(color = fenixRed).toSpanStyle()) {
            append(stringResource(R.string.fenix_deleting_message))
        }
    }

    // The three description parts are joined with a space appended after parts 1 and 2; only the
    // middle part uses the H5 style, which sets it apart from the body text on either side.
    val informationText = buildAnnotatedString {
        withStyle(fenixStyleBodySmallRegular.toSpanStyle()) {
            append(stringResource(R.string.fenix_deleting_description_part_1) + " ")
        }
        withStyle(fenixStyleH5.toSpanStyle()) {
            append(stringResource(R.string.fenix_deleting_description_part_2) + " ")
        }
        withStyle(fenixStyleBodySmallRegular.toSpanStyle()) {
            append(stringResource(R.string.fenix_deleting_description_part_3))
        }
    }

    // System back closes the activity instead of returning to a previous screen, matching the top
    // bar arrow and the button.
    BackHandler(onBack = { activity?.finish() })

    FenixScaffold(topBar = { FenixTopBar(onBackClick = { activity?.finish() }) }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The background is applied before the padding, so the red fill covers the padded area
            // as well as the icon and text.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(fenixAdditionalRed)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // A null content description marks the icon as decorative; the warning text next
                // to it carries the meaning.
                Image(
                    painter = painterResource(id = R.drawable.fenix_ic_danger),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                Text(text = warningText)
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                Text(text = informationText)

                // Clicking closes the activity like the other exits; the white fill with a 1dp
                // green border sets this button's look.
                FenixButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { activity?.finish() },
                    containerColor = fenixWhite,
                    border = BorderStroke(width = 1.dp, color = fenixMainGreen),
                ) {
                }
            }
        }
    }
}
