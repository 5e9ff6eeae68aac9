/*
 * Registers a deeplink definition that turns an incoming Uri into a NewComplaintScreen for the
 * navigation stack. It reads three optional query parameters, and the annotation names the
 * generated JVM class NewComplaintScreenKt.
 */
@file:JvmName("NewComplaintScreenKt")

package pl.lanrator.ui.screens.complaints.newComplaint

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

// Builds the screen from the deeplink's query parameters; non-numeric type ids become null.
val deeplinkNewComplaintScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing parameter stays null. For example, selectedTypeId=abc and no
            // selectedTypeId at all both give null, while selectedTypeId=7 gives 7.
            NewComplaintScreen(
                documentId = uri.getQueryParameter("documentId"),
                selectedTypeId = uri.getQueryParameter("selectedTypeId")?.toIntOrNull(),
                selectedTypeFreshId = uri.getQueryParameter("selectedTypeFreshId")?.toIntOrNull(),
            )
        }
    }
