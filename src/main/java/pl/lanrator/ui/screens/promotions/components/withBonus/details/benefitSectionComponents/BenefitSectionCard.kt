/*
 * Renders a bordered promotion card that shows the benefit a customer gets, either free packages
 * or a client budget, chosen by BenefitType. BenefitsSectionCard formats the nullable amounts into
 * three strings: a headline figure, a subtitle and a styled availability line. It hands them to
 * BenefitCardDetails, which only lays them out. Below that, a tinted strip shows an already-owned
 * amount only when one is given. Every when over type is an expression with no else branch, so a
 * new BenefitType value will not compile until each of them gets a branch.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.SpanBold as spanBold
import pl.lanrator.ui.theme.White as white

/**
 * Lays out the headline figure in large green text, with a title line and a grey caption stacked
 * to its right. It receives finished strings and does no formatting of its own.
 */
@Composable
fun BenefitCardDetails(
    modifier: Modifier = Modifier,
    leftBenefitText: String,
    rightTopText: String,
    rightBottomText: AnnotatedString,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // This overrides the Row's Top alignment for the figure alone, so it sits centred against
        // the two-line column while the column stays top-aligned.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = leftBenefitText,
            style = styleH2Clean,
            color = mainGreen,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = rightTopText,
                color = black,
                style = styleBodySmallSemiBoldClean,
            )
            Text(
                text = rightBottomText,
                color = gray59,
                style = styleCaptionRegularClean,
            )
        }
    }
}

/**
 * Each amount is optional and only type is required. A null amount becomes empty text in its
 * placeholder, and a null alreadyHaveAmount drops the whole right-hand value in the bottom strip.
 */
