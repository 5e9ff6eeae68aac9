package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * Title row of one add-product field: the name, with a red asterisk when the field is mandatory,
 * an info tooltip when tooltipText is given, and for photo fields a link to example photos. The
 * tooltip is kept closed while another field's calendar or dropdown is open.
 */
@Composable
fun NewComplaintStepTwoBottomSheetField(
    mandatory: Boolean = false,
    name: String,
    photoPreviewDetails: PhotoPreviewDetails = PhotoPreviewDetails(false) {},
    isTooltipVisible: Boolean = false,
    tooltipText: String = "",
    nestedScroll: CollapsingNestedScrollConnection? = null,
    isOtherFieldFocused: Boolean = false,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                if (mandatory) {
                    withStyle(styleBodySmallSemiBoldClean.toSpanStyle().copy(color = red)) { append("*") }
                }
                withStyle(styleBodySmallSemiBoldClean.toSpanStyle()) { append(name) }
            },
            modifier = Modifier.weight(1f, fill = false)
        )
        if (isTooltipVisible) {
            Tooltip(
                enabled = !isOtherFieldFocused,
                nestedScrollConnection = nestedScroll,
                tooltip = { Text(tooltipText, style = styleCaptionRegularClean) },
                content = { modifier ->
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 4.dp)
                            .size(20.dp)
                    )
                }
            )
        }
        if (photoPreviewDetails.showPhotoPreviewBottomSheet) {
            Text(
                text = stringResource(R.string.show_example),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickableNoRipple { photoPreviewDetails.onClick() },
                style = styleLinkSmallClean
            )
        }
    }
}
