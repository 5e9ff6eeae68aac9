/*
 * Renders the detail rows of a fresh-meat deal card. Each labelled row goes through
 * DealDetailsMiWRow, which splits its width one third for the label and two thirds for the value.
 * DealFreshDetailsRows derives a percentage and a description from the weights, price and name,
 * then shows or hides rows based on the header scroll state passed in. A "show example" link sets
 * local state that opens a bordered box explaining the benefit weights. Date rows are faded with
 * gradient modifiers when the card is in its gradient or hidden state.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.deals.DealDetailStatus
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.screens.deals.components.details.DealDetailsTag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleLinkRegularClean as styleLinkRegularClean

/**
 * One labelled row at least 24dp tall. The caller's modifier goes onto the label Text, not the
 * outer Row, so gradient modifiers passed in only affect the label. Label and value area take 0.33
 * and 0.67 of the width after the 10dp spacer.
 */
@Composable
fun DealDetailsMiWRow(
    name: String,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.defaultMinSize(minHeight = 24.dp)
    ) {
        CompositionLocalProvider {
            Text(
                text = name,
                color = gray75,
                style = styleBodyRegularLeft,
                modifier = modifier.weight(0.33f)
            )

            SimpleSpacer(10.dp)

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.weight(0.67f)
            ) {
                // Invoked with the inner Row as receiver, so the caller's content can use RowScope
                // modifiers such as weight.
                content.invoke(this)
            }
        }
    }
}

// Alpha below 1 forces an offscreen layer so the SrcAtop gradient only tints the drawn content
private val dealFreshDetailsBrushGrayModifier = Modifier
    .graphicsLayer(alpha = 0.99f)
    .drawWithCache {
        // The gradient runs top to bottom, so the drawn content fades from gray59 at its top to
        // white at its bottom. The blend mode keeps the rectangle from painting over empty pixels.
        onDrawWithContent {
            val brush = Brush.verticalGradient(listOf(gray59, white))
            drawContent()
            drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
        }
    }

/**
 * The same fade as the gray modifier but starting from black. It is applied to the declaration
 * date value, while the gray one goes on its label.
 */
private val dealFreshDetailsBrushBlackModifier = Modifier
    .graphicsLayer(alpha = 0.99f)
    .drawWithCache {
        onDrawWithContent {
            val brush = Brush.verticalGradient(listOf(black, white))
            drawContent()
            drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
        }
    }

