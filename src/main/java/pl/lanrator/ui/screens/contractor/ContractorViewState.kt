/*
 * Navigation and sync-limit flags the contractor screen reads; all start false.
 */
package pl.lanrator.ui.screens.contractor

data class ContractorViewState(val navigateToSync: Boolean = false, val navigateToLogin: Boolean = false, val ignoreLimits: Boolean = false)
