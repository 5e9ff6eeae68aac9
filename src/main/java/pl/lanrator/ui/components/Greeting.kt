/*
 * Shows "Hello <name>!", so name "World" gives "Hello World!", with the caller's modifier applied.
 */
package pl.lanrator.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Greeting(
    name: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = "Hello $name!",
        modifier = modifier,
    )
}
