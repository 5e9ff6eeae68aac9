package pl.lanrator.ui.components.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleH3Clean

/**
 * The placeholder of an empty list: an illustration, a title, a description and an optional
 * button. Parts passed as null are left out.
 */
@Composable
fun HurtEmptyView(
    modifier: Modifier = Modifier,
    options: HurtEmptyViewOptions = HurtEmptyViewOptions(),
    title: String? = null,
    description: String? = null,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = options.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (options.showIcon) {
            Image(painter = painterResource(R.drawable.products_illustration), contentDescription = null)
        }
        title?.let {
            Text(text = it, style = StyleH3Clean, textAlign = TextAlign.Center)
        }
        description?.let {
            Text(text = it, style = options.style)
        }
        if (buttonText != null && onButtonClick != null) {
            HurtButton(onClick = onButtonClick) {
                Text(text = buttonText)
            }
        }
    }
}
