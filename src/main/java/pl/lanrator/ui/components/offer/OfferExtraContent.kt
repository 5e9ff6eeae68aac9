/*
 * Holds optional composable slots that a caller can supply to add content around the parts of an
 * offer.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.runtime.Composable

/**
 * Every slot defaults to null, so a caller or copy() can set just the slots it needs and leave the
 * rest unset.
 */
data class OfferExtraContent(
    val rightOfPrice: (@Composable () -> Unit)? = null,
    val beforerCounter: (@Composable () -> Unit)? = null,
    val afterCounter: (@Composable () -> Unit)? = null,
    val top: (@Composable () -> Unit)? = null,
    val left: (@Composable () -> Unit)? = null,
    val right: (@Composable () -> Unit)? = null,
    val rightAboveCounter: (@Composable () -> Unit)? = null,
    val rightAfterCounter: (@Composable () -> Unit)? = null,
    val last: (@Composable () -> Unit)? = null
)
