/*
 * Lays out a help item's pictures as a two-column grid of cards. Each card is a tinted rounded box
 * holding an image, with the picture's title below it. A picture's url is used before its
 * resource, and a picture with neither shows only the empty box. In previews, a checkered mock
 * frame is drawn in the box centre, under any image.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.core.ui.components.MockType
import pl.lanrator.ui.screens.scanner.sheets.SheetHelpItem
import pl.lanrator.ui.screens.scanner.sheets.SheetHelpItemPicture
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.StyleCaptionSmallRegularLeftClean as styleCaptionSmallRegularLeftClean

@Composable
fun ScannerHelpItemPictures(
    modifier: Modifier = Modifier,
    item: SheetHelpItem
) {
    // The caller's modifier is applied first, then full width and a 1000dp height cap. The cap
    // gives the lazy grid a finite maximum height even when its parent offers unbounded height,
    // which a lazy grid cannot be measured with.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .heightIn(max = 1000.dp)
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        content = {
            items(item.pictures) { picture: SheetHelpItemPicture ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Every card's image area is a fixed 109dp tall whatever the image size, so
                    // cards in a row line up. Its background is black at 5% alpha with 16dp
                    // rounded corners.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(109.dp).background(
                            color = black.copy(alpha = 0.05f),
                            shape = RoundedCornerShape(16.dp)
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // LocalInspectionMode is true only when rendered by preview tooling, so
                        // the mock frame never appears in the running app.
                        if (LocalInspectionMode.current) {
                            MockFrame(
                                modifier = Modifier.size(85.dp).align(Alignment.Center),
                                type = MockType.Checkers
                            )
                        }
                        // The url is checked first, so if both url and resource are set the
                        // resource is ignored. If neither is set, no image is drawn.
                        if (picture.url != null) {
                            // The 20dp padding on each side leaves at most 69dp of the 109dp
                            // height for the image, which keeps its own size and sits centred.
                            AsyncImage(
                                modifier = Modifier.padding(20.dp).wrapContentSize()
                                    .align(Alignment.Center),
                                alignment = Alignment.Center,
                                model = picture.url,
                                contentDescription = null
                            )
                        } else if (picture.resource != null) {
                            // Same layout as the url branch, with the resource passed to Coil as
                            // the model.
                            AsyncImage(
                                modifier = Modifier.padding(20.dp).wrapContentSize()
                                    .align(Alignment.Center),
                                alignment = Alignment.Center,
                                model = picture.resource,
                                contentDescription = null
                            )
                        }
                    }
                    // The 8dp gap and the title are drawn even when the card has no image.
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = picture.title,
                        color = darkGray,
                        style = styleCaptionSmallRegularLeftClean
                    )
                }
            }
        }
    )
}
