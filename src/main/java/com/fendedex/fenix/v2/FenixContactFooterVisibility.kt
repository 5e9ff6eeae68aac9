package com.fendedex.fenix.v2

/**
 * Visibility of the contact footer on the remind login page.
 */
enum class FenixContactFooterVisibility {
    /**
     * Removes the contact footer from the remind login page, whereas SHOWN, the config default,
     * keeps it.
     */
    HIDDEN,
    SHOWN
}
