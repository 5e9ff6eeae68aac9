/*
 * Builds the styled promotion header texts as Compose AnnotatedStrings, in a body-size and a
 * caption-size variant. Each public header calls one of the two base builders. The base builder
 * appends the fixed purchase condition: the minimum product count with its plural noun, then the
 * minimum amount. It then runs the caller's lambda on the same builder, so the gift or budget text
 * follows the condition in one string. The modalPromotion flag reaches both parts, and both parts
 * derive the same styles and colours from it; every function reads string resources, so all of
 * them must run inside composition.
 */
package pl.lanrator.data.promotions.withBonus.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.NeptuneGreen as neptuneGreen
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleCaptionSmallRegularClean as styleCaptionSmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionSmallSemiBoldClean as styleCaptionSmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Holds no state; every function builds a new string from its arguments on each call.
 */
object PromotionWithBonusHeader {

    /**
     * Body-size header for a gift in goods: the base condition, then the receive-gift text, then
     * the gift quantity, a separator string and the product name in the emphasised style. A null
     * giftProductName appends nothing, but the space before it is still appended.
     */
    @Composable
    fun extraGoodsHeader(
        productCount: Int?,
        minimumAmount: Double?,
        giftQuantity: Double?,
        giftProductName: String?,
        modalPromotion: Boolean = false
    ): AnnotatedString =
        buildBaseHeader(productCount, minimumAmount, modalPromotion) {
            // Same selection as in buildBaseHeader. Repeating it keeps the appended part matching
            // the base part for the same modalPromotion value.
            val headerSemiBoldStyle: TextStyle = if (modalPromotion) styleBodySmallSemiBoldClean else styleBodyRegularClean
            val headerRegularStyle: TextStyle = if (modalPromotion) styleBodySmallRegularClean else styleBodyRegularClean
            val headerRegularStyleColor: Color = if (modalPromotion) white else black
            val headerSemiBoldStyleColor: Color = if (modalPromotion) neptuneGreen else black

            withStyle(headerRegularStyle.color(headerRegularStyleColor).toSpanStyle()) {
                append(stringResource(R.string.promotion_with_bonus_benefits_section_receive_gift))
                append(" ")
            }

            // Quantity, separator and product name share one emphasised span, so they take the
            // same colour and weight.
            withStyle(headerSemiBoldStyle.color(headerSemiBoldStyleColor).toSpanStyle()) {
                // A null giftQuantity falls back to "" as the money amounts do below.
                append(giftQuantity?.decimal("#,##0.##") ?: "")
                append(" ")
                append(stringResource(R.string.promotion_with_bonus_benefits_section_x))
                append(" ")
                append(giftProductName ?: "")
            }
        }

    /**
     * Caption-size version of extraGoodsHeader. It passes its arguments to
     * buildBaseCaptionSmallHeader, so the whole string uses caption styles.
     */
    @Composable
    fun extraGoodsCaptionSmallHeader(
        productCount: Int?,
        minimumAmount: Double?,
        giftQuantity: Double?,
        giftProductName: String?,
        modalPromotion: Boolean = false
    ): AnnotatedString =
        buildBaseCaptionSmallHeader(productCount, minimumAmount, modalPromotion) {
            // Must stay in step with the choice in buildBaseCaptionSmallHeader, or one string
            // would mix two text sizes.
            val headerSemiBoldStyle: TextStyle = if (modalPromotion) styleCaptionSmallSemiBoldClean else styleCaptionRegularClean
            val headerRegularStyle: TextStyle = if (modalPromotion) styleCaptionSmallRegularClean else styleCaptionRegularClean
            val headerRegularStyleColor: Color = if (modalPromotion) white else black
            val headerSemiBoldStyleColor: Color = if (modalPromotion) neptuneGreen else black

            withStyle(headerRegularStyle.color(headerRegularStyleColor).toSpanStyle()) {
                append(stringResource(R.string.promotion_with_bonus_benefits_section_receive_gift))
                append(" ")
            }

            withStyle(headerSemiBoldStyle.color(headerSemiBoldStyleColor).toSpanStyle()) {
                append(giftQuantity?.decimal("#,##0.##") ?: "")
                append(" ")
                append(stringResource(R.string.promotion_with_bonus_benefits_section_x))
                append(" ")
                append(giftProductName ?: "")
            }
        }


