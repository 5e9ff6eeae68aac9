/*
 * Renders the collapsible "benefit" section of a promotion details screen.
 * PromotionDetailsBenefitHeader picks the inner card content and passes it, with the status
 * background color, to PromotionDetailsBenefitHeaderContent. That composable draws a title row
 * whose arrow icon reports toggles through onExpandedChange. Expansion is not stored here: the
 * caller must feed the new value back as isExpanded. When expanded, a 500 ms vertical expand
 * reveals a white outer card with a shadow, which wraps an inner card filled with the status
 * color.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType.Benefit
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType.Gratis
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType.GratisWithQuantities
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType.GratisWithQuantitiesWithCustomPager
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType.KUC
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType.PRICE
import pl.lanrator.ui.theme.StyleH4Clean
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

/**
 * Builds the inner card lambda and delegates all layout to PromotionDetailsBenefitHeaderContent.
 * The lambda passed on is never null, so from here the body's visibility depends only on
 * isExpanded. If no branch matches, the body still expands but shows an empty colored card.
 */
@Composable
fun PromotionDetailsBenefitHeader(
    modifier: Modifier = Modifier,
    isExpanded: Boolean = true,
    onExpandedChange: (Boolean) -> Unit = {},
    promotionDetailsStatus: PromotionDetailsStatus,
    promotionProductsCount: Int,
    bottomExtraContent: (@Composable () -> Unit)? = null,
    promotionDetailsType: PromotionDetailsType? = null,
    benefitType: PromotionDetailsBenefitType = Benefit,
    cardContent: (@Composable () -> Unit)? = null,
    singleGratis: Boolean = true,
) {
    // Custom card content wins; otherwise the content is picked from the promotion and benefit types
    val cardContentWithType: @Composable () -> Unit = {
        when {
            cardContent != null -> cardContent()

            // KUC is checked before the benefit type, so a KUC promotion always shows count 0 and
            // the fixed KUC label, whatever benefitType or promotionProductsCount are.
            promotionDetailsType == KUC -> {
                PromotionDetailsBenefitHeaderElement(
                    count = 0,
                    text = stringResource(R.string.promotion_kuc_name),
                    content = bottomExtraContent
                )
            }

            // PRICE takes this branch for any benefitType. For example, PRICE with Gratis shows
            // the product count, not the gratis element.
            promotionDetailsType == PRICE || benefitType in listOf(Benefit, GratisWithQuantities) -> {
                PromotionDetailsBenefitHeaderElement(
                    modifier = Modifier.padding(
                        top = when (benefitType) {
                            // Only GratisWithQuantities gets the extra 16 dp top gap. Benefit and
                            // PRICE start flush with the top.
                            GratisWithQuantities -> 16.dp
                            else -> 0.dp
                        },
                    ),
                    count = promotionProductsCount,
                    content = bottomExtraContent
                )
            }

            // Reached only for non-KUC, non-PRICE promotions. singleGratis is passed on unchanged
            // as isGratis.
            benefitType in listOf(Gratis, GratisWithQuantitiesWithCustomPager) -> {
                PromotionDetailsBenefitHeaderGratisElement(
                    content = bottomExtraContent,
                    isGratis = singleGratis,
                )
            }

            else -> {}
        }
    }

    // The status supplies the inner card's fill color. It is also the outer border color when no
    // gray border is drawn.
    PromotionDetailsBenefitHeaderContent(
        modifier = modifier,
        isExpanded = isExpanded,
        onExpandedChange = onExpandedChange,
        backgroudCard = promotionDetailsStatus.backgroundColor,
        benefitType = benefitType,
        cardContent = cardContentWithType,
    )
}

/**
 * These two sizes are targets for the shadow blur radius, not for the card border. The shadow
 * rests at 3 dp and drops to 0 dp while expanding or shrinking.
 */
private val INACTIVE_BORDER_SIZE: Dp = 3.dp
private val ACTIVE_BORDER_SIZE: Dp = 0.dp

/**
 * Stateless about expansion: it only reads isExpanded and emits the negated value on click.
 */
