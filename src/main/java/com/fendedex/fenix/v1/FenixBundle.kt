/*
 * Carries one boolean flag: passHasChangedFromTarget builds it as a bundle, and
 * isPassChangedFromTarget reads it from fragment arguments first, then from the host activity's
 * intent extras.
 */
package com.fendedex.fenix.v1

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

object FenixBundle {

    fun isPassChangedFromTarget(fragment: Fragment) =
        fragment.arguments?.takeIf {
            it.containsKey("fenix_app_changed_from_target_app")
        }?.getBoolean("fenix_app_changed_from_target_app", false)
            ?: (fragment.activity?.intent?.extras?.getBoolean("fenix_app_changed_from_target_app", false) ?: false)

    fun passHasChangedFromTarget() = bundleOf("fenix_app_changed_from_target_app" to true)

}