@Composable
fun DealFreshDetailsRows(
    status: DealDetailStatus?,
    type: String?,
    code: String?,
    nameTransl: String?,
    price: Double?,
    declarationDateTo: Long?,
    deliveryDate: Long?,
    deliveryProducerName: String?,
    weightProducts: Double?,
    weightBenefit: Double?,
    dealsDetailsFreshCardState: HeaderScrollState?,
    backgroundGrayed: Boolean = false,
    isDealMiWActivated: Boolean = false
) {
    // Percent is products over benefit, e.g. 30.0 kg of products against a 40.0 kg benefit gives
    // 75. A null product weight counts as 0.0, and a null or zero benefit gives a percent of 0.
    val dealMiWPercent: MutableState<Int> = remember(weightBenefit, weightProducts) {
        // toInt truncates rather than rounds, so 10.0 kg against 30.0 kg gives 33.33 and then 33.
        mutableStateOf(if (weightBenefit == null || weightBenefit == 0.0) 0 else ((weightProducts ?: 0.0) / weightBenefit * 100).toInt())
    }

    val context: Context = LocalContext.current
    // Recomputed when the name, the percent or the price changes. Context is read but is not a
    // key. A null name becomes "-", and a null price is formatted as 0. The percent is passed as
    // text, with "%" as a separate format argument.
    val description: MutableState<String> = remember(nameTransl, dealMiWPercent.value, price) {
        mutableStateOf(context.getString(R.string.deals_descriptions, nameTransl ?: "-", (price ?: 0).asPrice(), "${dealMiWPercent.value}", "%"))
    }

    // Starts false. Within this composable only the "show example" link sets it, to true.
    val showExample: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Starts true and changes only through the effect below.
    val showType = remember { mutableStateOf(true) }

    // Reruns whenever the scroll state or the grayed flag changes, but acts only in EXPANDED. In
    // any other state, including null, the type row keeps its last visibility. For example,
    // EXPANDED with a grayed background hides it, and a later move to HIDDEN leaves it hidden.
    LaunchedEffect(dealsDetailsFreshCardState, backgroundGrayed) {
        if (dealsDetailsFreshCardState == HeaderScrollState.EXPANDED && backgroundGrayed) {
            showType.value = false
        } else if ((dealsDetailsFreshCardState == HeaderScrollState.EXPANDED && !backgroundGrayed)) {
            showType.value = true
        } else Unit
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.background(white)
    ) {
        Column {
            // Keyed on the description state object, which is replaced whenever its own keys
            // change. A non-empty producer name replaces the formatted description entirely.
            val dealsDescription: MutableState<String> = remember(deliveryProducerName, description) {
                mutableStateOf(if (deliveryProducerName.isNullOrEmpty()) description.value else deliveryProducerName)
            }

            Text(
                text = dealsDescription.value,
                color = black,
                style = styleBodyRegularLeft
            )

            SimpleSpacer(8.dp)

            // A null benefit passes the 0.0 check, so the link can still appear when no benefit
            // weight is known. The link disappears once tapped, while the card is in the gradient
            // state, or when MiW is already activated.
            AnimatedVisibility(
                visible = !showExample.value && weightBenefit != 0.0 && dealsDetailsFreshCardState != HeaderScrollState.EXPANDED_WITH_GRADIENT && !isDealMiWActivated
            ) {
                Text(
                    text = stringResource(id = R.string.show_example),
                    style = styleLinkRegularClean,
                    modifier = Modifier.clickable { showExample.value = true }
                )
            }

            // Extra space appears only when the producer name is shown in place of the
            // description.
            if (!deliveryProducerName.isNullOrEmpty()) {
                SimpleSpacer(8.dp)
            }
        }

        if (showType.value) {
            DealDetailsMiWRow(name = stringResource(R.string.type)) {
                // The meat icon is always drawn in this row. A null type leaves the icon with no
                // text.
                Image(painter = painterResource(id = R.drawable.icon_meat),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp))
                SimpleSpacer(4.dp)
                type?.let { Text(text = type, color = black, style = styleBodyRegularLeft) }
            }

            HorizontalDivider(color = grayD8)
        }

        DealDetailsMiWRow(name = stringResource(R.string.code)) {
            // A null code leaves the value area empty. Otherwise the code is shown after
            // withoutLeadingZeroes is applied to it.
            code?.let { Text(text = it.withoutLeadingZeroes(), color = black, style = styleBodyRegularLeft) }
        }

        HorizontalDivider(color = grayD8)

        DealDetailsMiWRow(name = stringResource(R.string.deals_data_row_status)) {
            // The status is passed on as is, including null. DealDetailsTag decides how to render
            // it.
            DealDetailsTag(status)
        }

        HorizontalDivider(color = grayD8)

        // In EXPANDED_WITH_GRADIENT and HIDDEN, the label gets the gray fade through the row's
        // modifier parameter and the value gets the black fade. In every other state, null
        // included, no fade is applied.
        DealDetailsMiWRow(
            name = stringResource(id = R.string.declaration_to),
            modifier = when (dealsDetailsFreshCardState) {
                HeaderScrollState.EXPANDED_WITH_GRADIENT, HeaderScrollState.HIDDEN -> dealFreshDetailsBrushGrayModifier
                else -> Modifier
            }
        ) {
            // The timestamp is formatted with date and time. If asDate yields null, the row shows
            // only its label.
            declarationDateTo.asDate("dd.MM.yyyy • HH:mm")?.let {
                Text(
                    text = it,
                    color = black,
                    style = styleBodyRegularLeft,
                    modifier = when (dealsDetailsFreshCardState) {
                        HeaderScrollState.EXPANDED_WITH_GRADIENT, HeaderScrollState.HIDDEN -> dealFreshDetailsBrushBlackModifier
                        else -> Modifier
                    }
                )
            }
        }

        // The divider and the delivery date row are dropped in the two faded states, so the faded
        // declaration row becomes the last row shown.
        if (dealsDetailsFreshCardState != HeaderScrollState.EXPANDED_WITH_GRADIENT && dealsDetailsFreshCardState != HeaderScrollState.HIDDEN) {
            HorizontalDivider(color = grayD8)

            DealDetailsMiWRow(name = stringResource(R.string.delivery_date)) {
                // Formatted as a date only and prefixed with the deals_from string. If asDate
                // yields null, the row shows only its label.
                deliveryDate.asDate("dd.MM.yyyy")?.let {
                    Text(
                        text = "${stringResource(id = R.string.deals_from)} $it",
                        color = black,
                        style = styleBodyRegularLeft
                    )
                }
            }
        }

        // Because && binds tighter than ||, this reads as (showExample && EXPANDED && benefit !=
        // 0.0) || activated. An activated MiW deal therefore shows the box in every scroll state,
        // including HIDDEN. Otherwise the box needs the link to have been tapped and the card to
        // be in EXPANDED.
        AnimatedVisibility(
            visible = showExample.value && dealsDetailsFreshCardState == HeaderScrollState.EXPANDED && weightBenefit != 0.0 || isDealMiWActivated
        ) {
            SimpleSpacer(8.dp)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(width = 1.dp, color = mainGreen, shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.example),
                        color = mainGreen,
                        style = styleBodyRegularCentered
                    )

                    val benefitDes1: String = stringResource(id = R.string.deal_miw_benefit_1)
                    val benefitDes2: String = stringResource(id = R.string.deal_miw_benefit_2)
                    val benefitDes3: String = stringResource(id = R.string.deal_miw_benefit_3)
                    val benefitDes4: String = stringResource(id = R.string.deal_miw_benefit_4)
                    val benefitDes5: String = stringResource(id = R.string.deal_miw_benefit_5)

                    // The sentence alternates regular and semibold parts. The benefit weight and
                    // the text after it are bold, then the product weight and the text after it,
                    // then the closing text in regular style. A null weight leaves its bold part
                    // with only the following text.
                    Text(
                        text = buildAnnotatedString {
                            append("$benefitDes1 ")
                            withStyle(style = styleBodySemiBoldClean.toSpanStyle()) {
                                append(weightBenefit?.asWeight() ?: "")
                                append(" $benefitDes2 ")
                            }

                            append("$benefitDes3 ")
                            withStyle(style = styleBodySemiBoldClean.toSpanStyle()) {
                                append(weightProducts?.asWeight() ?: "")
                                append(" $benefitDes4 ")
                            }

                            append(benefitDes5)
                        },
                        color = black,
                        style = styleBodyRegularLeft
                    )
                }
            }
        }
    }
}
