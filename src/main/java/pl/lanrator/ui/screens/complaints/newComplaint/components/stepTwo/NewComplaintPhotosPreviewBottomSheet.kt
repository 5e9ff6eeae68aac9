/*
 * Shows a bottom sheet that previews complaint photos: a title, an optional description and an
 * optional subtitle, all taken from the preview type's string resources, then a horizontal pager
 * with one image per URL. The same type decides how each image is loaded: INFORMATION builds a
 * Coil ImageRequest that adds an Authorization header from Fenix credentials, while ADDED gives
 * AsyncImage the plain string. The caller can pass a BottomSheetState to control the sheet;
 * otherwise one is remembered here.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fendedex.fenix.v2.Fenix
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicator
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun NewComplaintPhotosPreviewBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    photoUrls: List<String> = emptyList(),
    type: NewComplaintPhotosPreviewType = NewComplaintPhotosPreviewType.ADDED,
) {
    // Read once here because ImageRequest.Builder in the INFORMATION branch needs a Context.
    val context = LocalContext.current

    BottomSheet(
        state = state,
        modifier = Modifier.padding(top = topBarHeight)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(type.title),
                style = styleH4Clean,
            )
            // Description and subtitle are nullable, and ADDED sets neither, so only INFORMATION
            // shows these two texts.
            type.description?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(it),
                    style = styleBodySmallRegularClean,
                )
            }
            type.subtitle?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(it),
                    style = styleBodySmallSemiBoldClean,
                )
            }
            Column(
                modifier = Modifier.padding(bottom = if (photoUrls.size > 1) 8.dp else 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // The page count comes from the list size, so an empty list gives zero pages and
                // photoUrls is never indexed.
                val pagerState = rememberPagerState { photoUrls.size }

                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    beyondViewportPageCount = photoUrls.size,
                ) { page ->
                    Box(modifier = Modifier.fillMaxWidth()) {
                        AsyncImage(
                            modifier = Modifier.heightIn(max = 328.dp)
                                .clip(RoundedCornerShape(4.dp)).align(Alignment.Center),
                            model = when (type) {
                                // Remote photos are fetched with the logged user's token
                                NewComplaintPhotosPreviewType.INFORMATION -> {
                                    // loggedState.value is read while the page is composed, so the
                                    // header carries the token that is current at that moment.
                                    ImageRequest.Builder(context)
                                        .data(photoUrls[page])
                                        .addHeader(
                                            "Authorization",
                                            Fenix.credentials.loggedState.value?.tokenWithBearer ?: ""
                                        )
                                        .build()
                                }
                                NewComplaintPhotosPreviewType.ADDED -> {
                                    // The string itself is the model, so Coil resolves it without
                                    // extra headers.
                                    photoUrls[page]
                                }
                            },
                            contentDescription = null,
                        )
                    }
                }
                // The indicator appears only for two or more photos.
                if (photoUrls.size > 1) {
                    PagerIndicator(
                        modifier = Modifier.padding(vertical = 8.dp),
                        pagerState = pagerState,
                        pageCount = photoUrls.size,
                    )
                }
            }
        }
    }
}
