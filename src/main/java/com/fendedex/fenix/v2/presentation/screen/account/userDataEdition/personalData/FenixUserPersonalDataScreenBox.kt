/*
 * Places the personal data screen in a Box that aligns its content to the top-start corner.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
internal fun FenixUserPersonalDataScreenBox() {
    Box(contentAlignment = Alignment.TopStart) {
        FenixUserPersonalDataScreen()
    }
}
