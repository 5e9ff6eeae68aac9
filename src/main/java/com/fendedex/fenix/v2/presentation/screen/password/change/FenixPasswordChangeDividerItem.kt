/*
 * Shows a contact-with-us footer above a gray divider as a lazy list item. It appears only while
 * the visibility state is true and the flow mode is anything but FROM_TARGET_APPLICATION.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooter

import com.fendedex.fenix.v2.presentation.theme.FenixGrayD8 as fenixGrayD8

class FenixPasswordChangeDividerItem(private val isLogged: Ref.BooleanRef,
                                     private val flowMode: FenixChangePasswordFlowMode,
                                     private val visibility: MutableState<Boolean>) {

    @Composable
    fun LazyItemScope.Content() {

        // Top padding is 40dp when isLogged holds true or visibility is true, otherwise 80dp.
        // isLogged is a plain Ref, so changing it does not recompose this item; only the read of
        // visibility is observed by Compose.
        val paddingTop = if (isLogged.element || visibility.value) 40.dp else 80.dp

        // In the FROM_TARGET_APPLICATION flow nothing renders, whatever visibility holds.
        if (flowMode != FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION) {
            if (visibility.value) {
                Column(
                    modifier = Modifier.padding(top = paddingTop),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    FenixContactWithUsFooter()
                    HorizontalDivider(color = fenixGrayD8)
                }
            }
        }

    }

}
