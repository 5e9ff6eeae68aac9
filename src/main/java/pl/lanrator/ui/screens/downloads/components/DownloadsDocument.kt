/*
 * Renders one downloadable file as a rounded white card: a header row with the category and the
 * creation date, the description below it, and a bottom row with a download button and a file-type
 * tag. The public overload takes a FileDetails, replaces each missing field with an empty string
 * or zero, and passes plain values to the private overload, which only lays them out.
 */
package pl.lanrator.ui.screens.downloads.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.downloads.FileDetails
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun DownloadsDocument(
    modifier: Modifier = Modifier,
    details: FileDetails,
    onOpen: (() -> Unit)? = details.takeIf { it.isPdf() }?.let { {} },
    enabled: Boolean = false,
    onDownload: () -> Unit = {}
) {
    val categoryName = details.categoryName.orEmpty()
    val description = details.description.orEmpty()
    val type = details.type.orEmpty()
    // A missing timestamp becomes 0L and still goes through asDate, and orEmpty at the call site
    // turns a null result from asDate into an empty string.
    val created = details.created ?: 0L
    // Keyed on onDownload, so recompositions with the same callback reuse this wrapper, and a new
    // callback reference creates a new one.
    val onDownloadWrapper = remember(onDownload) { { onDownload() } }
    // After the named modifier the arguments are positional, so they must stay in the private
    // overload's order: categoryName, description, type, created, onOpen, onDownload, enabled.
    DownloadsDocument(
        modifier = modifier,
        categoryName,
        description,
        type,
        created,
        onOpen,
        onDownloadWrapper,
        enabled
    )
}

@Composable
private fun DownloadsDocument(
    modifier: Modifier = Modifier,
    categoryName: String,
    description: String,
    type: String,
    created: Long,
    onOpen: (() -> Unit)? = null,
    onDownload: () -> Unit = {},
    enabled: Boolean = false,
) {
    // clip comes before background so the white fill is cut to the 12dp corners, and the border
    // uses the same shape. The padding that follows insets the content inside the border by 16dp
    // on the sides and top and 4dp at the bottom.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = white)
            .border(1.dp, ultraLightGray, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the category whatever width the spacer and date leave, so a long
            // name is cut to one line with an ellipsis instead of pushing the date out.
            Text(
                modifier = Modifier.weight(1f),
                text = categoryName,
                color = black,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = styleBodySmallRegularClean
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Outside previews the timestamp is shown as a two-digit day, month and year separated
            // by dots.
            Text(
                // Previews show a fixed date
                text = if (LocalInspectionMode.current) "10.02.23"
                else created.asDate("dd.MM.yy").orEmpty(),
                color = black,
                style = styleBodySmallRegularClean
            )
        }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = description,
                color = black,
                style = styleH4Clean
            )
        }
        Row(
            Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween and two children, this fixed spacer stays at the start and the
            // button group is pushed to the end of the row.
            Spacer(modifier = Modifier.width(12.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The enabled flag reaches the download button unchanged, and it is false unless
                // the caller sets it.
                DownloadsButton(onDownload,
                    R.drawable.icon_cloud_download,
                    stringResource(R.string.download),
                    enabled
                )
                DownloadsFileTypeTag(text = type)
            }
        }
    }
}
