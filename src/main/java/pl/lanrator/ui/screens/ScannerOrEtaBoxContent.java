/*
 * Packs the arguments of one of two composable calls into a two-argument function object, so the
 * call can be run again later with a Composer and an Integer supplied by the caller. Each
 * constructor fixes the mode and spreads its seven arguments over the shared fields, and invoke
 * casts them back to the types that mode expects before forwarding them.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxItemKt;
import pl.lanrator.ui.screens.scanner.components.ScannerButtonKt;

public final class ScannerOrEtaBoxContent implements Function2 {
    public final int mode;
    /**
     * The shared Object fields change type with the mode: first is a Modifier and second a Painter
     * in mode 0, while both are Strings in mode 1.
     */
    public final Object first;
    public final Object second;
    public final long amount;
    public final String label;
    /**
     * Holds the click Function0 in mode 0 but a String in mode 1, so it is only usable through
     * invoke's cast for the current mode.
     */
    public final Object action;
    public final int firstInt;
    public final int secondInt;

    // mode 0 constructor — ScannerButton
    public ScannerOrEtaBoxContent(Modifier modifier, Painter painter, long width, String buttonPosition, Function0 onClick, int flags, int flags2) {
        this.mode = 0;
        this.first = modifier;
        this.second = painter;
        this.amount = width;
        this.label = buttonPosition;
        this.action = onClick;
        this.firstInt = flags;
        this.secondInt = flags2;
    }

    // mode 1 constructor — DeliveryEtaBoxItem
    public ScannerOrEtaBoxContent(String imageUrl, String icon, String deliveryDate, long width, String arrivalTime, int title, int amountValue) {
        this.mode = 1;
        this.label = imageUrl;
        this.first = icon;
        this.second = deliveryDate;
        this.amount = width;
        this.action = arrivalTime;
        this.firstInt = title;
        this.secondInt = amountValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any mode other than 0 takes the second branch, and a p1 or p2 that is not a Composer or
        // an Integer makes the cast throw ClassCastException.
        return switch (mode) {
            case 0 -> ScannerButtonKt.recomposeScannerButton((Modifier) first, (Painter) second, amount, label, (Function0) action, firstInt, secondInt, (Composer) p1, (Integer) p2);
            default -> DeliveryEtaBoxItemKt.updateDeliveryEtaBoxItem(label, (String) first, (String) second, amount, (String) action, firstInt, secondInt, (Composer) p1, (Integer) p2);
        };
    }
}
