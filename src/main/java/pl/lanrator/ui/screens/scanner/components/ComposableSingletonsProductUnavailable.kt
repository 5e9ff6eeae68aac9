/*
 * Holds the fixed composable lambdas for the product unavailable screen as vals of one object, so
 * each lambda is built once and the same instance is handed over on every recomposition. The
 * internal members are the pieces other code in the package can pass in as slots: an action label
 * and a barcode icon with a RowScope receiver, a centred description and a 24 dp spacer. Each one
 * reads its text or drawable from resources while composing, so the strings follow the current
 * locale. The colours and text styles come from values imported from pl.lanrator.ui.theme.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.black05
import pl.lanrator.ui.theme.gray01
import pl.lanrator.ui.theme.GraySpacer as graySpacer
import pl.lanrator.ui.theme.green13
import pl.lanrator.ui.theme.styleBodyMediumBoldClean44Light
import pl.lanrator.ui.theme.styleBodySmallMediumLight

/**
 * Shared composable lambdas used by the product unavailable screen.
 */
object ComposableSingletonsProductUnavailableKt {

    /**
     * Back button with 8 dp padding around it, and a container coloured graySpacer with content in
     * black05.
     */
    private val backButton: @Composable () -> Unit = {
        IconButton(
            onClick = {},
            modifier = Modifier.padding(8.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = graySpacer,
                contentColor = black05
            )
        ) {
            // A Color.Unspecified tint draws the back drawable in its own colours instead of the
            // IconButton's black05 content colour, and a null contentDescription keeps
            // accessibility services from announcing it.
            Icon(
                painter = painterResource(R.drawable.icon_back),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified
            )
        }

    }

    private val closeButton: @Composable () -> Unit = {
        CloseIconButton(onClick = {})

    }

    /**
     * The RowScope receiver lets this lambda go straight into a content slot that provides a
     * RowScope, such as a Button's content.
     */
    internal val actionLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.product_unavailable_action),
            style = styleBodyMediumBoldClean44Light,
            color = green13
        )
    }

    /**
     * Passing fillMaxWidth gives Description the whole available width, so the CenterHorizontally
     * alignment it receives has room to take effect.
     */
    internal val descriptionText: @Composable () -> Unit = {
        Description(
            text = stringResource(R.string.product_unavailable_description),
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.CenterHorizontally,
            descriptionStyle = styleBodySmallMediumLight
        )

    }

    /**
     * Same 24 dp height as sharedSpacer24, but visible only inside this object.
     */
    private val spacer24: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier.height(24.dp)
        )

    }

    /**
     * Barcode drawable tinted gray01 with no content description, and a RowScope receiver for the
     * same kind of slot as actionLabel.
     */
    internal val barcodeDisregardIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_barcode_disregard),
            contentDescription = null,
            tint = gray01
        )

    }

    /**
     * The internal copy of the 24 dp gap, for use outside this object.
     */
    internal val sharedSpacer24: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier.height(24.dp)
        )

    }

    /**
     * A 32 dp vertical gap, the tallest spacer in this object.
     */
    private val spacer32: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier.height(32.dp)
        )

    }
}
