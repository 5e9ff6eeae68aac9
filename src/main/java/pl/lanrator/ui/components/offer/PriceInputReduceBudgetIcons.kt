/*
 * Draws the budget icons in an offer price row: one icon in compact mode, otherwise a reduce-price
 * icon and a restore-price icon. The basket type comes from an injected Baskets state, and
 * connectivity comes from a remembered connection state. Together with the sales-rep flag, these
 * decide whether budget actions are available at all. Each icon picks its tint and click handler
 * from ordered when-branches, so the first matching condition wins. Taps go either to the caller's
 * callbacks or to showMessage with a fixed SaveBudgetMessage.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.api.SaveBudgetMessage
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray80 as gray80
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange

@Composable
fun RowScope.ReduceBudgetIcons(
    showBudget: Boolean,
    isVisibleBudgetIcons: Boolean,
    canPriceDecrease: Boolean,
    canBeDiscounted: Boolean,
    compactMode: Boolean,
    isSalesRep: Boolean = false,
    budgetedProductCanBeEnabled: Boolean = false,
    productWasBudgeted: Boolean = false,
    showMessage: (SaveBudgetMessage) -> Unit = {},
    onReduceBudgetClick: () -> Unit = {},
    onRestoreBudgetClick: () -> Unit = {},
    onIsEnabled: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // Returning here composes nothing, so a hidden state takes no space in the row and skips the
    // injection and state reads below.
    if (!isVisibleBudgetIcons) return

    val baskets = koinInject<Baskets>()
    val basketType by baskets.type.collectAsState()
    val hasInternetConnection by rememberHasInternetConnection()
    // This is recomputed only when isSalesRep or basketType changes. For example, a sales rep in a
    // SelfService basket gets true, which greys out every icon below and removes its click
    // handling.
    val budgetUnavailable by remember(isSalesRep, basketType) {
        mutableStateOf(isSalesRep && basketType == BasketType.SelfService)
    }

    if (compactMode) {
        Icon(
            painter = painterResource(R.drawable.icon_clients_budget),
            tint = ColorProducer {
                when {
                    !budgetUnavailable && hasInternetConnection -> {
                        when {
                            // Branch order matters: a budgeted product is always blue for a sales
                            // rep, whatever the basket type. Only other users reach the green
                            // (Base) and orange (SelfService) branches.
                            productWasBudgeted && isSalesRep -> blue
                            productWasBudgeted && basketType == BasketType.Base -> mainGreen
                            productWasBudgeted && basketType == BasketType.SelfService -> orange
                            else -> gray80
                        }
                    }

                    else -> grayD8
                }
            },
            contentDescription = "icon_clients_budget",
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
                .run {
                    // When the budget is unavailable, the modifier is returned unchanged and the
                    // icon cannot be tapped. Otherwise a tap shows the price ladder tooltip, even
                    // when offline.
                    if (!budgetUnavailable) clickableNoRipple { showMessage(SaveBudgetMessage.BUDGET_PRICE_LADDER_TOOLTIP) } else this
                }
        )
    } else {
        Icon(
            painter = painterResource(
                if (isSalesRep)
                    R.drawable.icon_client_budget_reduce_price_with_blue_arrow
                else
                    R.drawable.icon_client_budget_reduce_price
            ),
            contentDescription = "icon_clients_budget",
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
                .run {
                    // Worked case: online, with showBudget false and both
                    // budgetedProductCanBeEnabled and canPriceDecrease true, a tap shows
                    // BUDGET_KUC_PROMOTION and does not call onReduceBudgetClick. When offline and
                    // available, a tap calls onIsEnabled.
                    when {
                        budgetUnavailable -> this
                        hasInternetConnection -> when {
                            showBudget -> clickableNoRipple { onClick() }
                            budgetedProductCanBeEnabled -> clickableNoRipple { showMessage(SaveBudgetMessage.BUDGET_KUC_PROMOTION) }
                            canPriceDecrease -> clickableNoRipple { onReduceBudgetClick() }
                            else -> this
                        }

                        else -> clickableNoRipple { onIsEnabled() }
                    }
                },
            tint = when {
                budgetUnavailable -> grayD8
                hasInternetConnection -> when {
                    // Color.Unspecified keeps the drawable's own colours. The tint ignores
                    // budgetedProductCanBeEnabled, so an icon that is clickable through showBudget
                    // or the promotion branch still draws grey.
                    canPriceDecrease && !showBudget -> Color.Unspecified
                    else -> grayD8
                }

                else -> grayD8
            }
        )
        // The restore icon mirrors the reduce icon. Here the offline check comes before
        // showBudget, so every offline tap goes to onIsEnabled.
        Icon(
            painter = painterResource(
                if (isSalesRep)
                    R.drawable.icon_client_budget_restore_price_with_blue_arrow
                else
                    R.drawable.icon_client_budget_restore_price
            ),
            contentDescription = "icon_client_budget_restore_price",
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp)
                .run {
                    when {
                        budgetUnavailable -> this
                        !hasInternetConnection -> clickableNoRipple { onIsEnabled() }
                        // With showBudget false, only canBeDiscounted makes restore tappable. With
                        // showBudget true, the tap goes to onClick, the same callback the reduce
                        // icon uses.
                        showBudget.not() -> {
                            if (canBeDiscounted)
                                clickableNoRipple { onRestoreBudgetClick() }
                            else
                                this
                        }

                        else -> clickableNoRipple { onClick() }
                    }
                },
            tint = when {
                // The colour shows only when canBeDiscounted is true and showBudget is false,
                // which matches the branch that calls onRestoreBudgetClick.
                budgetUnavailable -> grayD8
                hasInternetConnection -> when {
                    canBeDiscounted && !showBudget -> Color.Unspecified
                    else -> grayD8
                }

                else -> grayD8
            }
        )
    }
}
