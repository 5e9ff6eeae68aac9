/*
 * Shows each downloadable section as a tappable row with a cloud icon and an underlined green
 * label, stacked in a full-width column. A tap first runs the caller's onClick. It then downloads
 * and opens the section's url on the IO dispatcher through WriteFileService, using the remembered
 * coroutine scope and the current context. Download errors are only printed, so the screen shows
 * no failure state.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.action.InnerSection
import pl.lanrator.domain.utility.WriteFileService
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.underline

/**
 * A null sections list renders nothing, and an empty list renders an empty column.
 */
@Composable
fun DownloadSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    sections: List<InnerSection?>? = listOf()
) {
    val ctx = LocalContext.current
    // The scope lives with this composition, so a download still running when the section leaves
    // the screen is cancelled with it.
    val scope = rememberCoroutineScope()

    if (sections != null) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Entries that are null, or that lack a name or url, are skipped and leave no gap.
            sections.forEach { section ->
                if (section?.name != null && section.url != null) {
                    // Clipping before clickable keeps the ripple inside the pill shape of 100
                    // percent corners; the two paddings add up to 4dp horizontally and 8dp
                    // vertically.
                    Row(modifier = Modifier
                        .clip(RoundedCornerShape(100))
                        .clickable(onClick = {
                            onClick()
                            scope.launch(Dispatchers.IO) {
                                // runCatching catches any exception from the download so it cannot
                                // end the IO coroutine uncaught.
                                kotlin.runCatching {
                                    // The file name is the url text after its last slash, so
                                    // .../docs/report.pdf gives report.pdf, and a url with no
                                    // slash is used whole.
                                    WriteFileService()
                                        .downloadFileByUrlAndOpen(
                                            ctx,
                                            url = section.url,
                                            fileName = section.url.substringAfterLast("/"),
                                            forcePrivateFolder = true,
                                        ) {}
                                }.onFailure { cause ->
                                    cause.printStackTrace()
                                }
                            }
                        })
                        .padding(4.dp)
                        .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {

                        // The icon has no description because the label beside it carries the
                        // meaning.
                        Icon(
                            painter = painterResource(id = R.drawable.icon_cloud_download),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(22.dp),
                            tint = mainGreen
                        )
                        Text(
                            text = section.name.toString(),
                            style = styleBodySmallSemiBoldClean.underline(),
                            color = mainGreen
                        )
                    }
                }
            }
        }
    }
}
