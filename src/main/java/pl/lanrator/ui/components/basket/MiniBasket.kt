/*
 * Renders a compact basket bar with net and gross totals, the item count and the basket type icon,
 * reading the active basket from Koin-injected Baskets unless a value is passed in. The active
 * basket's loading flow dims the prices and shows a spinner. The mode decides whether the
 * half-rounded background is shown and whether the leading type icon appears. Tapping the bar goes
 * through onBasketClick, which acts on the navigator's top screen. Tapping the type icon opens the
 * application mode dialog, whose open flag is one remembered state shared by the two small helpers
 * at the end.
 */
package pl.lanrator.ui.components.basket

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.collectLatest

import org.koin.compose.koinInject

import pl.lanrator.R
import pl.lanrator.domain.basket.BasketValue
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationScreen
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen
import pl.lanrator.ui.screens.salesChannel.components.dialogs.SelectApplicationModeDialog
import pl.lanrator.ui.theme.StyleCaptionBoldCentered as styleCaptionBoldCentered
import pl.lanrator.ui.theme.StyleCaptionSmallRegularCenterClean as styleCaptionSmallRegularCenterClean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.navigation.LocalHurtNavigator

/**
 * Basket summary bar; mode null behaves like WHITE_BACKGROUND, since isFilledBackground treats
 * both as not filled.
 */
@Composable
fun MiniBasket(
    modifier: Modifier = Modifier,
    value: BasketValue? = null,
    mode: BasketMode? = BasketMode.WHITE_BACKGROUND,
    expanded: Boolean = true,
    onPromotionDetailsBack: (() -> Unit)? = null,
) {
    val baskets: Baskets = koinInject()
    val userService = koinInject<UserService>()
    // Collecting the active basket first means realValue follows whichever basket becomes active,
    // because the inner collectAsState is re-subscribed to the new basket's value flow.
    val basketService by baskets.active.collectAsState()
    val realValue by basketService.value.collectAsState()
    // A passed value takes precedence over the live basket value, so the totals, colors and icons
    // then come from it, while the loading state still comes from the active basket.
    val basketValue = value ?: realValue
    val navigator = LocalHurtNavigator.current
    rememberHasInternetConnection()
    // Injected here only so onBasketClick can reset and inspect the new complaint flow when the
    // bar is tapped on that screen.
    val viewModel = koinHurtModel<NewComplaintViewModel>()
    val isLoading = remember { mutableStateOf(false) }
    val dialogOpen = remember { mutableStateOf(false) }
    val isSalesRepresentative = userService.isSalesRepresentative.collectAsState()

    // Keyed on basketService so the collector restarts when the active basket changes;
    // collectLatest drops any earlier emission that is still being handled.
    LaunchedEffect(basketService) {
        basketService.isLoading.collectLatest { isLoading.value = it }
    }

    // Recomputed only when mode changes, because remember is keyed on mode.
    val isFilledBackground = remember(mode) { derivedStateOf { isFilledBackground(mode) } }
    // White wins for sales representatives or filled modes; otherwise the basket type's dark color
    // is used, so a regular user in WHITE_BACKGROUND sees type-colored labels and spinner.
    val containerColor = remember(isFilledBackground.value, basketValue, isSalesRepresentative.value) {
        if (isSalesRepresentative.value || isFilledBackground.value) {
            white
        } else {
            basketValue.type.darkColor
        }
    }
    // Prices are dimmed while the basket is loading
    val priceColor = remember(containerColor, isLoading.value) {
        // For example, a white container becomes white at 0.3 alpha during loading and returns to
        // full opacity once isLoading emits false.
        containerColor.copy(alpha = if (isLoading.value) 0.3f else 1f)
    }
    // Only the Net/Gross labels use this 500 ms animated color; the prices and the spinner switch
    // to the new color at once.
    val animatedColor by animateColorAsState(
        targetValue = containerColor,
        animationSpec = tween(500, easing = CubicBezierEasing(0.4f, 0f, 0.8f, 0.8f)),
        label = "tint"
    )
    // Filled modes give a target of 0f and other modes 1f; that value is animated over 500 ms and
    // handed to halfRoundedBackgroundAnimation together with the type color.
    val alphaTarget = remember(isFilledBackground.value, basketValue) {
        when (isFilledBackground.value) {
            true -> 0f
            false -> 1f
        }
    }
    val alpha by animateFloatAsState(
        targetValue = alphaTarget,
        animationSpec = tween(500),
        label = ""
    )
    // Paired with indication = null below, so taps on the bar show no ripple.
    val clickableSource = remember { MutableInteractionSource() }
    // Remembered against its three inputs so the Row's click handler keeps the same instance
    // across recompositions unless one of them changes.
    val onSelectBasket: () -> Unit =
        remember(navigator, viewModel, onPromotionDetailsBack) { { onBasketClick(navigator, viewModel, onPromotionDetailsBack) } }
    // The caller's modifier is appended after the click, height, background and start padding, so
    // it adds to them rather than replacing them.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = clickableSource,
                indication = null,
                onClick = onSelectBasket
            )
            .height(topBarHeight)
            .halfRoundedBackgroundAnimation(alpha, basketValue.type.color)
            .padding(start = 4.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The leading type icon exists only in expanded bars, and even then it is visible only in
        // filled modes, sliding in or out horizontally over 500 ms.
        if (expanded)
            AnimatedVisibility(
                visible = isFilledBackground.value,
                modifier = Modifier.clickableNoRipple(
                    onClick = remember { { showApplicationModeDialog(dialogOpen) } }
                ).size(40.dp).align(Alignment.CenterVertically),
                enter = expandHorizontally(animationSpec = tween(500, easing = CubicBezierEasing(0.4f, 0f, 0.8f, 0.8f))) + fadeIn(),
                exit = shrinkHorizontally(animationSpec = tween(500, easing = CubicBezierEasing(0.4f, 0f, 0.8f, 0.8f))) + fadeOut(),
                content = {
                    SimpleSpacer(4.dp)
                    when (mode) {
                        // On the basket screen, the borderless, background-free icon is tinted
                        // with the dark type color; in other modes the icon keeps its own drawable
                        // colors because of Color.Unspecified.
                        BasketMode.BASKET_SCREEN_BACKGROUND -> Icon(
                            painterResource(basketValue.type.iconWithoutBorderNoBackground),
                            null,
                            tint = basketValue.type.darkColor
                        )

                        else -> Icon(
                            painterResource(basketValue.type.iconWithoutBorder),
                            null,
                            tint = Color.Unspecified
                        )
                    }
                }
            )
        // The generic basket glyph and its spacing are left out on the basket screen itself.
        if (mode != BasketMode.BASKET_SCREEN_BACKGROUND) {
            SimpleSpacer(8.dp)
            // Drawn white for sales representatives, otherwise in the basket type's dark color.
            Icon(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(R.drawable.basket),
                contentDescription = "",
                tint = if (isSalesRepresentative.value) white else basketValue.type.darkColor
            )
            Spacer(Modifier.width(4.dp))
        }
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.net),
                color = animatedColor,
                style = styleCaptionBoldCentered
            )
            Text(
                text = stringResource(R.string.gross),
                color = animatedColor,
                style = styleCaptionSmallRegularCenterClean
            )
        }
        Spacer(Modifier.width(4.dp))
        // The Box lets the progress spinner sit centered over the dimmed price column instead of
        // taking extra width.
        Box(modifier = Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = basketValue.total.net.asPrice(),
                    color = priceColor,
                    style = styleCaptionBoldCentered,
                    textAlign = TextAlign.Right
                )
                Text(
                    text = basketValue.total.gross.asPrice(),
                    color = priceColor,
                    style = styleCaptionSmallRegularCenterClean,
                    textAlign = TextAlign.Right
                )
            }
            // Shown only while the active basket reports loading, using the undimmed container
            // color.
            if (isLoading.value)
                CircularProgressIndicator(
                    Modifier.size(25.dp).align(Alignment.Center),
                    color = containerColor,
                    strokeWidth = 3.dp
                )
        }

        Spacer(Modifier.width(6.dp))
        // The count badge hides once the count passes 99, for example 100 items animates it out,
        // so a three-digit number is never drawn in the circle.
        AnimatedVisibility(
            visible = basketValue.total.count <= 99,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 4.dp)
        ) {
            CircleWithNumber(basketValue.type.darkColor, basketValue.total.count.toString(), Modifier)
        }
    }

    // Placed outside the Row so the dialog is not laid out inside the bar; onDismiss flips the
    // flag, which closes a dialog that is open.
    SelectApplicationModeDialog(visible = dialogOpen.value, onDismiss = remember { { toggleApplicationModeDialog(dialogOpen) } })
}

