/*
 * Defers one call on a captured object until the callback is invoked with no arguments: classId
 * picks one of eight targets across deal, basket, promotion, bottom sheet, scanner and alert code,
 * and target is cast to the type that target takes. The value returned is the target's result.
 */
package pl.lanrator.ui;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetStateKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetValue;
import com.fendedex.scanner.core.Scanner;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import pl.lanrator.domain.services.OverlaySyncOfferInfoService;
import pl.lanrator.ui.components.deals.DealBenefitKt;
import pl.lanrator.ui.components.deals.WeightedDealBenefitMode;
import pl.lanrator.ui.components.design.HurtAlertDialogKt;
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncErrorAlertKt;
import pl.lanrator.ui.screens.basket.components.header.BasketErrorHeaderInfo;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarKt;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen;

// No-argument callback capturing one object; classId selects the target function and the object's type.
public final class ScreenActionThunk implements Function0 {
    public final int classId;
    /**
     * Its runtime type must match classId, for example a Job for 4 and a TextFieldValue for 7 or
     * any other id outside 0 to 6.
     */
    public final Object target;

    public ScreenActionThunk(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast runs on each invoke, so a mismatched target only fails with ClassCastException
        // when the callback fires, not when it is built; a null target passes the cast.
        switch (this.classId) {
            case 0:
                return DealBenefitKt.isShownInCounter((WeightedDealBenefitMode) this.target);
            case 1:
                return BasketHeaderKt.invokeOnClick((BasketErrorHeaderInfo) this.target);
            case 2:
                return PromotionWithBonusDetailsScreen.createParametersHolder((PromotionWithBonusDetailsScreen) this.target);
            case 3:
                return FenixBottomSheetStateKt.createState((FenixBottomSheetValue) this.target);
            case 4:
                return Scanner.cancelJob((Job) this.target);
            case 5:
                return HurtAlertDialogKt.isVisibleState((MutableTransitionState) this.target);
            case 6:
                return OfferSyncErrorAlertKt.onContactClick((OverlaySyncOfferInfoService) this.target);
            // Reached by every id other than 0 to 6, including negatives.
            default:
                return BasketSearchBarKt.hasText((TextFieldValue) this.target);
        }
    }
}
