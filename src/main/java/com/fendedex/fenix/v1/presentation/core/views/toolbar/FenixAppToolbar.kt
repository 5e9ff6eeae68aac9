/*
 * Declares the callback that toolbars use to report taps on their navigation button.
 */
package com.fendedex.fenix.v1.presentation.core.views.toolbar

interface FenixAppToolbar {

    interface Listener {
        fun onNavClicked()
    }
}
