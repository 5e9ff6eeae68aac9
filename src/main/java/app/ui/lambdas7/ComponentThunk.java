package app.ui.lambdas7;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.design.HurtAlertDialogKt;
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

    public final int component;

    /**
     * The same handle serves every selector; only the helper that receives it differs.
     */
    public final Function0 handle;

    /**
     * The wrapped callback is passed unchanged to the chosen helper; whether a null handle is
     * tolerated depends on that helper, not on this class.
     */
    public ComponentThunk(Function0 function0, int i) {
        this.component = i;
        this.handle = function0;
    }

    @Override
    public final Object invoke() {
        // Each case number is bound to one call site's lambda, so renumbering or reordering cases
        // changes which component callback runs; every value above 17 or below 0 goes to the QR
        // code row callback.
        switch (this.component) {
            case 0:
                return HallComponentKt.invokeNestedCallback(this.handle);
            case 1:
                return HallComponentKt.invokeNestedAction(this.handle);
            case 2:
                return SideMenuSettingsTooltipContentKt.runUserDataAction(this.handle);
            case 3:
                return SideMenuSettingsTooltipContentKt.runSettingsAction(this.handle);
            case 4:
                return SideMenuSettingsTooltipKt.runDismissCallback(this.handle);
            case 5:
                return StoreComponentKt.invokeAction(this.handle);
            case 6:
                return StoreComponentKt.invokeCallback(this.handle);
            case 7:
                return StoreComponentKt.invokeOnDismiss(this.handle);
            case 8:
                return HurtAlertDialogKt.runAction(this.handle);
            case 9:
                return HurtAlertDialogKt.invokeDismissCallback(this.handle);
            case 10:
                return HurtAnimatedPopupKt.invokeAction(this.handle);
            case 11:
                return HurtEmptyViewKt.invokeIfPresent(this.handle);
            case 12:
                return HurtTextBoxKt.invokeAction(this.handle);
            case 13:
                return HurtTextLinkKt.invokeClick(this.handle);
            case 14:
                return HurtToastKt.runAction(this.handle);
            case 15:
                return BasketSearchBarKt.invokeIfNotNull(this.handle);
            case 16:
                return BasketSearchBarWithStateKt.invokeAction(this.handle);
            case 17:
                return QrCodePopupKt.invokeDismiss(this.handle);
            default:
                return RowWithDataAndQRCodeKt.invokeCallback(this.handle);
        }
    }
}