@Composable
fun BenefitsSectionCard(
    imageUrl: String? = null,
    amount: Double?=null,
    benefitCount: Double?=null,
    availableAmount: Double?=null,
    alreadyHaveAmount: Double?=null,
    type: BenefitType
) {
    val context = LocalContext.current
    // Padding comes first, so the 16dp bottom gap lies outside the card. Clip comes before
    // background, so the white fill takes the 12dp rounded corners. The border repeats the same
    // shape so the outline follows those corners.
    val cardModifier = Modifier.padding(bottom = 16.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(white)
        .border(1.dp, grayD8, RoundedCornerShape(12.dp))
    Column(
        modifier =
            cardModifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer and the Column's 8dp spacing together put the first row 16dp below the
        // card's top edge.
        Spacer(modifier = Modifier
            .height(8.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This frame stays a fixed 48×64dp whatever the image's size. The image inside is
            // capped at the same size and centred, which overrides the box's TopStart alignment.
            Box(
                modifier = Modifier
                    .size(48.dp,64.dp)
                    .border(1.dp, grayD8),
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    modifier = Modifier
                        .widthIn(max = 48.dp)
                        .heightIn(max = 64.dp)
                        .align(Alignment.Center),
                    model = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .placeholder(
                            if (amount!=null){
                                R.drawable.icon_budget_coins
                            } else
                                R.drawable.icon_placeholder_lack_of_product_list
                        )
                        .error(
                            if (amount!=null){
                                R.drawable.icon_budget_coins
                            } else
                                R.drawable.icon_placeholder_lack_of_product_list
                        )
                        .build(),
                    contentDescription = null,
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.promotion_with_bonus_advantage),
                    color = black,
                    style = styleH4Clean,
                )
                // The left figure interpolates the amount with the pattern "#,##0.##", through
                // decimal for packages and asPrice for budgets. orEmpty leaves the placeholder
                // blank when amount is null.
                val leftBenefitText = when(type) {
                    BenefitType.GRATIS -> {
                        stringResource(id = R.string.promotion_with_bonus_free_packages,
                            amount?.decimal("#,##0.##").orEmpty())
                    }

                    BenefitType.CLIENT_BUDGET -> {
                        stringResource(
                            id = R.string.promotion_with_bonus_total_amount_of_benefit,
                            amount?.asPrice(format = "#,##0.##").orEmpty())
                    }
                }

                val rightTopText = when(type) {
                    BenefitType.GRATIS -> {
                        stringResource(id = R.string.promotion_benefit_section_card_as_gifts)
                    }

                    BenefitType.CLIENT_BUDGET -> {
                        stringResource(id = R.string.promotion_benefit_section_in_form_of_a_clients_budget)
                    }
                }

                // The caption is plain label text, a space, then a bold blue span.
                // SpanStyle.copy's first parameter is color, so only the colour of spanBold
                // changes.
                val rightBottomText = buildAnnotatedString {
                    append(stringResource(id = R.string.promotion_benefit_section_card_available))
                    append(" ")
                    withStyle(
                        style= spanBold.copy(additionalBlue)
                    ) {
                        // Two values fill this format string in order, availableAmount first and
                        // then benefitCount. Either one becomes "" when null instead of failing.
                        append(stringResource(id = R.string.promotion_benefit_section_card_available_from_benefits,
                            availableAmount?.decimal("#,##0.##") ?: "",
                            benefitCount?.decimal("#,##0.##") ?: "",
                            ))
                        append(" ")
                        // The span ends with a noun that depends on type, so the same sentence
                        // reads as available packages or as available budget.
                        append(when(type) {
                            BenefitType.GRATIS -> {
                                stringResource(id = R.string.promotion_benefit_section_card_available_benefits)
                            }

                            BenefitType.CLIENT_BUDGET -> {
                                stringResource(id = R.string.promotion_benefit_section_card_available_budget)
                            }
                        })
                    }
                }

                // This overrides the Column's Start alignment, centring the details block under
                // the left-aligned title.
                BenefitCardDetails(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    leftBenefitText = leftBenefitText,
                    rightTopText = rightTopText,
                    rightBottomText = rightBottomText
                )
            }
        }
        // The background is applied after padding, so the 50%-alpha grey box is inset 8dp from the
        // sides with a 4dp top and 9dp bottom margin. Color.copy's first parameter is alpha.
        Row(
            modifier =
                Modifier
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 9.dp)
                    .background(grayEF.copy(0.5f), RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val text = stringResource(id = R.string.promotion_benefit_section_card_already_have)
            // With weight(1f) the label takes all the remaining width, which pushes the amount
            // text to the row's end.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp,
                    vertical = 10.dp)
                    .weight(1f),
                text = text,
                color = black,
                style = styleBodySmallSemiBoldClean
            )
            // The amount Text is emitted only when alreadyHaveAmount is non-null. Without it the
            // label fills the strip alone.
            alreadyHaveAmount?.let {
                Text(
                    modifier = Modifier.padding(horizontal = 8.dp).let { modifier ->
                        when(type) {
                            BenefitType.GRATIS -> {
                                modifier
                            }

                            BenefitType.CLIENT_BUDGET -> {
                                modifier.padding(vertical = 4.dp)
                            }
                        }
                    },
                    text = when(type) {
                        BenefitType.GRATIS -> {
                            // The plural form is chosen from the amount printed before it, so the
                            // noun agrees with that number. toInt truncates, so 2.7 picks the form
                            // for 2.
                            it.decimal("#")+" "+context.resources.getQuantityString(
                                R.plurals.promotion_packages_gratis_plurals_2, it.toInt())
                        }

                        BenefitType.CLIENT_BUDGET -> {
                            // Budget amounts go into a format string with the pattern "#", which
                            // has no fraction or grouping digits, unlike the "#,##0.##" used in
                            // the header.
                            stringResource(id = R.string.promotion_with_bonus_total_amount_of_benefit_zl, it.decimal("#"))
                        }
                    },
                    color = mainGreen,
                    style = styleH4Clean
                )
            }
        }
    }
}
