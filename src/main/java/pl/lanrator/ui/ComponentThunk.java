/*
 * Wraps a no-argument callback together with an int tag and runs the callback when invoked. Every
 * tag calls handle in the same way. Tags 11 and 15 differ only in that they allow a null handle
 * and return Unit.INSTANCE instead of the callback's own result.
 */
package pl.lanrator.ui;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.design.HurtAlertDialogKtKt;
import pl.lanrator.ui.components.design.HurtAnimatedPopupKt;
import pl.lanrator.ui.components.design.HurtEmptyViewKt;
import pl.lanrator.ui.components.design.HurtTextBoxKt;
import pl.lanrator.ui.components.design.HurtTextLinkKt;
import pl.lanrator.ui.components.design.HurtToastKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarWithStateKt;
import pl.lanrator.ui.screens.velviLio.components.HallComponentKt;
import pl.lanrator.ui.screens.velviLio.components.SideMenuSettingsTooltipContentKt;
import pl.lanrator.ui.screens.velviLio.components.SideMenuSettingsTooltipKt;
import pl.lanrator.ui.screens.velviLio.components.StoreComponentKt;
import pl.lanrator.ui.screens.velviLio.details.components.QrCodePopupKt;
import pl.lanrator.ui.screens.velviLio.details.components.RowWithDataAndQRCodeKt;

// Forwards the wrapped callback to the component lambda chosen by component.
public final class ComponentThunk implements Function0 {

    /**
     * Only 11 and 15 change behaviour; any other value, including values above 17 or below 0,
     * reaches a plain handle.invoke().
     */
    public final int component;

    /**
     * May be null only when component is 11 or 15; every other tag dereferences it directly and
     * throws NullPointerException if it is null.
     */
    public final Function0 handle;

    public ComponentThunk(Function0 function0, int i) {
        this.component = i;
        this.handle = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.component) {
            case 0:
                // Returns the callback's result as it is, so callers of these tags see whatever
                // handle returns.
                return this.handle.invoke();
            case 1:
                return this.handle.invoke();
            case 2:
                return this.handle.invoke();
            case 3:
                return this.handle.invoke();
            case 4:
                return this.handle.invoke();
            case 5:
                return this.handle.invoke();
            case 6:
                return this.handle.invoke();
            case 7:
                return this.handle.invoke();
            case 8:
                return this.handle.invoke();
            case 9:
                return this.handle.invoke();
            case 10:
                return this.handle.invoke();
            case 11:
                // Checks for null before calling and always returns Unit.INSTANCE, dropping any
                // value that handle returns.
                if (this.handle != null) this.handle.invoke(); return Unit.INSTANCE;
            case 12:
                return this.handle.invoke();
            case 13:
                return this.handle.invoke();
            case 14:
                return this.handle.invoke();
            case 15:
                // Same null-tolerant form as tag 11.
                if (this.handle != null) this.handle.invoke(); return Unit.INSTANCE;
            case 16:
                return this.handle.invoke();
            case 17:
                return this.handle.invoke();
            default:
                return this.handle.invoke();
        }
    }
}
