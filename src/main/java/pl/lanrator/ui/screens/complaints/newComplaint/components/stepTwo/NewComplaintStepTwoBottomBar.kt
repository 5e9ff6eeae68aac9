package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Bar of the product step: an optional return button and the go-to-summary button, which follows
 * `enabled`.
 */
@Composable
fun NewComplaintStepTwoBottomBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    isReturnVisible: Boolean = false,
    onNextClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .height(80.dp)
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = ultraLightGray,
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isReturnVisible) {
                HurtOutlinedButton(
                    modifier = Modifier.weight(105f),
                    onClick = onBackClick,
                    content = ComposableSingletonsNewComplaintStepTwoReturnText.returnButtonText
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
            HurtButton(
                modifier = Modifier.weight(213f),
                onClick = onNextClick,
                enabled = enabled,
                content = ComposableSingletonsNewComplaintStepTwoGoToSummaryText.goToSummaryButtonText
            )
        }
    }
}
