/*
 * Shows the complaint's resolution as a coloured tag. The text, optional icon and three colours
 * are all taken from the resolution value. When no complaint is loaded yet, or it has no
 * resolution, ComplaintResolution.Undefined is used instead, so a tag is always drawn.
 */
package pl.lanrator.ui.screens.complaints.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.ui.components.design.Tag

@Composable
internal fun ComplaintDetailsResolutionTag(state: State<ComplaintDetailsState>) {
    val complaint = state.value.complaint
    val resolution = complaint?.resolution ?: ComplaintResolution.Undefined

    Tag(
        text = stringResource(resolution.complaintName),
        icon = resolution.icon?.let { painterResource(it) },
        backgroundColor = resolution.contentColor,
        contentColor = resolution.textColor,
        borderColor = resolution.outlinedColor,
    )
}
