/*
 * Detects the soft keyboard by watching global layouts of the content view. Whenever the bottom
 * edge of the visible window frame moves, it compares that edge with the screen height and reports
 * the result through onKeyboardVisibilityChanged. The listener is registered in init, so a layout
 * pass that runs before a callback is assigned only reaches the default no-op.
 */
package com.fendedex.fenix.v1.core

import android.graphics.Point
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity

class FenixKeyboardManager(
    val context: FragmentActivity,
    private val root: ViewGroup? = context.findViewById(android.R.id.content)
) {

    var onKeyboardVisibilityChanged: ((Boolean) -> Unit) = { }


    private val listener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            private var lastBottom = 0
            private var lastSize = 0
            private var screen = Point(480, 640)
            private val rect = Rect()

            override fun onGlobalLayout() {
                context.window.decorView.getWindowVisibleDisplayFrame(rect)

                // Reacts only when the bottom edge changes, so repeated layouts with the keyboard
                // state unchanged do not fire the callback again.
                if (lastBottom != rect.bottom) {

                    screen = context.getScreenSize()

                    // Example: a screen height of 1920 and a frame bottom of 1100 leave a gap of
                    // 820, which is above 100, so the keyboard counts as shown.
                    isKeyboardShown = screen.y - rect.bottom > 100
                    onKeyboardVisibilityChanged.invoke(isKeyboardShown)

                    lastBottom = rect.bottom
                    lastSize = screen.y - lastBottom
                }


            }
        }
    }

    init {
        root?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    companion object {
        /**
         * Kept in the companion, so the last result is shared by every instance and can be read
         * without one.
         */
        private var isKeyboardShown = false

        fun isKeyboardShown() = isKeyboardShown
    }


}
