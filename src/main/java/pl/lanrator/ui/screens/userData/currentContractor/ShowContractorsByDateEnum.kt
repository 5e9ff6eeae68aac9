/*
 * Enumerates three date choices: today, tomorrow and all.
 */
package pl.lanrator.ui.screens.userData.currentContractor

enum class ShowContractorsByDateEnum {
    TODAY, TOMORROW, ALL
}
