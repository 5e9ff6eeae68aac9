/*
 * Defines the deep link that builds a ResponsibleDepartmentDetailsScreen from the contractorId
 * query parameter of an incoming Uri.
 */
package pl.lanrator.ui.screens.userData.responsibleDepartmentDetails

import android.net.Uri

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent

import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkResponsibleDepartmentDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A link without contractorId still opens the screen, with an empty id passed on.
            val departmentId: String = uri.getQueryParameter("contractorId") ?: ""
            ResponsibleDepartmentDetailsScreen(departmentId)
        }
    }
