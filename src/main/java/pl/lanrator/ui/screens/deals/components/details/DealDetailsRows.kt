/*
 * Renders a deal's details as label/value rows: type with an optional remote icon, code, status
 * tag, declaration start and end times, and an optional description. DealDetailsRows stacks
 * DealDetailsRow entries with gray dividers between them. Each row gives about a third of its
 * width to the label and two thirds to the value. When the header scroll state is
 * EXPANDED_WITH_GRADIENT or HIDDEN, the last row's label and value are tinted with the two private
 * gradient modifiers and the description is left out, so the list appears to fade under the
 * header.
 */
package pl.lanrator.ui.screens.deals.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.data.deals.DealDetailStatus
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.StyleBodyRegularLeft
import pl.lanrator.ui.theme.White

/**
 * A null headerScrollState matches neither EXPANDED_WITH_GRADIENT nor HIDDEN, so it renders like
 * any other non-fading state: no gradient, and the description is shown when present.
 */
@Composable
fun DealDetailsRows(
    status: DealDetailStatus?,
    type: String?,
    icon: String?,
    code: String?,
    declarationDateFrom: Long?,
    declarationDateTo: Long?,
    desc: String?,
    headerScrollState: HeaderScrollState?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DealDetailsRow(name = stringResource(R.string.type)) {
            Row(verticalAlignment = Alignment.Top) {
                if (icon != null) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .run {
                                // In inspection mode, such as a Compose preview, the request gets
                                // a bundled placeholder drawable so the preview shows a local
                                // image in place of the remote icon. Otherwise the builder passes
                                // through unchanged.
                                if (LocalInspectionMode.current) {
                                    placeholder(R.drawable.ic_logo_with_title)
                                } else {
                                    this
                                }
                            }
                            .data(icon)
                            .build(),
                        modifier = Modifier.size(24.dp),
                        contentDescription = null,
                    )
                    // The spacer is emitted only together with the icon, so when icon is null the
                    // type text starts flush at the left of the value column.
                    SimpleSpacer(size = 4.dp)
                }
                if (type != null) Text(
                    text = type,
                    style = StyleBodyRegularLeft,
                    color = Black
                )
            }
        }
        HorizontalDivider(color = GrayD8)
        DealDetailsRow(name = stringResource(R.string.code)) {
            if (code != null) Text(
                text = code.withoutLeadingZeroes(),
                style = StyleBodyRegularLeft,
                color = Black
            )
        }
        HorizontalDivider(color = GrayD8)
        DealDetailsRow(name = stringResource(R.string.deals_data_row_status)) {
            DealDetailsTag(status = status)
        }
        HorizontalDivider(color = GrayD8)
        DealDetailsRow(name = stringResource(R.string.declaration_from)) {
            // The Text is emitted only when asDate yields a non-null string. A missing timestamp
            // leaves the label with an empty value slot and the row still takes its minimum
            // height.
            val date = declarationDateFrom.asDate("dd.MM.yyyy • HH:mm")
            if (date != null) Text(
                text = date,
                style = StyleBodyRegularLeft,
                color = Black
            )
        }
        HorizontalDivider(color = GrayD8)
        // The gradient modifier passed here reaches only the label Text, because DealDetailsRow
        // applies its modifier there and not to the outer Row. The value text gets its own black
        // gradient below.
        DealDetailsRow(
            name = stringResource(R.string.declaration_to),
            modifier = if (headerScrollState == HeaderScrollState.EXPANDED_WITH_GRADIENT || headerScrollState == HeaderScrollState.HIDDEN) {
                dealDetailsBrushGrayModifier
            } else {
                Modifier
            },
        ) {
            val date = declarationDateTo.asDate("dd.MM.yyyy • HH:mm")
            if (date != null) Text(
                text = date,
                style = StyleBodyRegularLeft,
                color = Black,
                modifier = if (headerScrollState == HeaderScrollState.EXPANDED_WITH_GRADIENT || headerScrollState == HeaderScrollState.HIDDEN) {
                    dealDetailsBrushBlackModifier
                } else {
                    Modifier
                },
            )
        }
        // The description block needs a non-empty string and a non-fading header state. An empty
        // or null desc, or a fading state, drops the block together with its leading divider.
        if (desc?.isNotEmpty() == true
            && headerScrollState != HeaderScrollState.EXPANDED_WITH_GRADIENT
            && headerScrollState != HeaderScrollState.HIDDEN
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                HorizontalDivider(color = GrayD8)
                Text(
                    text = stringResource(R.string.description),
                    style = StyleBodyRegularLeft,
                    color = Gray75
                )
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = desc,
                        style = StyleBodyRegularLeft,
                        color = Black
                    )
                }
            }
        }
    }
}

@Composable
fun DealDetailsRow(
    name: String,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // The outer Row always uses its own 24dp minimum height, whatever modifier the caller passes.
    // The 0.33 and 0.67 weights share the width left after the fixed 10dp spacer.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.defaultMinSize(minHeight = 24.dp)
    ) {
        CompositionLocalProvider {
            Text(
                text = name,
                style = StyleBodyRegularLeft,
                color = Gray75,
                modifier = modifier.weight(0.33f)
            )
            SimpleSpacer(size = 10.dp)
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.weight(0.67f)
            ) { content() }
        }
    }
}

/**
 * An alpha below 1 forces the content into its own offscreen layer. Drawing the gradient
 * afterwards with SrcAtop then recolours only the pixels the content already drew, so the text
 * shades from Gray59 at the top to White at the bottom while the background stays untouched.
 */
private val dealDetailsBrushGrayModifier = Modifier
    .graphicsLayer(alpha = 0.99f)
    .drawWithCache {
        onDrawWithContent {
            val brush = Brush.verticalGradient(listOf(Gray59, White))
            drawContent()
            drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
        }
    }

/**
 * Works the same way with Black to White. It is applied to the value text so that it matches the
 * gray label fade.
 */
private val dealDetailsBrushBlackModifier = Modifier
    .graphicsLayer(alpha = 0.99f)
    .drawWithCache {
        onDrawWithContent {
            val brush = Brush.verticalGradient(listOf(Black, White))
            drawContent()
            drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
        }
    }