    /**
     * Body-size header for a budget benefit. Here giftQuantity is an amount of money: it goes into
     * the same currency resource as the minimum amount, not next to a product name.
     */
    @Composable
    fun benefitHeader(
        productCount: Int?,
        minimumAmount: Double?,
        giftQuantity: Double?,
        modalPromotion: Boolean = false
    ): AnnotatedString =
        buildBaseHeader(productCount, minimumAmount, modalPromotion) {
            val headerSemiBoldStyle: TextStyle = if (modalPromotion) styleBodySmallSemiBoldClean else styleBodyRegularClean
            val headerRegularStyle: TextStyle = if (modalPromotion) styleBodySmallRegularClean else styleBodyRegularClean
            val headerRegularStyleColor: Color = if (modalPromotion) white else black
            val headerSemiBoldStyleColor: Color = if (modalPromotion) neptuneGreen else black

            withStyle(headerRegularStyle.color(headerRegularStyleColor).toSpanStyle()) {
                append(stringResource(R.string.promotion_with_bonus_benefits_section_receive_client_budget_in_amount))
                append(" ")
            }

            // A null giftQuantity passes an empty string as the argument, so the resource is still
            // shown, without a number.
            withStyle(headerSemiBoldStyle.color(headerSemiBoldStyleColor).toSpanStyle()) {
                append(
                    stringResource(
                        R.string.promotion_with_bonus_benefits_section_zl, giftQuantity?.decimal("#,##0.##") ?: ""
                    )
                )
                append(" ")
            }
        }

    /**
     * Caption-size version of benefitHeader, built on buildBaseCaptionSmallHeader.
     */
    @Composable
    fun benefitCaptionSmallHeader(
        productCount: Int?,
        minimumAmount: Double?,
        giftQuantity: Double?,
        modalPromotion: Boolean = false
    ): AnnotatedString =
        buildBaseCaptionSmallHeader(productCount, minimumAmount, modalPromotion) {
            val headerSemiBoldStyle: TextStyle = if (modalPromotion) styleCaptionSmallSemiBoldClean else styleCaptionRegularClean
            val headerRegularStyle: TextStyle = if (modalPromotion) styleCaptionSmallRegularClean else styleCaptionRegularClean
            val headerRegularStyleColor: Color = if (modalPromotion) white else black
            val headerSemiBoldStyleColor: Color = if (modalPromotion) neptuneGreen else black

            withStyle(headerRegularStyle.color(headerRegularStyleColor).toSpanStyle()) {
                append(stringResource(R.string.promotion_with_bonus_benefits_section_receive_client_budget_in_amount))
                append(" ")
            }

            // Unlike the regular segment before it, this span holds a formatted resource, so its
            // wording and number order come from the resource.
            withStyle(headerSemiBoldStyle.color(headerSemiBoldStyleColor).toSpanStyle()) {
                append(
                    stringResource(
                        R.string.promotion_with_bonus_benefits_section_zl, giftQuantity?.decimal("#,##0.##") ?: ""
                    )
                )
                append(" ")
            }
        }

