/*
 * Provides composable lambdas stored as vals in nested objects, so each instance is created once
 * and the same one is reused wherever it is passed. Three call MockFrame with a fixed MockType,
 * and one calls it with no arguments. The checkerboard cell picks its colour by index parity.
 * Because a row holds 15 cells, an odd count, each row starts on the opposite colour to the one
 * before: index 0 is white, while index 15 opens the next row black.
 */
package pl.lanrator.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposableSingletons {

    /**
     * Each frame val is a parameterless composable function, so it can be handed straight to any
     * content slot that expects one.
     */
    object MockFrameLambdas {
        internal val catGifFrame: @Composable (() -> Unit) =
            {
                MockFrame(
                    type = MockType.CatGif,
                )
            }
        internal val checkersFrame: @Composable (() -> Unit) =
            {
                MockFrame(
                    type = MockType.Checkers,
                )
            }
        internal val catFrame: @Composable (() -> Unit) =
            {
                MockFrame(
                    type = MockType.Cat,
                )
            }
        /**
         * Passes no type, so MockFrame uses its own default arguments.
         */
        internal val defaultFrame: @Composable (() -> Unit) =
            {
                MockFrame()
            }

        // Single square of a checkerboard grid, 15 squares per row
        internal val checkerboardCell:
            @Composable (LazyGridItemScope.(@ParameterName(name = "index") Int) -> Unit) =
            { index ->
                val isBlacksquare: Boolean = index % 2 == 1
                Box(
                    modifier = Modifier.fillMaxWidth(1 / 15f)
                        .aspectRatio(1f)
                        .background(
                            color = if (isBlacksquare) Color.Black else Color.White,
                        ),
                )
            }
    }
}
