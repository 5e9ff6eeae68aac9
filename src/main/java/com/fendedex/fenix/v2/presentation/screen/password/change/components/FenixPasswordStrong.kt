/*
 * Draws a password strength indicator: a thin progress bar above a caption, both colored by the
 * given FenixPasswordStrongType. The progress value goes to FenixProgress unchanged. The caption
 * is a formatted string resource whose argument is the strength type's own text resource, so each
 * type supplies both its color and its label.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.components.FenixProgress
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionRegular as fenixStyleCaptionRegular

import com.fendedex.fenix.v2.presentation.theme.FenixGrayEF as fenixGrayEF

@Composable
fun FenixPasswordStrong(
    modifier: Modifier = Modifier,
    progress: Float,
    type: FenixPasswordStrongType
) {
    // fillMaxWidth is applied before the caller's modifier, so caller padding or size constraints
    // are chained after the full-width constraint.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The track is fenixGrayEF with a transparent border and round caps, so only the filled
        // portion carries the type color.
        FenixProgress(
            progress = progress,
            modifier = Modifier.height(4.dp),
            color = type.color,
            backgroundColor = fenixGrayEF,
            borderColor = Color.Transparent,
            strokeCap = StrokeCap.Round
        )

        // The inner stringResource resolves type.text first, and its string becomes the format
        // argument of fenix_strong_password.
        Text(
            text = stringResource(
                id = R.string.fenix_strong_password,
                stringResource(id = type.text)
            ),
            color = type.color,
            style = fenixStyleCaptionRegular
        )
    }
}
