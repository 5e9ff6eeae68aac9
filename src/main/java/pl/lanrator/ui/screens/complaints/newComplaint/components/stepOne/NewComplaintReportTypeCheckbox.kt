/*
 * Renders a bordered, selectable card for one complaint report type, with a tappable label row, an
 * optional info tooltip and a radio control. Every toggle is reported through onCheckedChange. The
 * fill, border and icon follow the checked flag. When checked and showHint are both true, the card
 * expands with an explanatory caption, a required-field title and a dropdown of child options. The
 * caller owns all state: checked and selectedComplaint arrive as parameters and changes leave only
 * through the two callbacks, so the card changes only when the caller passes new values back in.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne

import pl.lanrator.ui.components.SimpleSpacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtRadio
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoDropdown
import pl.lanrator.ui.theme.AdditionalGreenLight as additionalGreenLight
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Report type checkbox with an optional dropdown of children entries
 *  example:
 *  ```
 *         NewComplaintReportTypeCheckbox(
 *                 name = "Kat 1",
 *                 checked = true/false,
 *                 type = **ComplaintType.X**, (get icons from there)
 *                 options = ComplainItems,
 *                 showHint = true, //expand list
 *                 selectedComplaint = ComplaintItem,
 *                 onItemSelected = {}, //for spinner
 *                 onCheckedChange = {}
 *             )
 *  ```
 *
 *
 * @param modifier
 * @param name - label shown next to the icon
 * @param checked - show check-mark if true
 * @param onCheckedChange
 * @param type - **ComplaintType.X** - sets icons and clicked icons (for checked = true/false)
 * @param options - children entries
 * @param showHint - show tooltip and, when checked, the children list
 * @param selectedComplaint - selected item by user
 * @param onItemSelected
 */
@Composable
fun NewComplaintReportTypeCheckbox(
    modifier: Modifier = Modifier,
    type: ComplaintType?,
    name: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    options: List<ComplaintTypeItem> = listOf(),
    //childrens
    showHint: Boolean = false,
    selectedComplaint: ComplaintTypeItem? = null,
    onItemSelected: (ComplaintTypeItem) -> Unit = {}
) {
    // Checked cards get a light green fill and green outline; unchecked ones get a white fill and
    // ultra light gray outline.
    val backgroundColor = if (checked) additionalGreenLight else white
    val borderColor = if (checked) mainGreen else ultraLightGray

    // With a null type there is no icon, so the let block below also skips its spacer and the
    // label stands alone.
    val checkboxIcon = if (checked) type?.clickedIcon else type?.icon

    // Plain floats converted to dp where used, e.g. spaceSmall gives both the 8.dp corner radius
    // and the 8.dp vertical padding.
    val spaceSmall = 8f
    val spaceMedium = 16f
    val spaceTiny = 4f

    // The two pieces are joined with one space, the first in regular caption style and the second
    // in semi-bold, forming the caption shown above the dropdown.
    val titleFirstPartText = stringResource(R.string.new_complaint_fresh_checkbox_info_1)
    val titleSecondPartText = stringResource(R.string.new_complaint_fresh_checkbox_info_2)
    val annotatedTitleText = buildAnnotatedString {
        withStyle(style = styleCaptionRegularClean.toSpanStyle()) {
            append(titleFirstPartText)
        }
        append(" ")
        withStyle(style = styleCaptionSemiBoldClean.toSpanStyle()) {
            append(titleSecondPartText)
        }
    }
    // A red asterisk placed before the title marks the dropdown as a required field.
    val complaintTypeTitle =
        stringResource(R.string.complaint_report_step_complaint_type)
    val annotatedComplaintType = buildAnnotatedString {
        withStyle(style = styleBodySmallSemiBoldClean.toSpanStyle().copy(color = red)) {
            append("*")
        }
        withStyle(style = styleBodySmallSemiBoldClean.toSpanStyle()) {
            append(complaintTypeTitle)
        }
    }

    val placeholderText = stringResource(R.string.new_complaint_fresh_select_complaint_type)

    // Border and background come before padding in the chain, so the 16.dp horizontal and 8.dp
    // vertical padding sit inside the outline. The caller's modifier is chained last, so it acts
    // on the area inside that padding rather than wrapping the outline.
    Column(
        modifier = Modifier
            .border(1.dp, borderColor, RoundedCornerShape(spaceSmall.dp))
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(spaceSmall.dp))
            .padding(horizontal = spaceMedium.dp, vertical = spaceSmall.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this row all width left after the tooltip and radio, making the
            // whole label area a tap target. A tap sends !checked, so it can both check and
            // uncheck.
            Row(modifier = Modifier
                .weight(1f)
                .clickableNoRipple { onCheckedChange(!checked) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                // Tint Unspecified keeps the drawable's own colors instead of recoloring it.
                checkboxIcon?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color.Unspecified,
                    )
                    SimpleSpacer(spaceSmall.dp)
                }
                Text(
                    name,
                    style = styleBodySmallRegularClean
                )
            }


            // The tooltip shows only the first part of the info text, not the semi-bold second
            // part used in the expanded caption.
            if (showHint) {
                Tooltip(
                    tooltip = {
                        Text(
                            stringResource(R.string.new_complaint_fresh_checkbox_info_1),
                            style = styleCaptionRegularClean
                        )
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                )
            }
            // The radio has two routes to the parent. Its clickableNoRipple modifier sends
            // !checked and so toggles both ways. Its own callback forwards only a true value, so a
            // false reported by HurtRadio is dropped.
            HurtRadio(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .clickableNoRipple { onCheckedChange(!checked) },
                checked = checked,
                onCheckedChange = { _, value ->
                    if (value) {
                        onCheckedChange(true)
                    }
                }
            )
        }
        // The child section needs both flags. With showHint false, options, selectedComplaint and
        // onItemSelected have no effect even when checked.
        if (checked) {
            if (showHint) {
                Text(
                    annotatedTitleText,
                    modifier = Modifier.padding(vertical = spaceMedium.dp),
                    style = styleCaptionRegularClean
                )

                Text(annotatedComplaintType, modifier = Modifier.padding(bottom = spaceTiny.dp))
                // Items and the selection pass through the dropdown untyped. mapToString shows
                // each item's name, or an empty label for a value that is not a ComplaintTypeItem.
                // The chosen value is cast back to ComplaintTypeItem before it reaches
                // onItemSelected.
                NewComplaintStepTwoDropdown(
                    modifier = Modifier.padding(bottom = spaceTiny.dp),
                    dropdownList = options,
                    hint = placeholderText,
                    mapToString = { _, any ->
                        (any as? ComplaintTypeItem)?.name ?: ""
                    },
                    selectedValue = selectedComplaint,
                    onSelectedChange = {
                        onItemSelected(it as ComplaintTypeItem)
                    }
                )
            }
        }
    }
}
