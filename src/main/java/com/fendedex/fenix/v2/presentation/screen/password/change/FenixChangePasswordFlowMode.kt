package com.fendedex.fenix.v2.presentation.screen.password.change

/**
 * Reprezentuje tryb uruchomienia zmiany hasła
 * */
enum class FenixChangePasswordFlowMode {
    /** Zmiana hasła przymusowa */
    REQUIRED_CHANGE_PASSWORD,
    /** Zmiana hasła podczas resetowania hasła w ramach Fenix  */
    DURING_RESETTING_PASSWORD,
    /**
     * Change started on behalf of the target application.
     */
    FROM_TARGET_APPLICATION
}
