/*
 * Defers one of two unsaved-promotion alerts, for fresh fruit or for fresh meat, until Compose
 * supplies a Composer and an integer, then returns the alert helper's result directly. The two
 * constructors take the same eleven values in different parameter orders and fix the index: 1 for
 * the first and 0 for the second. The constructor chosen therefore decides which alert runs. Both
 * masks and the caller's integer are forwarded as they are, without setting any bit here.
 */
package pl.lanrator.ui.screens.deals.details.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.deals.DealBonusInfo;
import pl.lanrator.data.deals.DealDetailHeader;
import pl.lanrator.ui.screens.deals.details.components.DealsFreshFruitDetailsUnsavedPromotionAlertKt;
import pl.lanrator.ui.screens.deals.details.components.DealsFreshMeatDetailsUnsavedPromotionAlertKt;
import pl.lanrator.ui.screens.deals.details.components.DetailsUnsavedPromotionDialogState;

public final class DealsUnsavedPromotionRenderer implements Function2 {
    /**
     * A boxed Boolean, so it may be null. It is forwarded without unboxing and never tested here.
     */
    public final Boolean promotionFlag;
    public final int changedBits;
    public final int defaultBits;
    /**
     * Passed on as the eighth argument and not invoked in this class.
     */
    public final Function2 content;
    public final DealBonusInfo dealBonusInfo;
    public final DealDetailHeader dealDetailHeader;
    public final DetailsUnsavedPromotionDialogState dialogState;
    public final int index;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean showDialog;

    /**
     * Sets index 1, so invoke calls the fresh meat alert. Its parameter order differs from the
     * second constructor even though both store the same values.
     */
    public DealsUnsavedPromotionRenderer(boolean showDialog, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, DealBonusInfo dealBonusInfo, DealDetailHeader dealDetailHeader, Boolean promotionFlag, DetailsUnsavedPromotionDialogState dialogState, Function2 content, int changedBits, int defaultBits) {
        this.index = 1;
        this.showDialog = showDialog;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.dealBonusInfo = dealBonusInfo;
        this.dealDetailHeader = dealDetailHeader;
        this.promotionFlag = promotionFlag;
        this.dialogState = dialogState;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets index 0, so invoke calls the fresh fruit alert. Its parameter order mirrors the
     * argument order of showUnsavedPromotionAlert exactly.
     */
    public DealsUnsavedPromotionRenderer(Function0 onDismiss, boolean showDialog, DealBonusInfo dealBonusInfo, Function0 onConfirm, Function0 onCancel, Boolean promotionFlag, DetailsUnsavedPromotionDialogState dialogState, Function2 content, DealDetailHeader dealDetailHeader, int changedBits, int defaultBits) {
        this.index = 0;
        this.onDismiss = onDismiss;
        this.showDialog = showDialog;
        this.dealBonusInfo = dealBonusInfo;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.promotionFlag = promotionFlag;
        this.dialogState = dialogState;
        this.content = content;
        this.dealDetailHeader = dealDetailHeader;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed and forwarded as the last argument of both alerts; a null or non-Integer value
        // throws before either alert runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.index) {
            case 0:
                return DealsFreshFruitDetailsUnsavedPromotionAlertKt.showUnsavedPromotionAlert(this.onDismiss, this.showDialog, this.dealBonusInfo, this.onConfirm, this.onCancel, this.promotionFlag, this.dialogState, this.content, this.dealDetailHeader, this.changedBits, this.defaultBits, (Composer) obj, intValue);
            default:
                return DealsFreshMeatDetailsUnsavedPromotionAlertKt.showUnsavedPromotionAlert(this.onDismiss, this.showDialog, this.dealBonusInfo, this.onConfirm, this.onCancel, this.promotionFlag, this.dialogState, this.content, this.dealDetailHeader, this.changedBits, this.defaultBits, (Composer) obj, intValue);
        }
    }
}
