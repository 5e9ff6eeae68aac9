/*
 * Two modes that name where the data-edit flow was started.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData

enum class FenixEditDataFlowMode {
    FROM_LOGIN, FROM_APPLICATION
}
