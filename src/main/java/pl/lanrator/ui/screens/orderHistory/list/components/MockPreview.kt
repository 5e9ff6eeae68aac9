package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a component filled with mock data.
 */
@Preview(showBackground = true)
annotation class MockPreview