@Composable
fun PromotionDetailsBenefitHeaderContent(
    modifier: Modifier = Modifier,
    isExpanded: Boolean = true,
    onExpandedChange: (Boolean) -> Unit = {},
    backgroudCard: Color = mainGreen,
    benefitType: PromotionDetailsBenefitType = Benefit,
    cardContent: (@Composable () -> Unit)? = null,
) {
    // The custom pager moves the 16 dp horizontal padding from the column to the title row, and it
    // squares all corners. The title stays 16 dp from the edge in both cases, while pager content
    // spans the full width.
    val isCustomPager = benefitType == GratisWithQuantitiesWithCustomPager
    // The bottom padding depends on whether the body is shown. The 20 dp switches instantly on
    // toggle, while the body itself animates.
    val expandedVerticalPadding = if (isExpanded && cardContent != null) 20.dp else 0.dp

    Column(
        modifier = modifier
            .background(white)
            .padding(
                horizontal = when (isCustomPager) {
                    true -> 0.dp
                    false -> 16.dp
                },
            )
            .padding(
                top = 20.dp,
                bottom = expandedVerticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Collapsed shows the drawable unrotated; expanded turns it 180 degrees. Keying on
        // isExpanded recomputes it on each toggle, and the rotation jumps rather than animates.
        val triangleRotation = remember(isExpanded) { if (!isExpanded) 0f else 180f }

        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(
                    horizontal = when (isCustomPager) {
                        true -> 16.dp
                        false -> 0.dp
                    },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // As the only weighted child, the text takes all width left after the fixed 24 dp
            // icon. The 0.9 value has no further effect, and long text is cut to one ellipsized
            // line.
            Text(
                text = stringResource(R.string.promotion_packet_benefit_with_question_mark),
                modifier = Modifier.weight(0.9f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = StyleH4Clean,
            )
            // Only this 24 dp icon is clickable, not the whole row. It has no content description.
            Icon(
                painterResource(R.drawable.icon_arrow_down),
                null,
                modifier = Modifier
                    .size(24.dp)
                    .rotate(triangleRotation)
                    .clickable {
                        onExpandedChange(!isExpanded)
                    },
                tint = gray75
            )
        }
        // The cardContent check only matters for direct callers that pass null.
        AnimatedVisibility(
            isExpanded && cardContent != null,
            enter = expandVertically(animationSpec = tween(500)),
            exit = shrinkVertically(animationSpec = tween(500))
        ) {
            // Both shapes are keyed on benefitType, because isCustomPager is derived from it. With
            // the pager, the outer and inner corners are both 0 dp; otherwise they are 16 dp and 8
            // dp.
            val mainShape = remember(benefitType) {
                RoundedCornerShape(
                    when (isCustomPager) {
                        true -> 0.dp
                        else -> 16.dp
                    }
                )
            }
            val smallerShape = remember(benefitType) {
                RoundedCornerShape(
                    when (isCustomPager) {
                        true -> 0.dp
                        false -> 8.dp
                    }
                )
            }
            // Nothing writes this state, so it is just benefitType == Benefit, recomputed when the
            // type changes.
            val withBorder by remember(benefitType) { mutableStateOf(benefitType == Benefit) }

            // The shadow is flattened while the expand/shrink transition is running
            val borderSize: Dp
            val paddingTop: Dp
            // transition belongs to the AnimatedVisibility scope and runs during both enter and
            // exit.
            if (transition.isRunning) {
                borderSize = ACTIVE_BORDER_SIZE
                paddingTop = 0.dp
            } else {
                borderSize = INACTIVE_BORDER_SIZE
                paddingTop = 12.dp
            }


            // Both values use the default spring. After an expand finishes, blur eases from 0 to 3
            // dp and the shadow offset from 0 to 12 dp. A collapse eases them back toward 0.
            val borderWidth by animateDpAsState(
                targetValue = borderSize,
            )

            val animatedPaddingTop by animateDpAsState(
                targetValue = paddingTop,
            )

            // The shadow is applied before the border, background and clip. It is therefore drawn
            // outside the rounded card and is not cut off by the clip.
            Box(
                modifier = Modifier
                    .outsideShadow(
                        blurRadius = borderWidth,
                        offsetY = animatedPaddingTop,
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .border(
                        width = when (withBorder) {
                            // Without the gray border the width is 0 dp. The color branch then
                            // picks the card color, so nothing visible is outlined.
                            true -> 1.dp
                            false -> 0.dp
                        },
                        color = when (withBorder) {
                            true -> grayD8
                            false -> backgroudCard
                        },
                        shape = mainShape,
                    )
                    .background(
                        color = white,
                        shape = mainShape
                    )
                    .clip(mainShape)
            ) {
                // For Benefit, the colored inner card sits 8 dp inside a 1 dp gray-bordered white
                // card. For other types it fills the outer card with no inset, so only the colored
                // card shows.
                val smallerBorder = when (withBorder) {
                    true -> 1.dp
                    false -> 0.dp
                }

                val paddingValue = when (withBorder) {
                    true -> 8.dp
                    false -> 0.dp
                }

                // The inner card is built on its own fresh modifier
                Box(
                    modifier = Modifier
                        .padding(paddingValue)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .border(
                            width = smallerBorder,
                            color = backgroudCard,
                            shape = smallerShape,
                        )
                        .background(
                            color = backgroudCard,
                            shape = smallerShape
                        )
                        .clip(smallerShape)
                ) {
                    // The null-safe call only satisfies the nullable type here. AnimatedVisibility
                    // shows this body only when cardContent is non-null.
                    cardContent?.invoke()
                }
            }
        }
    }
}
