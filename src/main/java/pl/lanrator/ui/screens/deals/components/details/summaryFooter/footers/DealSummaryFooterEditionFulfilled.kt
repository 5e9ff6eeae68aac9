/*
 * Draws a deal summary footer that first decides whether the deal's minimum is reached: by weight
 * for MEAL deals and by price for every other type. When the minimum is not reached, it shows a
 * red prompt, a divider and red totals; otherwise it shows neutral totals. An optional progress
 * bar and optional details and fulfill buttons sit below. The showTag state links two effects and
 * the overlay: the first effect turns the tag on when the deal is fulfilled, the second hides it
 * on the first later app bar scroll offset, and the tag is drawn above the footer while the state
 * is true.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import pl.lanrator.R
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealFreshType
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterToEndLayout
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealsSummaryFooterProgres
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean

/**
 * The min and current pairs only drive isFulfilled and the progress bar, while the products,
 * benefit and summary values are passed straight to the totals layout. An empty fulfilledText
 * falls back to a formatted string resource.
 */
@Composable
fun DealSummaryFooterEditionFulfilled(
    modifier: Modifier = Modifier,
    shadowModifier: Modifier = Modifier,
    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,
    isEnabled: Boolean = true,
    showButtons: Boolean = true,
    summaryPrice: Double = 0.0,
    minProductWeight: Double,
    currentProductWeight: Double,
    fulfilledBenefitWeight: Double,
    onFulfilledClick: () -> Unit = {},
    onDetailsClick: () -> Unit = {},
    dealFreshType: DealFreshType,
    minProductPrice: Double,
    currentProductPrice: Double,
    showProgress: Boolean,
    fulfilledText: String = ""
) {
    // Fulfilled means the ratio is at least 1. For example, 450 of a 500 minimum gives 0.9 (not
    // fulfilled), while 500 of 500 gives exactly 1 (fulfilled). Under Double rules, a zero minimum
    // with a positive current value gives Infinity (fulfilled), and 0/0 gives NaN, which compares
    // false (not fulfilled).
    val isFulfilled = if (dealFreshType == DealFreshType.MEAL) {
        currentProductWeight / minProductWeight >= 1
    } else {
        currentProductPrice / minProductPrice >= 1
    }
    val headerSize = 40.dp
    // The 8.dp applies only when fulfilled, and it only shortens the tag's upward lift.
    val boxTopPadding = if (isFulfilled) 8.dp else 0.dp
    val density = LocalDensity.current
    // The lift is converted to whole pixels for IntOffset. At density 2 with the deal fulfilled,
    // this is 80 - 16 = 64 px; when not fulfilled, it is the full 80 px.
    val tagOffsetPx = with(density) { headerSize.roundToPx() - boxTopPadding.roundToPx() }
    val localScrollBehavior = LocalAppBarScrollBehavior.current
    // remember keeps this flag across recompositions, and it starts false each time the composable
    // enters composition.
    var showTag by remember { mutableStateOf(false) }

    // Runs on first composition and again whenever the key flips, turning the tag on only if the
    // deal is fulfilled at that moment. This effect never turns the tag off; only the scroll
    // effect below does.
    LaunchedEffect(isFulfilled && dealFreshType == DealFreshType.MEAL) {
        if (isFulfilled) {
            showTag = true
        }
    }

    // Hide the tag once the user scrolls
    LaunchedEffect(showTag) {
        // When showTag goes false, the key changes, which cancels the running collection, so the
        // flow is watched only while the tag is visible.
        if (showTag) {
            // drop(1) skips the first value the flow emits, so starting to collect does not hide
            // the tag by itself. Any later offset emission clears it.
            localScrollBehavior.offsetFlow
                .drop(1)
                .collectLatest {
                    showTag = false
                }
        }
    }

    // An outer Box lets the tag overlay the footer content instead of being laid out below it.
    Box(
        modifier = modifier
    ) {
        Box {
            // The caller's shadowModifier is applied before the full width and a 12.dp shadow that
            // fades from 5% black to transparent.
            Column(
                modifier = shadowModifier.then(
                    Modifier
                        .fillMaxWidth()
                        .outsideShadow(
                            outsideShadowSpec = OutsideShadowSpec(
                                listOf(
                                    0f to Black.copy(alpha = 0.05f),
                                    1f to Color.Transparent,
                                ),
                                ShadowOffsets(12.dp)
                            )
                        )
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = GrayD8
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // With the progress bar shown, the text gets no bottom padding because the
                    // bar's own 3.dp top padding supplies the gap; without the bar, 8.dp is added.
                    if (!isFulfilled) {
                        Text(
                            modifier = Modifier.padding(
                                bottom = if (showProgress) 0.dp else 8.dp
                            ),
                            text = fulfilledText.ifEmpty {
                                // The default message is used only when fulfilledText is empty,
                                // and it embeds fulfilledBenefitWeight formatted by asWeight.
                                stringResource(
                                    id = R.string.deal_summary_benefit_fulfilled,
                                    fulfilledBenefitWeight.asWeight()
                                )
                            },
                            style = styleBodySmallBoldClean,
                            color = Red
                        )
                    }
                    if (showProgress) {
                        // Amount and total use the same weight or price basis as isFulfilled, so
                        // the bar and the fulfilled state agree.
                        DealsSummaryFooterProgres(
                            modifier = Modifier.padding(
                                top = 3.dp,
                                bottom = 8.dp
                            ),
                            amount = if (dealFreshType == DealFreshType.MEAL) currentProductWeight else currentProductPrice,
                            total = if (dealFreshType == DealFreshType.MEAL) minProductWeight else minProductPrice,
                            dealFreshType = dealFreshType
                        )
                    }
                    // A fulfilled deal has no prompt above, so the separating divider is also
                    // omitted.
                    if (!isFulfilled) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = GrayD8
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Totals switch to red while the minimum is not reached.
                        DealSummaryFooterToEndLayout(
                            productsWeight = productsWeight,
                            productsPrice = productsPrice,
                            benefitWeight = benefitWeight,
                            benefitPrice = benefitPrice,
                            summaryWeight = summaryWeight,
                            summaryPrice = summaryPrice,
                            showDivider = true,
                            useDarkGray = false,
                            useRed = !isFulfilled,
                            useSmallLabels = true
                        )
                        if (showButtons) {
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = 12.dp
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Both buttons use weight(1f), so they split the row width equally
                                // after the 8.dp gap. They also share the 40.dp headerSize with
                                // the tag.
                                HurtOutlinedButton(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(headerSize),
                                    onClick = onDetailsClick
                                ) {
                                    Text(text = stringResource(R.string.deals_summary_footer_details))
                                }
                                // Enabling depends only on isEnabled, not on isFulfilled, so
                                // callers decide when fulfilling is allowed.
                                HurtButton(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(headerSize),
                                    onClick = onFulfilledClick,
                                    enabled = isEnabled
                                ) {
                                    Text(text = stringResource(R.string.deals_summary_footer_fulfill))
                                }
                            }
                        }
                    }
                }
            }
        }
        if (showTag) {
            // zIndex(2f) draws the tag above the sibling footer Box.
            Box(
                modifier = Modifier.zIndex(2f)
            ) {
                // The tag is 40.dp tall with 16.dp side padding, centered at the top and shifted
                // up by tagOffsetPx.
                Tag(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(headerSize)
                        // Lift the tag above the footer
                        .offset { IntOffset(x = 0, y = -tagOffsetPx) }
                        .align(Alignment.TopCenter),
                    icon = painterResource(id = R.drawable.icon_okay),
                    text = stringResource(R.string.deals_summary_footer_fulfilled_okay),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    iconHeight = 24.dp,
                )
            }
        }
    }
}
