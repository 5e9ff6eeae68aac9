/*
 * Renders the confirm step for running a debug method inside a lazy list item: a red warning and
 * an Execute button. Clicking the button closes the exec dialog. A coroutine on the given scope
 * then calls the method with the current user values map and stores a text summary of the outcome
 * in showResultDialog.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.design.HurtButton

/**
 * Holds the dialog states and the method so that an instance can be passed wherever a
 * LazyItemScope content lambda is expected.
 */
private class ExecDialogItem(
    private val showExecDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val method: DebugMethod,
    private val showResultDialog: MutableState<String?>,
    private val userValues: MutableState<Map<String, Any?>>,
) : (@Composable LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
    ) {
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Text(
            text = "Executing any queries may destroy state of application. Do not attempt if you do not know what you are doing. " +
                    "By executing any query u agree to potentially break application to unfixable state.\n" +
                    "With great power comes great responsibility.",
            style = TextStyle(
                color = Color.Red,
                fontSize = 12.sp,
            ),
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        HurtButton(
            modifier = Modifier
                .fillMaxWidth(),
            {
                onExecuteClicked(
                    showExecDialog = showExecDialog,
                    scope = scope,
                    method = method,
                    showResultDialog = showResultDialog,
                    userValues = userValues,
                )
            },
        ) {
            Text(text = "Execute")
        }
    }

    companion object {

        fun onExecuteClicked(
            showExecDialog: MutableState<Boolean>,
            scope: CoroutineScope,
            method: DebugMethod,
            showResultDialog: MutableState<String?>,
            userValues: MutableState<Map<String, Any?>>,
        ) {
            // The dialog is closed before launching, so it is gone while the method runs rather
            // than after it finishes.
            showExecDialog.value = false

            scope.launch {
                // Read inside the coroutine, so the map used is whatever the state holds when the
                // coroutine starts.
                val userValuesMap = userValues.value
                val result = method.invoke(userValuesMap)
                // A Result becomes "Success\n" plus its value or "Failure\n" plus its exception,
                // so success(42) becomes "Success\n42". Any other return value is shown as
                // "Result\n" plus its string form.
                var resultStr: String = when (result) {
                    is Result<*> -> {
                        when (result.isSuccess) {
                            true -> {
                                val resultData = result.getOrNull()

                                "Success\n" + resultData
                            }

                            else -> {
                                if (result.isFailure) {
                                    "Failure\n" + result.exceptionOrNull()
                                } else {
                                    "Result\n" + result
                                }
                            }
                        }
                    }

                    else -> {
                        "Result\n" + result
                    }
                }
                // Only reached if invoke returns; an exception thrown by it leaves
                // showResultDialog unchanged.
                showResultDialog.value = resultStr
            }

        }
    }

}
