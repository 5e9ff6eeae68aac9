/*
 * Builds the sheet body from the settings passed to the constructor and draws it when the instance
 * is called as a function. Each vertical drag delta starts its own coroutine on the given scope,
 * which calls bottomSheetDrag with the shared state. When the drag ends, bottomSheetFling gets the
 * release velocity, so the same BottomSheetState is moved by both paths. The close icon starts
 * closeBottomSheet on that scope with the close options and the state.
 */
package pl.lanrator.ui.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R

// Sheet body: background, insets, vertical drag handling, the drag handle with an
// optional close button, followed by the content.
internal class BottomSheetContentLambda(
  private val allowClickOnParent: Boolean,
  private val modifier: Modifier,
  private val backgroundColor: Color,
  private val shape: Shape,
  private val coroutineScope: CoroutineScope,
  private val state: BottomSheetState,
  private val imePaddingEnabled: Boolean,
  private val content: @Composable () -> Unit,
  private val dragHandle: @Composable () -> Unit,
  private val closeOptions: BottomSheetCloseOptions,
) {
  @Composable
  operator fun invoke() {
    // Consumes clicks on the sheet so they do not reach the parent.
    val innerBottomSheetModifier: Modifier =
      if (!allowClickOnParent) Modifier.clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = {},
        )
      else Modifier
    // The keyboard and navigation-bar padding comes after the background, so the coloured shape
    // still fills the inset area while the children are pushed inward. The click-consuming
    // modifier comes last, so it covers only the area inside the insets.
    val innerModifier = modifier
      .fillMaxWidth()
      .background(backgroundColor, shape)
      .run { if (imePaddingEnabled) imePadding() else this }
      .windowInsetsPadding(WindowInsets.navigationBars)
      .then(innerBottomSheetModifier)
    // onDelta is not a suspending callback, so each delta is passed to a new coroutine that is not
    // awaited. The lambda is remembered per scope and state, so recomposition does not hand the
    // draggable state a new callback each time.
    val draggableState = rememberDraggableState(
      onDelta = remember(coroutineScope, state) {
        { y ->
          coroutineScope.launch { bottomSheetDrag(state, y) }
          // This keeps the lambda's result as Unit instead of the Job returned by launch.
          Unit
        }
      },
    )
    // The start callback does nothing. It is remembered once, so the draggable modifier gets the
    // same instance on every recomposition.
    val onDragStarted =
      remember<suspend CoroutineScope.(Offset) -> Unit> {
        {}
      }
    // Velocity is in pixels per second, positive downward. This callback runs in the draggable's
    // own coroutine, so the fling runs there.
    val onDragStopped =
      remember<suspend CoroutineScope.(Float) -> Unit>(state) {
        { velocity -> bottomSheetFling(state, velocity) }
      }
    Column(
      modifier = innerModifier
        .then(
          Modifier.draggable(
            draggableState,
            Orientation.Vertical,
            onDragStarted = onDragStarted,
            onDragStopped = onDragStopped,
          ),
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The close icon is drawn over the drag handle in the same Box and aligned to its centre
      // end, so it does not push the handle aside.
      Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        dragHandle()
        if (closeOptions.addCloseButton) {
          Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = "",
            tint = closeOptions.closeButtonTint,
            modifier = Modifier
              .align(Alignment.CenterEnd)
              .padding(horizontal = 20.dp)
              .padding(top = 20.dp)
              .size(12.dp)
              .clickable(
                onClick = remember(coroutineScope, closeOptions, state) {
                  {
                    // clickable's onClick is not suspending, so closing runs on the passed scope.
                    coroutineScope.launch { closeBottomSheet(closeOptions, state) }
                    Unit
                  }
                },
              ),
          )
        }
      }
      // The content is placed below the handle row and takes part in the same drag handling.
      content()
    }
  }
}
