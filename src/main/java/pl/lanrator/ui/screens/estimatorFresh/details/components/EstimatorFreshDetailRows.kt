/*
 * Renders the detail rows of a fresh-estimator item as a vertical stack: code, declaration window,
 * a colored status badge, the delivery window and, when both are known, the declaration date and
 * user name. The header scroll state passed in decides how much is shown. In the gradient-expanded
 * or hidden states, the delivery "to" line and the declaration/user block are hidden through the
 * animated visibility wrapper, and the delivery row is faded with a gray-to-white gradient
 * overlay. Dates arrive as nullable Long values and are formatted with asDate. A null formatted
 * value leaves that row's content lambda without text.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.estimatorFresh.StatusDesignTypes
import pl.lanrator.data.estimatorFresh.StatusTypes
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun EstimatorFreshDetailsRows(
    status: StatusTypes?,
    code: String?,
    declarationDateFrom: Long?,
    declarationDateTo: Long?,
    deliveryDateFrom: Long?,
    deliveryDateTo: Long?,
    declarationDate: Long?,
    userName: String?,
    state: HeaderScrollState?
) {
    // gradientOn is true only for EXPANDED_WITH_GRADIENT or HIDDEN; a null or any other state
    // gives false, which keeps every row visible. Keying remember on state rebuilds the flag
    // whenever a different state is passed, so it follows the header state.
    val gradientOn by remember(state) { mutableStateOf(state == HeaderScrollState.EXPANDED_WITH_GRADIENT || state == HeaderScrollState.HIDDEN) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        EstimatorFreshDetailsRow(name = stringResource(id = R.string.code)) {
            code?.let { code ->
                Text(text = code, color = black, style = styleBodyRegularClean)
            }
        }
        HorizontalDivider(color = grayD8)
        EstimatorFreshDetailsRow(name = stringResource(id = R.string.declaration_from)) {
            // Declaration bounds are formatted with date and time; when asDate yields null, no
            // Text is emitted for this row.
            declarationDateFrom.asDate("dd.MM.yyyy • HH:mm")?.let { declarationFrom ->
                Text(text = declarationFrom, color = black, style = styleBodyRegularClean)
            }
        }
        HorizontalDivider(color = grayD8)
        EstimatorFreshDetailsRow(name = stringResource(id = R.string.declaration_to)) {
            declarationDateTo.asDate("dd.MM.yyyy • HH:mm")?.let { declarationTo ->
                Text(text = declarationTo, color = black, style = styleBodyRegularLeft)
            }
        }
        HorizontalDivider(color = grayD8)
        EstimatorFreshDetailsRow(name = stringResource(id = R.string.estimator_fresh_status_tooltip)) {
            // The badge background uses the active color only for DECLARATIONS_ACTIVE; any other
            // design type, and a null status, fall back to the OTHER color. The 1 dp gray border
            // is added only when the type is OTHER, so a null status gets the OTHER fill without a
            // border.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = if (status?.statusDesignTypes == StatusDesignTypes.DECLARATIONS_ACTIVE) StatusDesignTypes.DECLARATIONS_ACTIVE.backgroundColor else StatusDesignTypes.OTHER.backgroundColor)
                    .then(
                        if (status?.statusDesignTypes == StatusDesignTypes.OTHER) Modifier.border(1.dp, gray59, RoundedCornerShape(4.dp))
                        else Modifier
                    )
            ) {
                // The title is drawn only when both the status and its title resource id are
                // non-null; otherwise the badge box is left empty.
                status?.let { status ->
                    status.title?.let { statusTitle ->
                        Text(
                            text = stringResource(statusTitle),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = when (status.statusDesignTypes) {
                                StatusDesignTypes.DECLARATIONS_ACTIVE -> StatusDesignTypes.DECLARATIONS_ACTIVE.textColor
                                StatusDesignTypes.OTHER -> StatusDesignTypes.OTHER.textColor
                            },
                            style = styleCaptionSemiBoldClean
                        )
                    }
                }
            }
        }
        HorizontalDivider(color = grayD8)
        // When gradientOn is true, both the row and its "from" line take the gradient modifier,
        // fading the only line still visible toward white.
        EstimatorFreshDetailsRow(stringResource(R.string.estimator_fresh_delivery_date), if (gradientOn) dealDetailsBrushGrayModifier else Modifier) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // The label and date are joined with a space, so a null date still shows the
                // "from" label followed by a trailing space.
                Text(
                    text = "${stringResource(R.string.from)} " + (deliveryDateFrom.asDate("dd.MM.yyyy") ?: ""),
                    modifier = Modifier
                        .then(
                            if (gradientOn) dealDetailsBrushGrayModifier
                            else Modifier
                        )
                        .fillMaxWidth(0.5f),
                    color = black,
                    style = styleBodyRegularClean
                )
                SimpleSpacer(4.dp)
                // This line collapses under the same flag that turns the gradient on, so a
                // collapsed header shows just the faded "from" line.
                EstimatorFreshDetailsAnimatedVisibility(!gradientOn) {
                    Text(
                        text = "${stringResource(R.string.to)} " + (deliveryDateTo.asDate("dd.MM.yyyy") ?: ""),
                        modifier = Modifier.fillMaxWidth(0.5f),
                        color = black,
                        style = styleBodyRegularClean
                    )
                }
            }
        }
        // The declaration block carries its own leading divider inside the animated wrapper, so
        // collapsing it also removes that separator.
        EstimatorFreshDetailsAnimatedVisibility(!gradientOn) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // The block appears only when declarationDate is non-null and non-zero and
                // userName is non-null and non-empty. For example, a date of 0L with a name
                // present shows nothing here.
                if (declarationDate != null && declarationDate != 0L && userName != null && userName.isNotEmpty()) {
                    HorizontalDivider(color = grayD8)
                    SimpleSpacer(8.dp)
                    if (declarationDate != 0L) {
                        EstimatorFreshDetailsRow(
                            name = stringResource(id = R.string.estimator_fresh_declaration_date),
                        ) {
                            Text(
                                text = declarationDate.asDate("dd.MM.yyyy • HH:mm") ?: "",
                                color = black,
                                style = styleBodyRegularClean
                            )
                        }
                        // The spacer, divider and spacer give the separator between date and name
                        // an 8 dp gap on each side.
                        SimpleSpacer(8.dp)
                        HorizontalDivider(color = grayD8)
                        SimpleSpacer(8.dp)
                    }
                    if (userName.isNotEmpty()) {
                        EstimatorFreshDetailsRow(
                            name = stringResource(id = R.string.estimator_fresh_user_name),
                        ) {
                            Text(
                                text = userName,
                                color = black,
                                style = styleBodyRegularClean
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * graphicsLayer with an alpha below 1 makes the content render into its own layer. The SrcAtop
 * rectangle drawn after drawContent therefore colors only pixels the content already covered. This
 * tints the text from gray59 at the top to white at the bottom, rather than painting over the
 * background.
 */
private val dealDetailsBrushGrayModifier = Modifier
    .fillMaxWidth()
    .graphicsLayer(alpha = 0.99f)
    .drawWithCache {
        onDrawWithContent {
            // verticalGradient with default start and end spreads the two colors over the full
            // height of the draw area.
            val brush = Brush.verticalGradient(listOf(gray59, white))
            // The content must be drawn first, because SrcAtop keeps the gradient only where
            // destination pixels already exist.
            drawContent()
            drawRect(brush, blendMode = BlendMode.SrcAtop)
        }
    }

/**
 * This uses the same layered SrcAtop technique with a black-to-white gradient, and has no
 * fillMaxWidth, so its width follows the content it wraps.
 */
private val dealDetailsBrushBlackModifier = Modifier
    .graphicsLayer(alpha = 0.99f)
    .drawWithCache {
        onDrawWithContent {
            val brush = Brush.verticalGradient(listOf(black, white))
            drawContent()
            drawRect(brush, blendMode = BlendMode.SrcAtop)
        }
    }
