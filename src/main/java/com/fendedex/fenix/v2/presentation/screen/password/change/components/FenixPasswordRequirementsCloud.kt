/*
 * Shows a rounded panel that lists every password requirement, each marked met or unmet for the
 * current text. It filters the requirements whose matches() accepts value.text and remembers that
 * list keyed on the text and the requirements. Each row then gets isMet from membership in the
 * filtered list. The panel background is gray when disabled, light green when all requirements
 * match, and red otherwise. A null or empty list draws nothing.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.data.models.PasswordRequirementExpression

import com.fendedex.fenix.v2.presentation.base.backgroundRounded

import com.fendedex.fenix.v2.presentation.theme.FenixAdditionalRed as fenixAdditionalRed
import com.fendedex.fenix.v2.presentation.theme.FenixGrayEF as fenixGrayEF
import com.fendedex.fenix.v2.presentation.theme.FenixLightGreen as fenixLightGreen

@Composable
fun FenixPasswordRequirementsCloud(
    modifier: Modifier = Modifier,
    requirements: List<PasswordRequirementExpression>?,
    isDisabled: Boolean,
    value: TextFieldValue = TextFieldValue()
) {
    // Requirements satisfied by the current text, recomputed when the text or requirements change
    val areRequirementsMet = remember(value.text, requirements) {
        // Keyed on both the text and the requirements list, so either change refreshes the
        // filtered result.
        mutableStateOf(requirements?.filter { expression ->
            expression.matches(value.text)
        })
    }

    // This is true only for a non-null, non-empty list, since null?.isEmpty() yields null. It also
    // smart-casts requirements, so requirements.size and forEachIndexed below need no null
    // handling.
    if (requirements?.isEmpty() == false) {

        // The panel color follows the same priority as each item, with disabled first, so a fully
        // matched but disabled panel stays gray.
        val color = if (isDisabled) {
            fenixGrayEF
        } else if (areRequirementsMet.value?.size == requirements.size) {
            fenixLightGreen
        } else {
            fenixAdditionalRed
        }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .backgroundRounded(
                    corner = 12f,
                    colorFinal = color
                )
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first row gets no top padding and each later row 8 dp, so the gaps fall only
            // between rows. isMet looks each expression up in the filtered list by equality.
            requirements.forEachIndexed { index, expression ->

                FenixPasswordRequirementItem(
                    modifier = Modifier.padding(top = if (index == 0) 0.dp else 8.dp),
                    requirement = expression,
                    isDisabled = isDisabled,
                    isMet = areRequirementsMet.value?.contains(expression) ?: false
                )
            }
        }
    }
}
