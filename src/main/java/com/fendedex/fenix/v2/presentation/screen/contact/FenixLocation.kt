/*
 * Pairs a display name with its map region, one for each voivodeship.
 */
package com.fendedex.fenix.v2.presentation.screen.contact

import com.fendedex.fenix.v2.presentation.screen.contact.components.locationBottomSheet.SingleRegionInPoland

data class FenixLocation(val name: String, val region: SingleRegionInPoland)
