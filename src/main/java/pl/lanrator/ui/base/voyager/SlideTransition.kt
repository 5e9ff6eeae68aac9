package pl.lanrator.ui.base.voyager

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.stack.StackEvent
import cafe.adriel.voyager.navigator.Navigator

/**
 * Shows the navigator's top screen, sliding in from the right on push and from the left on pop;
 * a screen that prefers [PreferedTransition.NONE] and a replaced stack appear at once.
 */
@Composable
fun SlideTransition(
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    AnimatedContent(
        targetState = navigator.lastItem,
        transitionSpec = {
            val prefered = (targetState as? PreferedTransitionProvider)?.preferedTransition
            when {
                prefered == PreferedTransition.NONE -> EnterTransition.None togetherWith ExitTransition.None
                navigator.lastEvent == StackEvent.Pop ->
                    slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
                navigator.lastEvent == StackEvent.Push ->
                    slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
                else -> EnterTransition.None togetherWith ExitTransition.None
            }
        },
        modifier = modifier,
        label = "SlideTransition",
    ) { screen ->
        navigator.saveableState("transition", screen) {
            screen.Content()
        }
    }
}
