/*
 * Holds object-level composable lambda instances for the user-not-active dialog, each built once
 * when the object initializes and reused afterwards. Every field wraps a block through
 * composableLambdaInstance under its own integer key. Each is cast to the receiver type its dialog
 * slot takes: ColumnScope for the message and RowScope for the button label.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the user-not-active dialog.
@Suppress("ClassName")
object ComposableSingletonsOrderUserNotActiveDialogKt {
    /**
     * The cast is unchecked, so the wrapped block must match this ColumnScope receiver type.
     */
    @Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
    internal var `lambda$2120325966`: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(
            2120325966,
            false,
            OrderUserNotActiveDialogMessage
        ) as @Composable ColumnScope.() -> Unit
        /**
         * Code outside the object can use the instance but cannot replace it.
         */
        private set

    @Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
    internal var `lambda$1678200681`: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            1678200681,
            false,
            OrderUserNotActiveDialogButtonLabel
        ) as @Composable RowScope.() -> Unit
        private set

    @Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST", "unused")
    private var `lambda$1472812203`: @Composable () -> Unit =
        composableLambdaInstance(
            1472812203,
            false,
            ComposableSingletonsOrderUserNotActiveDialogKtLambda1472812203
        ) as @Composable () -> Unit

    @Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST", "unused")
    private var `lambda$117250447`: @Composable () -> Unit =
        composableLambdaInstance(
            117250447,
            false,
            ComposableSingletonsOrderUserNotActiveDialogKtLambda117250447
        ) as @Composable () -> Unit
}
