/*
 * Shows a list of regulation documents in a bottom sheet one at a time, rendering each document's
 * HTML in a web view inside a scrollable column. The accept button turns on only after the page
 * has loaded and the user has scrolled to the bottom. Pressing it reports the current document
 * with a 1-based position and moves on to the next one. When opened from settings, the sheet can
 * be dismissed freely and shows no accept button. All step state lives in the content composable;
 * the outer sheet only sets how it can be closed.
 */
package pl.lanrator.ui.screens.regulations

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R as FenixR
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.regulations.Regulations
import pl.lanrator.data.regulations.RegulationsType
import pl.lanrator.ui.base.simpleVerticalScrollbar
import pl.lanrator.ui.components.ComposeWebView
import pl.lanrator.ui.components.HurtWebViewClient
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.White as white

@Composable
fun RegulationBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState,
    regulations: List<Regulations>,
    isFromSettings: Boolean = false,
    onAccept: (regulations: Regulations, index: Int) -> Unit = { _, _ -> },
) {
    // Every way of closing follows isFromSettings, so outside settings the sheet cannot be
    // dismissed by tapping outside, dragging or pressing back, and neither case adds a close
    // button.
    BottomSheet(
        sheetState,
        Modifier.padding(top = topBarHeight).then(modifier),
        closeOptions = BottomSheetCloseOptions(
            closeOnClickOutside = isFromSettings,
            closeOnDragDown = isFromSettings,
            addCloseButton = false,
            closeOnBackPress = isFromSettings,
        )
    ) {
        RegulationBottomSheetContent(regulations = regulations, isFromSettings = isFromSettings, onAccept = onAccept)
    }
}

@Composable
fun RegulationBottomSheetContent(
    modifier: Modifier = Modifier,
    regulations: List<Regulations>,
    isFromSettings: Boolean = false,
    onAccept: (regulations: Regulations, index: Int) -> Unit = { _, _ -> },
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // If the document fits without scrolling, both values are 0 and this is true at once, so the
    // button then depends only on the load flag.
    val endReached by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }

    var acceptRegulationsButtonEnabled by remember { mutableStateOf(false) }
    // The list must not be empty; regulations[0] throws otherwise.
    var currentRegulations by remember { mutableStateOf(regulations[0]) }
    var currentIndex by remember { mutableIntStateOf(0) }
    var isWebViewLoaded by remember { mutableStateOf(false) }

    // Remembered so one client lives across recompositions; its callback writes Compose state
    // through the composition's coroutine scope.
    val webViewClient = remember {
        object : HurtWebViewClient(context, scope, handleLinksInExternalBrowser = false) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                scope.launch {
                    // The loaded flag is set 200 ms after the page reports finished, not at that
                    // moment.
                    delay(200)
                    isWebViewLoaded = true
                }
            }
        }
    }

    // This effect only ever sets the flag to true; it is set back to false by the index effect
    // below.
    LaunchedEffect(isWebViewLoaded, endReached) {
        if (endReached && isWebViewLoaded)
            acceptRegulationsButtonEnabled = true
    }

    // Once the index reaches regulations.size after the last acceptance, this guard skips
    // everything: with 2 documents, index 2 leaves the last one shown and the button disabled.
    LaunchedEffect(currentIndex) {
        if (currentIndex < regulations.size) {
            currentRegulations = regulations[currentIndex]
            acceptRegulationsButtonEnabled = false
            // Returning to the top makes the user scroll through each new document again before
            // accepting it.
            scrollState.animateScrollTo(0)
        }
    }

    CompositionLocalProvider(LocalContentColor provides black) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
                .then(modifier),
            Arrangement.spacedBy(24.dp),
            Alignment.CenterHorizontally
        ) {
            Image(painterResource(FenixR.drawable.fenix_icon_lanrator), null)
            // A null title is shown as empty text.
            Text(currentRegulations.title ?: "", style = styleH3Clean)
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .simpleVerticalScrollbar(scrollState),
                Arrangement.Top,
                Alignment.Start,
            ) {
                // Wrapping the content height leaves scrolling to the outer Column, so scrollState
                // covers the whole document and can detect its end.
                ComposeWebView(
                    height = ViewGroup.LayoutParams.WRAP_CONTENT,
                    client = webViewClient,
                    javaScriptEnabled = true,
                    domStorageEnabled = true,
                ) {
                    // Null content becomes an empty string before LeafletScreen.getHTMLBody wraps
                    // it, and it loads with no base URL.
                    loadDataWithBaseURL(
                        null,
                        LeafletScreen.getHTMLBody(currentRegulations.content ?: ""),
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
            if (!isFromSettings) {
                // The index reported is 1-based: accepting the first document passes 1. The load
                // flag is cleared before the index moves, so the next document must finish loading
                // before it can be accepted.
                HurtButton(Modifier.fillMaxWidth(), enabled = acceptRegulationsButtonEnabled && currentIndex < regulations.size, onClick = {
                    onAccept(regulations[currentIndex], currentIndex + 1)
                    isWebViewLoaded = false
                    currentIndex++
                }) {
                    // Documents of type REGULATIONS get the accept wording; every other type gets
                    // the acknowledgement wording.
                    Text(
                        stringResource(
                            if (currentRegulations.regulationsType == RegulationsType.REGULATIONS)
                                R.string.accepts_the_regulations
                            else
                                R.string.understand
                        ),
                        color = white,
                        style = styleBodySemiBoldCentered
                    )
                }
            }
        }

    }
}
