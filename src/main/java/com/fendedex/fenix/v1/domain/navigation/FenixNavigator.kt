/*
 * Defines the fragment navigation contract, where the default back behaviour is built from pop and
 * navigateBack.
 */
package com.fendedex.fenix.v1.domain.navigation

import androidx.fragment.app.Fragment

import com.fendedex.fenix.v1.data.model.codeType.CodeType

internal interface FenixNavigator {
    fun isSingleFragment(): Boolean
    fun navigate(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        codeType: CodeType? = null,
        resetToken: String? = null
    )
    /**
     * Tries pop first and falls back to navigateBack only when pop returns false.
     */
    fun standardBack() { if (!pop()) navigateBack() }
    fun navigateBack()
    fun pop(): Boolean
    fun clearBackStackAndNavigate(fragment: Fragment, addToBackStack: Boolean)
}