/**
 * True only for COLOR_BACKGROUND and BASKET_SCREEN_BACKGROUND; WHITE_BACKGROUND and null both give
 * false.
 */
private fun isFilledBackground(mode: BasketMode?) = mode in listOf(BasketMode.COLOR_BACKGROUND, BasketMode.BASKET_SCREEN_BACKGROUND)

/**
 * Chooses the tap action from the screen on top of the navigator: it does nothing on the basket
 * screen and pushes a new BasketScreen for any other unlisted screen or an empty stack.
 */
private fun onBasketClick(navigator: HurtNavigator, model: NewComplaintViewModel, onPromotionDetailsBack: (() -> Unit)?) {
    when (navigator.lastItemOrNull) {
        is NewComplaintScreen -> {
            // The complaint type is cleared first; then, if complaint positions were already
            // added, the view model shows its dialog instead of navigating.
            model.selectType(null)
            if (model.state.value.newComplaintPositions.isNotEmpty()) {
                model.showDialogOnSecondStepBasket()
            } else navigator.push(BasketScreen())
        }

        is PromotionWithBonusDetailsScreen -> {
            // On promotion details the caller's callback decides what happens; if it is null, the
            // tap does nothing.
            onPromotionDetailsBack?.invoke()
        }

        is BasketConfirmationScreen -> {
            // From the confirmation screen the tap pops the top screen instead of pushing another
            // BasketScreen.
            navigator.pop()
        }

        is BasketScreen -> Unit
        else -> navigator.push(BasketScreen())
    }
}

/**
 * Always sets the flag to true, so repeated taps on the icon keep the dialog open.
 */
private fun showApplicationModeDialog(open: MutableState<Boolean>) {
    open.value = true
}

private fun toggleApplicationModeDialog(open: MutableState<Boolean>) {
    // Flips the shared flag, so a call made while the dialog is open closes it.
    open.value = !open.value
}
