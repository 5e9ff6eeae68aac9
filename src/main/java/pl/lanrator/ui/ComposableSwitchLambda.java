package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixSessionsCloudKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.action.TableSettings;
import pl.lanrator.data.action.TradingActionElementType;
import pl.lanrator.data.basket.summary.AssortmentDetails;
import pl.lanrator.data.downloads.FileDetails;
import pl.lanrator.data.occasions.OccasionsType;
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.basket.BasketValue;
import pl.lanrator.domain.filters.FilterCount;
import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.basket.BasketMode;
import pl.lanrator.ui.components.basket.MiniBasketKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.filters.components.FiltersFooterKt;
import pl.lanrator.ui.components.popup.banner.BannerPopupKt;
import pl.lanrator.ui.components.sync.ChangeContractorDialogKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItemHeaderKt;
import pl.lanrator.ui.screens.contact.components.ContactItemDetails;
import pl.lanrator.ui.screens.contact.components.ContactItemType;
import pl.lanrator.ui.screens.contact.components.YourSaleAssistantKt;
import pl.lanrator.ui.screens.debug.DebugCategorizedGridLayoutKt;
import pl.lanrator.ui.screens.downloads.components.DownloadsDocumentKt;
import pl.lanrator.ui.screens.inbox.list.dialogs.RemoveInboxMessageDialogKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxListCommuniqueKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderChangesNotSaveDialogKt;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.ManageSavedOrderBottomSheetKt;
import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedProductTopContentKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsLimitKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusType;
import pl.lanrator.ui.screens.regulations.RegulationBottomSheetKt;
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialogKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.ActionDetailsKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.ActionPseudoHtmlTableKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.expandableSection.TradingActionHeaderSectionKt;

// Recomposition callback shared by several composables; kind selects which one is called again.
public final class ComposableSwitchLambda implements Function2 {
    /**
     * The four object slots are generic carriers; each kind reads them in its own order, so a slot
     * holds different types for different kinds and is only meaningful together with kind.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Always passed to the target composable as its boolean parameter, whichever position that
     * parameter has in its signature.
     */
    public final boolean flag;
    /**
     * Selects the branch in invoke; any value outside 0 to 19 falls through to the default branch,
     * so a wrong kind silently calls the inbox removal dialog.
     */
    public final int kind;
    /**
     * Forwarded unchanged as the first of the two trailing ints of every target call.
     */
    public final int intArgOne;
    public final int intArgTwo;

