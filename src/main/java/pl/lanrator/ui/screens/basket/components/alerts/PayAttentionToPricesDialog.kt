/*
 * Shows a price-warning dialog for one offer, with a read-only price field and a "do not show
 * again" checkbox. Visibility and the checkbox value are kept in remembered local state: the
 * dialog starts visible and any dismissal hides it. Pressing OK with the box ticked adds the
 * current user's owner id to a flag set in Cfg.Flags before closing. Day-hit data for the offer's
 * product is collected from a flow and drives the hit-of-the-day styling of the price field.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.PriceInput
import pl.lanrator.ui.components.offer.PriceInputData
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayF3 as grayF3
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.alignLeft

@Composable
fun PayAttentionToPricesDialog(
    offer: Offer,
    priceNet: Double,
    priceGross: Double,
    isAveragePrice: Boolean = false,
) {
    // Starts as true, so the dialog shows on first composition. Because it is remembered, it
    // survives recomposition but starts again as true if this composable leaves and re-enters
    // composition.
    val showAlert = remember { mutableStateOf(true) }
    val dismissAlert: () -> Unit = { showAlert.value = false }
    val checked = remember { mutableStateOf(false) }
    // The source and new value are ignored and the flag is simply flipped. It therefore matches
    // the checkbox only while each callback stands for exactly one user click.
    val onChecked: (HurtCheckboxSource, Boolean) -> Unit = { _: HurtCheckboxSource, _: Boolean ->
        checked.value = !checked.value
    }
    val userService = koinInject<UserService>()
    val dayHitsService = koinInject<DayHitsService>()
    // Until the flow emits, the state holds null. In that case no day hits are passed on and
    // hitOfTheDayActive is false.
    val dayHitState: State<DayHits?> = dayHitsService.observeSingleDayHit(offer.productId)
        .collectAsState(initial = null)

    // Closing the dialog through onDismissRequest (for example, tapping outside) hides it without
    // recording anything, even if the box is ticked.
    HurtAlertDialog(
        visible = showAlert.value,
        onDismissRequest = dismissAlert,
        icon = {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        },
        title = stringResource(id = R.string.basket_alert_pay_attention_to_prices),
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { modifier ->
                HurtCheckbox(
                    checked = checked.value,
                    onCheckedChange = onChecked,
                    text = stringResource(id = R.string.do_not_show_again),
                )
            },
            { modifier ->
                HurtButton(
                    onClick = {
                        // Remember the owner so the dialog is not shown to them again
                        if (checked.value) {
                            // The id is stored only when the box is ticked at the moment OK is
                            // pressed. It is looked up from UserService at click time, not when
                            // the dialog is composed.
                            Cfg.Flags.payAttentionToPricesDialogOwnerIds += setOf(userService.ownerId)
                        }
                        dismissAlert()
                    },
                ) {
                    Text(text = "OK")
                }
            },
        ),
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.basket_alert_pay_attention_to_prices_content),
                    style = styleBodyRegularCentered,
                )
                // Wraps the price field in a 1 dp accent-coloured border with a 48 dp corner
                // radius.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.border(
                        width = 1.dp,
                        shape = RoundedCornerShape(48.dp),
                        color = additionalBlue,
                    ),
                ) {
                    // The field is disabled, so it only displays the prices passed in, with a "~"
                    // prefix. The hit-of-the-day check uses offer.netPrice rather than the
                    // priceNet argument. For example, with day-hit data present it asks whether
                    // the offer's own net price wins the hit.
                    PriceInput(
                        offer = offer,
                        netPrice = priceNet,
                        grossPrice = priceGross,
                        data = PriceInputData(
                            textStyle = styleH3Clean.alignLeft().copy(
                                color = black,
                            ),
                            backgroundColor = grayF3,
                            textColor = black,
                            prefix = "~",
                            hitOfTheDayActive = dayHitState.value?.isHitActiveAndPriceWinning(offer.netPrice) ?: false,
                            isEnabled = false,
                            isAveragePrice = isAveragePrice,
                        ),
                        dayHits = dayHitState.value,
                    )
                }
            }
        },
    )
}
