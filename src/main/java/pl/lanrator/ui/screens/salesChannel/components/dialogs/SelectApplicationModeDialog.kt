/*
 * Shows a modal dialog that asks the user to pick an application mode, with one colored button for
 * each BasketType. A button click records the change for analytics, runs the caller's callback and
 * asks Baskets to switch to the chosen type. Dismissing runs only the dismiss callback. The
 * dismiss path, the click path and the button composition all write
 * Cfg.Flags.selectApplicationModeDialogVisibility, a shared flag that tracks whether the dialog is
 * showing.
 */
package pl.lanrator.ui.screens.salesChannel.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.ChangeBasketTypeEventService
import pl.lanrator.domain.analitics.events.order.OrderTypeChangeEvent
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.LocalAnaliticsData
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

/**
 * Both callbacks are optional. onDismiss defaults to onButtonClick, so a caller that passes only
 * onButtonClick has it run on a button click and also on a dismiss.
 */
@Composable
fun SelectApplicationModeDialog(
    visible: Boolean,
    onButtonClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onButtonClick,
) {
    val hurtNavigator = LocalHurtNavigator.current
    val analytics = koinInject<AnaliticsService>()
    val analyticsData = LocalAnaliticsData.current
    val changeBasketTypeEventService = koinInject<ChangeBasketTypeEventService>()

    HurtAlertDialog(
        visible = visible,
        onDismissRequest = remember(onDismiss) {
            {
                Cfg.Flags.selectApplicationModeDialogVisibility = false
                onDismiss?.invoke()
            }
        },
        title = stringResource(R.string.select_application_mode),
        text = null,
        distanceBetweenButtons = 16.dp,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            val baskets = koinInject<Baskets>()
            // Set to true each time the button slot composes, including recompositions; the
            // dismiss and click handlers set it back to false.
            Cfg.Flags.selectApplicationModeDialogVisibility = true

            // Buttons follow the declaration order of the BasketType entries. For example, with
            // salesChanelShowCollect false, ClickAndCollect is skipped and only the other entries
            // get buttons.
            BasketType.entries.forEach { type ->
                val isExcluded =
                    Cfg.Flags.salesChanelShowCollect.not() && type == BasketType.ClickAndCollect
                if (isExcluded) return@forEach

                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(
                        baskets,
                        changeBasketTypeEventService,
                        analyticsData,
                        type,
                        analytics,
                        onButtonClick,
                        hurtNavigator
                    ) {
                        {
                            Cfg.Flags.selectApplicationModeDialogVisibility = false
                            // Sent before requestType, so baskets.type.value still holds the
                            // previous type and the event receives both the new and the old type.
                            // The cast fails if the current value is not a BasketType.
                            changeBasketTypeEventService.sendChangeBasketEvent(
                                analyticsData,
                                type,
                                baskets.type.value as BasketType
                            )
                            analytics.report { OrderTypeChangeEvent(type) }
                            onButtonClick?.invoke()
                            // onButtonClick has already run at this point, so the callback sees
                            // the old basket type still set.
                            baskets.requestType(type)

                            // Choosing SelfService while a PromotionWithBonusScreen is on top
                            // pushes DashboardScreen. Choosing SelfService on any other screen, or
                            // another type on that screen, leaves navigation unchanged.
                            if (hurtNavigator.lastItemOrNull is PromotionWithBonusScreen && type == BasketType.SelfService) {
                                hurtNavigator.push(DashboardScreen())
                            }
                        }
                    },
                    containerColor = type.color,
                    contentColor = white,
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                        ) {
                            // contentDescription is null, so the icon is treated as decorative and
                            // the Text label next to it carries the type's name.
                            Icon(
                                painter = painterResource(type.icon),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(32.dp)
                                    .align(Alignment.CenterVertically),
                                tint = white,
                            )
                            SimpleSpacer(8.dp)
                            Text(
                                text = stringResource(type.title),
                                style = styleBodySmallSemiBoldCentered
                            )
                        }
                    }
                )
            }
        })
    )
}
