/*
 * Draws the footer of a deal summary: a shadowed column with a top divider, an optional red
 * requirement message and progress bar, and the totals row with the send button. An "okay" tag is
 * drawn on top of the footer once the deal becomes fulfilled. Its visibility is local state that
 * one effect sets when isFullFilled turns true and a second effect clears on a later app bar
 * scroll offset emission. The progress bar tracks weight for MEAL deals and price for every other
 * type.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealFreshType
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterRowWithSendButton
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealsSummaryFooterProgres
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean

@Composable
fun DealSummaryFooterFulfilled(
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,

    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,
    summaryPrice: Double,

    minProductWeight: Double,
    currentProductWeight: Double,

    onSendClick: () -> Unit = {},

    fulfilledText: String,
    isFullFilled: Boolean,
    isSendEnabled: Boolean,
    dealFreshType: DealFreshType,

    minProductPrice: Double,
    currentProductPrice: Double,

    showProgressBar: Boolean,
) {
    val okayTagHeight = 40.dp
    // The gap only exists when fulfilled, so it shrinks how far the tag is lifted in that case.
    val verticalSpacing = if (isFullFilled) 8.dp else 0.dp
    // Worked example at density 2: fulfilled gives 80 - 16 = 64 px, so the 80 px tall tag rises 64
    // px and its bottom 16 px overlaps the footer top; not fulfilled gives the full 80 px.
    val animationOffsetPx = with(LocalDensity.current) {
        okayTagHeight.roundToPx() - verticalSpacing.roundToPx()
    }
    val localScrollBehavior = LocalAppBarScrollBehavior.current
    // Plain remember, so the flag survives recomposition but is not saved across a recreated
    // composition.
    val showTag = remember { mutableStateOf(false) }

    // Keyed on isFullFilled, so this restarts on every change and also runs on first composition;
    // it only ever sets the flag to true and leaves hiding to the scroll effect.
    LaunchedEffect(isFullFilled) {
        if (isFullFilled) {
            showTag.value = true
        }
    }

    // Hide the tag as soon as the app bar scroll offset changes
    LaunchedEffect(showTag.value) {
        // Restarts whenever the flag flips, so setting it to false cancels this collection and
        // nothing is collected while the tag is hidden.
        if (showTag.value) {
            // drop(1) skips the first value the flow emits after collection starts, so only a
            // later emission hides the tag; collectLatest hides it on each such emission.
            localScrollBehavior.offsetFlow
                .drop(1)
                .collectLatest {
                    showTag.value = false
                }
        }
    }

    // The outer Box stacks the footer column and the tag at the same top-start origin, letting the
    // tag overlap the column.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // itemModifier comes first, then full width and a soft shadow that fades from 5% black
            // to transparent over 12 dp.
            Column(
                modifier = itemModifier
                    .then(
                        Modifier
                            .fillMaxWidth()
                            .outsideShadow(
                                outsideShadowSpec = OutsideShadowSpec(
                                    listOf(
                                        0f to black.copy(alpha = 0.05f),
                                        1f to Color.Transparent,
                                    ),
                                    ShadowOffsets(12.dp),
                                )
                            )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = grayD8,
                    thickness = 1.dp,
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // isFullFilled is a non-null Boolean, so this is the same as !isFullFilled:
                    // the red requirement text shows only while unfulfilled.
                    if (isFullFilled == false) {
                        Text(
                            text = fulfilledText,
                            color = red,
                            style = styleBodySmallBoldClean,
                        )
                    }

                    if (showProgressBar) {
                        DealsSummaryFooterProgres(
                            modifier = Modifier
                                .padding(top = 3.dp),
                            amount = if (dealFreshType == DealFreshType.MEAL) currentProductWeight else currentProductPrice,
                            total = if (dealFreshType == DealFreshType.MEAL) minProductWeight else minProductPrice,
                            dealFreshType = dealFreshType
                        )
                    }
                }

                // The second divider separates the requirement block from the totals only while
                // the deal is unfulfilled.
                if (isFullFilled == false) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = grayD8,
                        thickness = 1.dp,
                    )
                }

                // Arguments after modifier are positional and must keep the callee's order;
                // isFullFilled and its negation are both passed, with isSendEnabled between them.
                DealSummaryFooterRowWithSendButton(
                    modifier = Modifier
                        .padding(top = 8.dp),

                    productsWeight,
                    productsPrice,
                    benefitWeight,
                    benefitPrice,
                    summaryWeight,

                    summaryPrice,

                    isFullFilled,

                    isSendEnabled,
                    isFullFilled == false,
                    onSendClick,
                )

            }
        }

        // Emitted after the footer and given zIndex 2, so the tag draws above the shadowed column.
        if (showTag.value) {
            Box(
                modifier = Modifier
                    .zIndex(2f),
                contentAlignment = Alignment.TopStart,
            ) {
                Tag(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(okayTagHeight)
                        .offset { IntOffset(x = 0, y = -animationOffsetPx) }
                        .align(Alignment.TopCenter),
                    cornerRadius = 8.dp,
                    iconHeight = 24.dp,
                    icon = painterResource(R.drawable.icon_okay),
                    text = stringResource(R.string.deals_summary_footer_fulfilled_okay),
                )
            }
        }
    }
}
