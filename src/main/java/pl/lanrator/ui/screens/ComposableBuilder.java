/*
 * Builds a Function2 that Compose can call to re-run one of four composables with arguments
 * captured at creation. invoke uses its first argument as the Composer, ignores the second, and
 * always returns Unit.INSTANCE; the captured changed and defaults masks go back in on every call.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintReportTypeKt;
import pl.lanrator.ui.screens.deals.components.details.DealProductInformationBottomSheetKt;
import pl.lanrator.ui.screens.deals.components.details.ProductInformation;
import pl.lanrator.ui.screens.sideMenu.components.SideMenuItem;
import pl.lanrator.ui.screens.sideMenu.components.SideMenuListItemKt;
import pl.lanrator.ui.screens.velviLio.details.components.QrCodePopupKt;

public final class ComposableBuilder implements Function2 {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Changed bitmask from the original call; it is ORed with 1 before each re-run, so for example
     * 6 becomes 7, and then passed through updateChangedFlags.
     */
    public final int changed;
    /**
     * Defaults bitmask, forwarded unchanged to the composable.
     */
    public final int defaults;
    // Selects which composable this instance recomposes.
    public final int type;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The type selects which composable runs and which casts apply to firstArg and secondArg;
        // a mismatch throws ClassCastException, and any value outside 0 to 2 runs QrCodePopup.
        switch (type) {
            case 0:
                DealProductInformationBottomSheetKt.ProductInformationBottomSheet((BottomSheetState) firstArg, (ProductInformation) secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                SideMenuListItemKt.SideMenuListItem((SideMenuItem) firstArg, (Function0) secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 2:
                NewComplaintReportTypeKt.NewComplaintReportType((Modifier) firstArg, (NewComplaintViewModel) secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                QrCodePopupKt.QrCodePopup((Function0) firstArg, (Painter) secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * The type comes last here, after the two arguments and the two masks.
     */
    public ComposableBuilder(Object firstArg, Object secondArg, int changed, int defaults, int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.defaults = defaults;
    }
}
