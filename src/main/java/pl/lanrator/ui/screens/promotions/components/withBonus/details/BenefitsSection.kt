/*
 * Renders a promotion's benefit panel on a navy background with a light top border. The upper part
 * can be hidden and holds a hint row with an arrow toggle, a header that shows only when expanded,
 * and a benefit card. The lower part always shows two progress rows, one for order value and one
 * for product count, plus an optional completion notice. Expansion state is not kept here: the
 * arrow only reports the requested value through onExtendedChange, so the caller must pass it back
 * as extended.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.PromotionBenefitType
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusHeader
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.BenefitType
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.BenefitsSectionCard
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.PromotionRequirementsCompleted
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionDataWithProgress
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Navy as navy
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * promotionInfo may be null. In that case the header becomes an empty string, the card and
 * progress rows get null values, and the card falls back to BenefitType.CLIENT_BUDGET.
 */
@Composable
fun BenefitsSection(
    modifier: Modifier = Modifier,
    promotionInfo: PromotionWithBonusDetails? = PromotionWithBonusDetails(),
    extended: Boolean = false,
    onExtendedChange: (Boolean) -> Unit = {},
    hideTopSection: Boolean = false,
    requirementsCompleted: Boolean = false,
    onRequirementsClick: () -> Unit = {},
    imageUrl: String? = null,
) {
    Column(
        modifier = modifier
            .background(navy)
            .borderCustom(
                Side.Top to BorderStroke(
                    1.dp,
                    grayEF
                ),
            )
            .padding(top = 16.dp)

    ) {
        // When hideTopSection is true, the hint row, header and benefit card collapse together
        // with an animation, while the progress column below stays visible.
        AnimatedVisibility(!hideTopSection) {
            Column (modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.promotion_with_bonus_benefit_section_how_to_use_benefit_hint),
                        modifier = Modifier,
                        style = styleH4Clean,
                        color = white,
                    )

                    // The weighted spacer takes up the leftover width, which pushes the arrow icon
                    // to the end of the row.
                    Spacer(Modifier.weight(1f))

                    // The arrow is drawn pointing down (0°) when collapsed and turned 180° when
                    // expanded. A click sends !extended, so nothing changes on screen until the
                    // caller updates extended.
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(if (!extended) 0f else 180f)
                            .clickable { onExtendedChange(!extended) },
                        tint = white

                    )

                }
                Spacer(Modifier.height(16.dp))

                AnimatedVisibility(extended) {
                    Column {
                        // The header is chosen in three ways. A Budget benefit uses benefitHeader,
                        // any other non-null promotion uses extraGoodsHeader with the popup
                        // product's name, and a null promotion gives an empty annotated string. In
                        // the Budget branch promotionInfo is smart-cast to non-null, because it
                        // has just been compared equal to a non-null enum.
                        val header =
                            if (promotionInfo?.benefitType == PromotionBenefitType.Budget) PromotionWithBonusHeader.benefitHeader(
                                promotionInfo.productsRequired,
                                promotionInfo.valueRequiredDescription,
                                promotionInfo.benefit,
                                true
                            ) else promotionInfo?.let {
                                PromotionWithBonusHeader.extraGoodsHeader(
                                    it.productsRequired,
                                    it.valueRequiredDescription,
                                    it.benefit,
                                    it.extendedPopupProduct?.name,
                                    true
                                )
                            } ?: buildAnnotatedString { append("") }

                        Text(
                            header,
                            style = TextStyle(lineHeight = 24.sp)
                        )
                        Spacer(Modifier.height(16.dp))
                    }
                }
                // The card sits outside the extended check, so it shows whenever the top section
                // does. Only a Product benefit maps to GRATIS, and every other type, including
                // null, maps to CLIENT_BUDGET. The header test above checks for Budget instead, so
                // any type other than those two gets the extra-goods header with the budget card.
                BenefitsSectionCard(
                    imageUrl,
                    promotionInfo?.benefit,
                    promotionInfo?.maxBenefit,
                    promotionInfo?.benefitsLeft,
                    promotionInfo?.actualBenefit,
                    if (promotionInfo?.benefitType == PromotionBenefitType.Product)
                        BenefitType.GRATIS else BenefitType.CLIENT_BUDGET,
                )
            }
        }

        // This column is always rendered, even when the top section is hidden.
        Column (modifier = Modifier.padding(horizontal = 16.dp)) {
            // The first row tracks value ordered against value required, and the second uses the
            // count parameters for products.
            PromotionDataWithProgress(
                color = white,
                currentAmount = promotionInfo?.valueOrdered,
                targetAmount = promotionInfo?.valueRequired
            )
            PromotionDataWithProgress(
                color = white,
                currentCount = promotionInfo?.productsOrdered,
                targetCount = promotionInfo?.productsRequired
            )

            // The completion notice appears only when requirements are met and the top section is
            // hidden. Closing its tooltip calls onRequirementsClick.
            if (requirementsCompleted && hideTopSection)
                PromotionRequirementsCompleted(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 16.dp,
                        bottom = 0.dp
                    ),
                    onTooltipClose = onRequirementsClick,
                )

            Spacer(Modifier.height(20.dp))
        }
    }
}
