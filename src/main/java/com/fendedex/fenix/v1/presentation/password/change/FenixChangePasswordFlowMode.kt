/*
 * Enumerates the three modes the change-password flow can run in; callers choose one.
 */
package com.fendedex.fenix.v1.presentation.password.change

enum class FenixChangePasswordFlowMode {

    REQUIRED_CHANGE_PASSWORD,
    DURING_RESETTING_PASSWORD,
    FROM_TARGET_APPLICATION
}