    /**
     * Fixes kind to 18; the argument order here matches the FenixSessionsCloud call, so each slot
     * receives the type that branch casts it back to.
     */
    public ComposableSwitchLambda(Modifier modifier, List list, Function2 function2, String str, boolean z, int i2, int i3) {
        this.kind = 18;
        this.firstArg = modifier;
        this.secondArg = list;
        this.thirdArg = function2;
        this.fourthArg = str;
        this.flag = z;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * The second argument lands in fourthArg, not secondArg; callers must pass objects in the
     * order the chosen branch casts them, or invoke throws ClassCastException.
     */
    public ComposableSwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, boolean z, int i2, int i3, int i4) {
        this.kind = i4;
        this.firstArg = obj;
        this.fourthArg = obj2;
        this.secondArg = obj3;
        this.thirdArg = obj4;
        this.flag = z;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * Same slot shuffle as the previous constructor, but the boolean comes fourth and the last
     * object goes to thirdArg.
     */
    public ComposableSwitchLambda(Object obj, Object obj2, Object obj3, boolean z, Object obj4, int i2, int i3, int i4) {
        this.kind = i4;
        this.firstArg = obj;
        this.fourthArg = obj2;
        this.secondArg = obj3;
        this.flag = z;
        this.thirdArg = obj4;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * The Function argument is stored in fourthArg and the trailing object in thirdArg, matching
     * the kind 1 and kind 16 call orders.
     */
    public ComposableSwitchLambda(Object obj, List list, boolean z, Function function, Object obj2, int i2, int i3, int i4) {
        this.kind = i4;
        this.firstArg = obj;
        this.secondArg = list;
        this.flag = z;
        this.fourthArg = function;
        this.thirdArg = obj2;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * Fixes kind to 13; the Function3 goes to secondArg and the Function2 to thirdArg, the reverse
     * of their parameter order, because the debug grid branch reads them that way.
     */
    public ComposableSwitchLambda(Map map, boolean z, MutableState mutableState, Function2 function2, Function3 function3, int i2, int i3) {
        this.kind = 13;
        this.firstArg = map;
        this.flag = z;
        this.fourthArg = mutableState;
        this.thirdArg = function2;
        this.secondArg = function3;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * Fixes kind to 8; the sheet state is kept in fourthArg and the three callbacks fill the first
     * three slots in order.
     */
    public ComposableSwitchLambda(BottomSheetState bottomSheetState, Function0 function0, Function0 function02, Function0 function03, boolean z, int i2, int i3) {
        this.kind = 8;
        this.fourthArg = bottomSheetState;
        this.firstArg = function0;
        this.secondArg = function02;
        this.thirdArg = function03;
        this.flag = z;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * Fixes kind to 7; the two Integer values may be null and are passed through as boxed Integer
     * without unboxing.
     */
    public ComposableSwitchLambda(ContactItemDetails contactItemDetails, boolean z, ContactItemType contactItemType, Integer num, Integer num2, int i2, int i3) {
        this.kind = 7;
        this.firstArg = contactItemDetails;
        this.flag = z;
        this.fourthArg = contactItemType;
        this.secondArg = num;
        this.thirdArg = num2;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * Here secondArg receives the Function and fourthArg the second object, as kinds 3, 5 and 14
     * expect.
     */
    public ComposableSwitchLambda(boolean z, Object obj, Object obj2, Function function, Object obj3, int i2, int i3, int i4) {
        this.kind = i4;
        this.flag = z;
        this.firstArg = obj;
        this.fourthArg = obj2;
        this.secondArg = function;
        this.thirdArg = obj3;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * Fixes kind to 6; the Function2 goes to thirdArg and the AssortmentDetails to firstArg, the
     * order AssortmentItemHeader reads.
     */
    public ComposableSwitchLambda(boolean z, Function2 function2, AssortmentDetails assortmentDetails, Function0 function0, Function0 function02, int i2, int i3) {
        this.kind = 6;
        this.flag = z;
        this.thirdArg = function2;
        this.firstArg = assortmentDetails;
        this.fourthArg = function0;
        this.secondArg = function02;
        this.intArgOne = i2;
        this.intArgTwo = i3;
    }

    /**
     * Called with the Composer and the changed bitmask; both are cast here, so passing anything
     * else throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch rebuilds the same call with the stored arguments, so slot casts must stay
        // in step with the constructor that set this kind.
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException if changedArg is null.
                    int num = (Integer) changedArg;
                    return RegulationBottomSheetKt.RegulationBottomSheet((Modifier) this.firstArg, (BottomSheetState) this.fourthArg, (List) this.secondArg, this.flag, (Function2) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 1:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return BannerPopupKt.BannerPopup((Function0) this.firstArg, (List) this.secondArg, this.flag, (Function1) this.fourthArg, (Function1) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 2:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    // The two Integer slots are passed boxed, so a null value reaches the
                    // composable unchanged.
                    return PromotionDetailsLimitKt.PromotionDetailsLimit((Modifier) this.firstArg, (Integer) this.fourthArg, (Integer) this.secondArg, (String) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 3:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return ModeNotConfiguredDialogKt.ModeNotConfiguredDialog(this.flag, (BasketType) this.firstArg, (Function0) this.fourthArg, (Function0) this.secondArg, (ContactItemDetails) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 4:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return FiltersFooterKt.FiltersFooter((Filters) this.firstArg, (FilterCount) this.fourthArg, (Boolean) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 5:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return OrderChangesNotSaveDialogKt.OrderChangesNotSaveDialog(this.flag, (Function0) this.firstArg, (Function0) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 6:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    // Slot order here must mirror the kind 6 constructor, which stores the
                    // Function2 in thirdArg.
                    return AssortmentItemHeaderKt.AssortmentItemHeader(this.flag, (Function2) this.thirdArg, (AssortmentDetails) this.firstArg, (Function0) this.fourthArg, (Function0) this.secondArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 7:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return YourSaleAssistantKt.YourSaleAssistant((ContactItemDetails) this.firstArg, this.flag, (ContactItemType) this.fourthArg, (Integer) this.secondArg, (Integer) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 8:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    // The sheet state sits in fourthArg while the callbacks occupy the first three
                    // slots, as set by the kind 8 constructor.
                    return ManageSavedOrderBottomSheetKt.ManageSavedOrderBottomSheet((BottomSheetState) this.fourthArg, (Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 9:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return ActionDetailsKt.ActionDetails((Modifier) this.firstArg, (String) this.fourthArg, (String) this.secondArg, this.flag, (Integer) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 10:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return ActionPseudoHtmlTableKt.ActionPseudoHtmlTable((String) this.firstArg, (TableSettings) this.fourthArg, (List) this.secondArg, (TradingActionElementType) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 11:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return DownloadsDocumentKt.DownloadsDocument((Modifier) this.firstArg, (FileDetails) this.fourthArg, (Function0) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 12:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return TradingActionHeaderSectionKt.TradingActionHeaderSection((Modifier) this.firstArg, (String) this.fourthArg, (Integer) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 13:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    // The Function3 is read from secondArg and the Function2 from thirdArg,
                    // matching the kind 13 constructor.
                    return DebugCategorizedGridLayoutKt.DebugCategorizedGridLayout((Map) this.firstArg, this.flag, (MutableState) this.fourthArg, (Function2) this.thirdArg, (Function3) this.secondArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 14:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return ChangeContractorDialogKt.ChangeContractorDialog(this.flag, (String) this.firstArg, (String) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 15:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return PromotionWithBonusKt.PromotionWithBonus((PromotionWithBonusItems) this.firstArg, (Function0) this.fourthArg, (Function0) this.secondArg, (PromotionWithBonusType) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 16:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return OccasionsBoxListCommuniqueKt.OccasionsBoxListCommunique((Modifier) this.firstArg, (List) this.secondArg, this.flag, (Function0) this.fourthArg, (OccasionsType) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 17:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return OrderSavedProductTopContentKt.OrderSavedProductTopContent((Modifier) this.firstArg, (TextFieldValue) this.fourthArg, (Function1) this.secondArg, (Function0) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 18:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    // Only this branch uses the fully typed kind 18 constructor, whose slot order
                    // already matches the call.
                    return FenixSessionsCloudKt.FenixSessionsCloud((Modifier) this.firstArg, (List) this.secondArg, (Function2) this.thirdArg, (String) this.fourthArg, this.flag, this.intArgOne, this.intArgTwo, $composer, num);
                }
            case 19:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return MiniBasketKt.MiniBasket((Modifier) this.firstArg, (BasketValue) this.fourthArg, (BasketMode) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
            // Catches every kind not listed above, not only a single value, so new kinds need
            // their own case before this default.
            default:
                {
                    Composer $composer = (Composer) composerArg;
                    int num = (Integer) changedArg;
                    return RemoveInboxMessageDialogKt.RemoveInboxMessageDialog(this.flag, (Function0) this.firstArg, (Function0) this.fourthArg, (Function3) this.secondArg, (String) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, num);
                }
        }
    }
}
