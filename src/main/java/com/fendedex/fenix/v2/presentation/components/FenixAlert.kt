/*
 * Draws a full-width alert banner: an optional icon, then a column holding the title, an optional
 * subtitle and extra content, then an optional close icon. FenixAlertUI does all of the layout.
 * The error, success and warning variants fix the title colour and background for their kind and
 * pass their other arguments through. Slot lambdas for the title and subtitle replace the default
 * text when given.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5

import com.fendedex.fenix.v2.presentation.theme.FenixAdditionalRed as fenixAdditionalRed
import com.fendedex.fenix.v2.presentation.theme.FenixGray75 as fenixGray75
import com.fendedex.fenix.v2.presentation.theme.FenixLightGreen as fenixLightGreen
import com.fendedex.fenix.v2.presentation.theme.FenixLightOrange as fenixLightOrange
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixOrange as fenixOrange
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

/**
 * The title argument is still required when titleContent is supplied, but in that case it is never
 * shown.
 */
@Composable
fun FenixAlertUI(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconTint: Color = Color.Unspecified,
    title: String,
    titleColor: Color = fenixRed,
    subtitle: String? = null,
    annotatedSubtitle: AnnotatedString? = null,
    backgroundColor: Color = fenixAdditionalRed,
    showClose: Boolean = false,
    content: @Composable () -> Unit = {},

    titleContent: @Composable (() -> Unit)? = null,
    subtitleContent: @Composable (() -> Unit)? = null,

    onDismiss: () -> Unit = {}
) {
    // Center the row only when there is no second line below the title
    val textAlignment = if (
        subtitle.isNullOrEmpty() &&
        (annotatedSubtitle?.isEmpty() ?: true) &&
        subtitleContent == null
    ) {
        // With only a title, for example, the icon, the text and the close button are centred
        // against each other in the row.
        Alignment.CenterVertically
    } else {
        // When any subtitle source is present, the items align to the top so the icon lines up
        // with the title rather than with the middle of two lines.
        Alignment.Top
    }
    Row(
        modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = textAlignment
    ) {
        // The icon is decorative (contentDescription is null) and is tinted with iconTint;
        // Color.Unspecified keeps the drawable's own colours.
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconTint,
            )
        }
        // weight(1f) gives the text column all the width left over, which pushes the close icon to
        // the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When titleContent is given, it replaces the Text entirely, so title and titleColor
            // are not used for the title.
            if (titleContent != null) {
                titleContent()
            } else {
                Text(
                    text = title,
                    color = titleColor,
                    style = fenixStyleH5,
                )
            }

            if (subtitleContent != null) {
                subtitleContent()
            } else {
                // annotatedSubtitle takes precedence over subtitle. If both are null, no subtitle
                // Text is emitted. An empty subtitle string still produces an empty Text here,
                // even though the alignment above treats it as absent.
                val finalAnnotated = annotatedSubtitle ?: subtitle?.let {
                    buildAnnotatedString { append(it) }
                }
                if (finalAnnotated != null) {
                    // The subtitle reuses titleColor, so each variant shows its title and subtitle
                    // in the same colour.
                    Text(
                        text = finalAnnotated,
                        color = titleColor,
                        style = fenixStyleBodySmallRegular,
                    )
                }
            }
            // content is drawn last inside the column, after the subtitle, with the same 4dp
            // spacing.
            content()
        }

        // The whole 24dp icon is clickable and only calls onDismiss. Removing the alert from the
        // screen is left to the caller.
        if (showClose) {
            Icon(
                painter = painterResource(R.drawable.fenix_icon_close),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onDismiss),
                tint = fenixGray75
            )
        }
    }
}

/**
 * Uses a red title and background. It forwards neither annotatedSubtitle nor content, so those
 * keep FenixAlertUI's defaults.
 */
@Composable
fun FenixErrorAlert(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconTint: Color = fenixRed,
    title: String,
    subtitle: String? = null,
    showClose: Boolean = false,

    titleContent: @Composable (() -> Unit)? = null,
    subtitleContent: @Composable (() -> Unit)? = null,

    onDismiss: () -> Unit = {}
) {
    FenixAlertUI(
        modifier = modifier,
        iconRes = iconRes,
        iconTint = iconTint,
        title = title,
        titleColor = fenixRed,
        subtitle = subtitle,
        backgroundColor = fenixAdditionalRed,
        showClose = showClose,
        titleContent = titleContent,
        subtitleContent = subtitleContent,
        onDismiss = onDismiss
    )
}

/**
 * Uses a green title and a light green background. subtitle has no default here, so callers must
 * pass it explicitly, even if only as null.
 */
@Composable
fun FenixSuccessAlert(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconTint: Color = fenixMainGreen,
    title: String,
    subtitle: String?,
    showClose: Boolean = false,

    titleContent: @Composable (() -> Unit)? = null,
    subtitleContent: @Composable (() -> Unit)? = null,

    onDismiss: () -> Unit = {}
) {
    FenixAlertUI(
        modifier = modifier,
        iconRes = iconRes,
        iconTint = iconTint,
        title = title,
        titleColor = fenixMainGreen,
        subtitle = subtitle,
        backgroundColor = fenixLightGreen,
        showClose = showClose,
        titleContent = titleContent,
        subtitleContent = subtitleContent,
        onDismiss = onDismiss
    )
}

/**
 * Uses an orange title and a light orange background. This variant accepts only an annotated
 * subtitle and extra content, not a plain subtitle string.
 */
@Composable
fun FenixWarningAlert(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconTint: Color = fenixOrange,
    title: String,
    showClose: Boolean = false,
    annotatedSubtitle: AnnotatedString? = null,
    content: @Composable () -> Unit = {},

    titleContent: @Composable (() -> Unit)? = null,
    subtitleContent: @Composable (() -> Unit)? = null,

    onDismiss: () -> Unit = {}
) {
    FenixAlertUI(
        modifier = modifier,
        iconRes = iconRes,
        iconTint = iconTint,
        title = title,
        titleColor = fenixOrange,
        annotatedSubtitle = annotatedSubtitle,
        backgroundColor = fenixLightOrange,
        showClose = showClose,
        content = content,
        titleContent = titleContent,
        subtitleContent = subtitleContent,
        onDismiss = onDismiss
    )
}
