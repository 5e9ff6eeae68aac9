package com.fendedex.fenix.v2.presentation.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a Fenix component on the white background the screens use.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class FenixPreview
