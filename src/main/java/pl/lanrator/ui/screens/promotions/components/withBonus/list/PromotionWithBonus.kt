/*
 * Renders one bonus-promotion card, pairing the given promotion item with a view model obtained
 * through Koin and keyed by the promotion id. The card collects the view model's promotion info,
 * the active basket and the sales-representative flag as Compose state. It picks the border from
 * the status first and the card type second. In modal mode it refetches data whenever the
 * promotion id or the active basket changes. It then lays out a tag, title, bonuses, validity, two
 * progress rows and a button whose style and text depend on the type, status and user role.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.koin.compose.koinInject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents.PromotionWithBonusTag
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionBonusesWithDescription
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionDataWithProgress
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionTitleRow
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionValidityAndCalendar
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusComponentViewModel
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun PromotionWithBonusComponent(
    promotionWithBonus: PromotionWithBonusItems,
    onClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    promotionWithBonusType: PromotionWithBonusType,
    modalPromotion: Boolean = false,
) {
    // The view model receives only the promotion id, built by getPromotionParameters below.
    val viewModel =
        koinHurtModel<PromotionWithBonusComponentViewModel>(
            parameters = { getPromotionParameters(promotionWithBonus) }
        )
    val promotionInfo by viewModel.promotionInfo.collectAsState()
    // The active basket is not drawn anywhere; it serves only as a restart key for the effect
    // below, so a basket switch triggers a refetch.
    val activeBasket by koinInject<Baskets>().active.collectAsState()
    val userService = koinInject<UserService>()
    // For sales representatives the ready-for-activation case is never highlighted: MAIN shows the
    // outlined button, and MODAL shows the check text instead of activate.
    val isSalesRepresentative by userService.isSalesRepresentative().collectAsState()

    val borderModifier =
        when {
            // Branch order matters: an Activated promotion gets the 4dp green border even on a
            // MODAL card. For example, a non-activated MAIN card falls to 1dp grayD8, and a
            // non-activated MODAL card falls to 1dp ultraLightGray.
            promotionWithBonus.status == PromotionWithBonusStatus.Activated -> Modifier.border(4.dp, mainGreen, RoundedCornerShape(12.dp))
            promotionWithBonusType == PromotionWithBonusType.MAIN -> Modifier.border(1.dp, grayD8, RoundedCornerShape(12.dp))
            else -> Modifier.border(1.dp, ultraLightGray, RoundedCornerShape(12.dp))
        }

    // The effect restarts on either key change, but only modal cards fetch; in MAIN mode this
    // composable never asks the view model to fetch.
    LaunchedEffect(promotionWithBonus.promotionId, activeBasket) {
        if (modalPromotion) {
            viewModel.fetchData()
        }
    }

    // Children without an explicit color inherit the type's content color, and both progress rows
    // read it back through LocalContentColor.current.
    CompositionLocalProvider(LocalContentColor provides promotionWithBonusType.contentColor) {
        // Modifier order puts the border outside the background. Because the click handler comes
        // after padding, the tappable area is the padded content region rather than the padding
        // itself.
        Column(
            modifier =
                borderModifier
                    .background(promotionWithBonusType.containerColor, RoundedCornerShape(12.dp))
                    .padding(promotionWithBonusType.paddingValues)
                    .clickableNoRipple { onClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The tag appears only when the status is non-null; the progress rows below still
            // receive a null status.
            promotionWithBonus.status?.let { PromotionWithBonusTag(promotionWithBonus) }
            PromotionTitleRow(promotionWithBonus.name)
            PromotionBonusesWithDescription(promotionWithBonus, promotionInfo, modalPromotion)
            Spacer(modifier = Modifier.height(8.dp))
            PromotionValidityAndCalendar(promotionWithBonus.validTo)
            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider(
                color = grayD8,
            )
            // The first row tracks ordered value against the required value, and the second row
            // tracks product counts.
            PromotionDataWithProgress(
                color = LocalContentColor.current,
                currentAmount = promotionWithBonus.valueOrdered,
                targetAmount = promotionWithBonus.valueRequired,
                status = promotionWithBonus.status,
            )
            Spacer(modifier = Modifier.height(8.dp))
            PromotionDataWithProgress(
                color = LocalContentColor.current,
                currentCount = promotionWithBonus.productsOrdered,
                targetCount = promotionWithBonus.productsRequired,
                status = promotionWithBonus.status,
            )

            Spacer(modifier = Modifier.height(12.dp))
            when (promotionWithBonusType) {
                PromotionWithBonusType.MAIN -> {
                    // Both branches use the same label; only the filled versus outlined style
                    // signals a promotion ready for activation to a non-representative user.
                    if (promotionWithBonus.status == PromotionWithBonusStatus.ReadyForActivation && !isSalesRepresentative) {
                        HurtButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onButtonClick() },
                            backgroundColor = promotionWithBonusType.buttonContainerColor,
                            contentColor = promotionWithBonusType.buttonContentColor,
                        ) { Text(stringResource(R.string.check_the_promotion)) }
                    } else {
                        HurtOutlinedButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onButtonClick() }
                        ) { Text(stringResource(R.string.check_the_promotion)) }
                    }
                }

                PromotionWithBonusType.MODAL -> {
                    // Compared with the filled MAIN button, background and content colors are
                    // swapped here.
                    HurtButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onButtonClick() },
                        backgroundColor = promotionWithBonusType.buttonContentColor,
                        contentColor = promotionWithBonusType.buttonContainerColor,
                        content = {
                            val buttonText =
                                if (promotionWithBonus.status == PromotionWithBonusStatus.ReadyForActivation && !isSalesRepresentative) {
                                    // Same condition as in MAIN: ready for activation and not a
                                    // sales representative.
                                    stringResource(R.string.activate_the_promotion)
                                } else {
                                    stringResource(R.string.check_the_promotion)
                                }
                            Text(text = buttonText)
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * A null promotion id becomes an empty string, so the view model always receives a non-null string
 * parameter.
 */
private fun getPromotionParameters(items: PromotionWithBonusItems): ParametersHolder =
    parametersOf(items.promotionId.orEmpty())