    /**
     * Appends four segments in order, alternating regular and emphasised: the buy-minimum text,
     * the count with its plural noun, the index-list text and the minimum amount. It then calls
     * buildExtraContent on the same builder. Every segment ends with a space, so the pieces join
     * without added separators.
     */
    @Composable
    fun buildBaseHeader(
        productCount: Int?,
        minimumAmount: Double?,
        modalPromotion: Boolean = false,
        buildExtraContent: @Composable AnnotatedString.Builder.() -> Unit
    ): AnnotatedString = buildAnnotatedString {
        // With modalPromotion false, both styles are styleBodyRegularClean and both colours black,
        // so emphasis shows only in the modal. With true, emphasised parts are semi-bold in
        // neptuneGreen, next to white regular text.
        val headerSemiBoldStyle: TextStyle = if (modalPromotion) styleBodySmallSemiBoldClean else styleBodyRegularClean
        val headerRegularStyle: TextStyle = if (modalPromotion) styleBodySmallRegularClean else styleBodyRegularClean
        val headerRegularStyleColor: Color = if (modalPromotion) white else black
        val headerSemiBoldStyleColor: Color = if (modalPromotion) neptuneGreen else black

        withStyle(headerRegularStyle.color(headerRegularStyleColor).toSpanStyle()) {
            append(stringResource(R.string.promotion_with_bonus_benefits_section_buy_minimum))
            append(" ")
        }

        withStyle(headerSemiBoldStyle.color(headerSemiBoldStyleColor).toSpanStyle()) {
            // The count is formatted with the same pattern as the money amounts. For productCount
            // 3 this segment is the formatted 3, a space, the plural form for 3 and a space.
            append(productCount?.decimal("#,##0.##") ?: "")
            append(" ")
            // The plural form is chosen from productCount, with null treated as 0. A missing count
            // therefore still selects a valid plural form, and the number before it is left
            // empty.
            append(
                pluralStringResource(
                    R.plurals.different_products_bonus_screen,
                    productCount ?: 0
                )
            )
            append(" ")
        }

        withStyle(headerRegularStyle.color(headerRegularStyleColor).toSpanStyle()) {
            append(stringResource(R.string.promotion_with_bonus_benefits_section_index_list))
            append(" ")
        }

        withStyle(headerSemiBoldStyle.color(headerSemiBoldStyleColor).toSpanStyle()) {
            // The amount is passed as a format argument to the currency resource, not appended, so
            // the resource decides where the number sits.
            append(
                stringResource(
                    R.string.promotion_with_bonus_benefits_section_zl,
                    minimumAmount?.decimal("#,##0.##") ?: ""
                )
            )
            append(" ")
        }
        // Runs last, inside the same buildAnnotatedString block, so whatever it appends follows
        // the amount in the returned string. A lambda that appends nothing returns just the base
        // condition.
        buildExtraContent()
    }


    /**
     * Caption-size version of buildBaseHeader, with the same segment order and null handling; only
     * the chosen styles differ.
     */
    @Composable
    fun buildBaseCaptionSmallHeader(
        productCount: Int?,
        minimumAmount: Double?,
        modalPromotion: Boolean = false,
        buildExtraContent: @Composable AnnotatedString.Builder.() -> Unit
    ): AnnotatedString = buildAnnotatedString {
        // Without the modal flag, both styles are styleCaptionRegularClean. Only in the modal do
        // emphasised parts become small caption semi-bold in neptuneGreen.
        val headerSemiBoldStyle: TextStyle = if (modalPromotion) styleCaptionSmallSemiBoldClean else styleCaptionRegularClean
        val headerRegularStyle: TextStyle = if (modalPromotion) styleCaptionSmallRegularClean else styleCaptionRegularClean
        val headerRegularStyleColor: Color = if (modalPromotion) white else black
        val headerSemiBoldStyleColor: Color = if (modalPromotion) neptuneGreen else black

        withStyle(headerRegularStyle.color(headerRegularStyleColor).toSpanStyle()) {
            append(stringResource(R.string.promotion_with_bonus_benefits_section_buy_minimum))
            append(" ")
        }

        withStyle(headerSemiBoldStyle.color(headerSemiBoldStyleColor).toSpanStyle()) {
            append(productCount?.decimal("#,##0.##") ?: "")
            append(" ")
            append(
                pluralStringResource(
                    R.plurals.different_products_bonus_screen,
                    productCount ?: 0
                )
            )
            append(" ")
        }

        withStyle(headerRegularStyle.color(headerRegularStyleColor).toSpanStyle()) {
            append(stringResource(R.string.promotion_with_bonus_benefits_section_index_list))
            append(" ")
        }

        withStyle(headerSemiBoldStyle.color(headerSemiBoldStyleColor).toSpanStyle()) {
            append(
                stringResource(
                    R.string.promotion_with_bonus_benefits_section_zl,
                    minimumAmount?.decimal("#,##0.##") ?: ""
                )
            )
            append(" ")
        }
        // The public caption headers choose caption styles inside their lambdas by the same rule
        // as above, so the appended text matches this part.
        buildExtraContent()
    }
}
