package com.fendedex.fenix.v2.presentation.components.dropdown

/**
 * Preffered position of the [FenixDropdownMenu] in relation to the
 * [FenixTextField]
 */
enum class FenixDropdownMenuPrefferedPosition {
    /**
     * Put right at the bottom of the dropdown input if there is space
     */
    BOTTOM,
    /**
     * Put right at the top of the dropdown input if there is space
     */
    TOP,

    /**
     * Try to position the menu so that its centered with the input
     */
    CENTER,

    /**
     * Sticks to the bottom with [FenixDropdownMenu.verticalMargin] len
     * from the bottom of the screen
     */
    DISPLAY_BOTTOM,

    /**
     * Sticks to the top with the vertical margin from the top of the screen
     */
    DISPLAY_TOP
}
