/*
 * Renders an HTML string as native Compose UI instead of a web view. PseudoWebview parses the
 * string through ActionsHtmlParser and hands each top-level HtmlComponent to PseudoWebviewInner.
 * PseudoWebviewInner converts the component's padding to dp, then draws blocks as columns that
 * recurse into their children, images through AsyncImage and text through Text. A parse failure is
 * logged and leaves an empty column.
 */
package pl.lanrator.ui.screens.tradingActions.html

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.R
import timber.log.Timber

@Composable
fun PseudoWebview(
    html: String,
) {

    // Any Throwable from parsing is caught and logged, and model becomes null, so malformed HTML
    // renders nothing instead of failing composition.
    val model = try {
        ActionsHtmlParser().parseRawHtml(html)
    } catch (e: Throwable) {
        Timber.tag("PseudoWebView").d("parsing html failure $e")
        null
    }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // A null model or a null list both leave the column empty.
        model?.list?.forEach {
            PseudoWebviewInner(
                component = it,
            )
        }
    }
}

@Composable
fun PseudoWebviewInner(
    component: HtmlComponent,
) {

    val padding = component.padding
    // Padding numbers are used directly as dp, so a left of 8 becomes 8.dp of start padding, and
    // right maps to end.
    val paddingVal = PaddingValues(
        start = padding.left.dp,
        top = padding.top.dp,
        end = padding.right.dp,
        bottom = padding.bottom.dp
    )
    // Any subtype other than Block, Image or Text reaches the else branch and draws nothing.
    when (component) {
        is HtmlComponent.Block -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(paddingVal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                // Children render in order inside this padded column, so padding adds up through
                // nested blocks.
                component.htmlComponents.forEach {
                    pl.lanrator.ui.screens.tradingActions.html.PseudoWebviewInner(it)
                }
            }
        }

        is HtmlComponent.Image -> {
            // If the URL fails to load, icon_error is shown, and the alignment places the image
            // inside its full-width bounds.
            AsyncImage(
                model = component.url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(paddingVal),
                error = painterResource(R.drawable.icon_error),
                alignment = when (component.adjustment) {
                    ContentAdjustment.Center -> Alignment.Center
                    ContentAdjustment.Left -> Alignment.CenterStart
                    ContentAdjustment.Right -> Alignment.CenterEnd
                },
            )
        }

        is HtmlComponent.Text -> {
            // Blank text, such as whitespace alone, is skipped entirely, so it adds no padded gap.
            if (!component.builder.toAnnotatedString().isBlank()) {
                Text(
                    text = component.builder.toAnnotatedString(),
                    modifier = Modifier
                        .padding(paddingVal)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = when (component.adjustment) {
                        ContentAdjustment.Center -> TextAlign.Center
                        ContentAdjustment.Left -> TextAlign.Start
                        ContentAdjustment.Right -> TextAlign.End
                    },
                )
            }
        }

        else -> Unit
    }
}
