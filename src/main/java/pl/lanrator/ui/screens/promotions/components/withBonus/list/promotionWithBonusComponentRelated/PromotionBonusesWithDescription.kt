/*
 * Renders one promotion bonus as a row. On the left is a bordered white card with the benefit
 * visual and a gray badge showing the maximum benefit, then a 24 dp gap, then caption text. Both
 * parts of the card branch on items.benefitType and draw nothing for types other than Budget and
 * Product. The caption is items.description by default, or, when detailsFlow is true, a header
 * built by PromotionWithBonusHeader from details.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.PromotionBenefitType
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusHeader
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleCaptionSmallSemiBoldCentered as styleCaptionSmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

/**
 * details is read only when detailsFlow is true. If details is null there, the caption falls back
 * to an empty AnnotatedString.
 */
@Composable
fun PromotionBonusesWithDescription(
	items: PromotionWithBonusItems,
	details: PromotionWithBonusDetails? = PromotionWithBonusDetails(),
	detailsFlow: Boolean = false
) {
	Row(
		verticalAlignment = Alignment.Top,
		horizontalArrangement = Arrangement.Start,
		modifier = Modifier
	) {
		// The border is applied before clip and background, so the white fill is clipped to the
		// same 8 dp rounded shape that the border outlines.
		Column(
			Modifier
				.border(
					1.dp,
					grayD8,
					RoundedCornerShape(8.dp)
				)
				.clip(RoundedCornerShape(8.dp))
				.align(Alignment.Top)
				.background(white),
			verticalArrangement = Arrangement.spacedBy(4.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {

			// Budget passes benefit as the fourth argument with null in the third, while Product
			// passes benefit truncated by toInt in the third, so a benefit of 2.7 yields 2.
			when (items.benefitType) {
				PromotionBenefitType.Budget -> {
					PromotionProductBenefit(items.benefitType, items.pimUrl, null, items.benefit)
				}
				PromotionBenefitType.Product -> {
					PromotionProductBenefit(items.benefitType, items.pimUrl, items.benefit?.toInt())
				}
				else -> {}
			}

			Box(
				modifier = Modifier
					.padding(horizontal = 13.5.dp, vertical = 8.dp)
					.background(grayEF, RoundedCornerShape(4.dp)),
				contentAlignment = Alignment.TopStart
			) {
				// Budget formats maxBenefit through asPrice with the pattern "#,###.##", while
				// Product truncates it to an Int. A null maxBenefit puts an empty string into
				// either text.
				when (items.benefitType) {
					PromotionBenefitType.Budget -> {
						Text(
							text = stringResource(
								R.string.promotion_with_bonus_max_benefit_value_possible,
								items.maxBenefit?.asPrice(format = "#,###.##") ?: ""
							),
							style = styleCaptionSmallSemiBoldCentered,
							modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
							color = black
						)
					}
					PromotionBenefitType.Product -> {
						Text(
							text = stringResource(
								R.string.promotion_with_bonus_max_benefit_packages_possible,
								items.maxBenefit?.toInt() ?: ""
							),
							style = styleCaptionSmallSemiBoldCentered,
							modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
							color = black
						)
					} else -> {}
				}
			}

		}

		Spacer(Modifier.width(24.dp))

		if (detailsFlow) {
			// Budget uses the benefit caption. Any other type, including a null benefitType, uses
			// the extra-goods caption, which also takes the popup product's name. The empty
			// fallback is built as an AnnotatedString so every branch gives Text the same kind of
			// value.
			val text = when {
				// The equality check can only succeed when details is non-null, which is why its
				// fields are read here without safe calls.
				details?.benefitType == PromotionBenefitType.Budget -> {
					PromotionWithBonusHeader.benefitCaptionSmallHeader(
						productCount = details.productsRequired,
						minimumAmount = details.valueRequiredDescription,
						giftQuantity = details.benefit,)
				} else -> { details?.let {
					PromotionWithBonusHeader.extraGoodsCaptionSmallHeader(
						productCount = details.productsRequired,
						minimumAmount = details.valueRequiredDescription,
						giftQuantity = details.benefit,
						giftProductName = details.extendedPopupProduct?.name,)
				} ?: "".let { AnnotatedString.Builder().apply { append(it) }.toAnnotatedString() } }
			}
			Text(
				text = text,
				style = TextStyle(lineHeight = 18.sp)
			)
		} else {
			// A null description renders as empty text.
			Text(
				style = styleCaptionRegularClean,
				text = items.description ?: ""
			)

		}
	}

}
