/*
 * Renders an empty Box aligned to the top start, giving a header slot that draws nothing.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun OfferDetailsDetailHeaderEmptyBox(){
    Box(contentAlignment = Alignment.TopStart) {}
}
