/*
 * Holds the arguments of one composable call so that Compose can call it again when it recomposes.
 * A constructor stores up to four object arguments, a boolean, two ints and a kind.
 * invoke(composer, changed) switches on kind, casts the stored objects back to the parameter types
 * of one of twenty-one composable functions, and calls it. The fields are fixed at construction
 * and read only by invoke, so one instance can serve every restart. Which field holds which
 * argument differs by kind, so a constructor and its case in invoke must agree on the slot of each
 * value.
 */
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
     * Generic object slots that each kind casts to different types in invoke. For example, kind 18
     * reads firstArg as a Modifier and fourthArg as a String, while kind 10 reads firstArg as a
     * String and fourthArg as a TableSettings.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * The single boolean that every branch passes on. It goes first for kinds 3, 5, 6 and 14 and
     * for the default branch, second for kinds 7 and 13, and later in the argument list for the
     * rest.
     */
    public final boolean flag;
    /**
     * Selects the branch in invoke: each value from 0 to 19 picks one composable, and any other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged in every branch as the two int arguments just before the composer; invoke
     * never reads or alters them.
     */
    public final int intArgOne;
    public final int intArgTwo;

    /**
     * Fixes kind to 18 so that the stored values line up with the casts of case 18: the Modifier
     * in firstArg, the List in secondArg, the Function2 in thirdArg and the String in fourthArg.
     */
    public ComposableSwitchLambda(Modifier modifier, List sessions, Function2 topText, String description, boolean showDevices, int intArgOne, int intArgTwo) {
        this.kind = 18;
        this.firstArg = modifier;
        this.secondArg = sessions;
        this.thirdArg = topText;
        this.fourthArg = description;
        this.flag = showDevices;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Generic form in which the caller chooses kind. Nothing checks that the argument types fit
     * that kind's casts, so a mismatch only surfaces as a ClassCastException when invoke runs. It
     * differs from the next constructor only in where the boolean sits among the parameters.
     */
    public ComposableSwitchLambda(Object firstArg, Object fourthArg, Object secondArg, Object thirdArg, boolean flag, int intArgOne, int intArgTwo, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Same as the previous constructor except that the boolean comes fourth and thirdArg fifth.
     * Each field is still assigned exactly once.
     */
    public ComposableSwitchLambda(Object firstArg, Object fourthArg, Object secondArg, boolean flag, Object thirdArg, int intArgOne, int intArgTwo, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Typed variant that takes a List for secondArg and a Function for fourthArg. It fits kinds
     * such as 1 and 16, whose cases cast secondArg to List and fourthArg to a function type.
     */
    public ComposableSwitchLambda(Object firstArg, List secondArg, boolean flag, Function fourthArg, Object thirdArg, int intArgOne, int intArgTwo, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Fixes kind to 13. The Function2 goes to thirdArg and the Function3 to secondArg, which are
     * the slots case 13 casts them from.
     */
    public ComposableSwitchLambda(Map map, boolean flag, MutableState mutableState, Function2 function2, Function3 function3, int intArgOne, int intArgTwo) {
        this.kind = 13;
        this.firstArg = map;
        this.flag = flag;
        this.fourthArg = mutableState;
        this.thirdArg = function2;
        this.secondArg = function3;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Fixes kind to 8. The BottomSheetState is kept in fourthArg, and the three callbacks go in
     * firstArg, secondArg and thirdArg, the order in which case 8 passes them after the sheet
     * state.
     */
    public ComposableSwitchLambda(BottomSheetState bottomSheetState, Function0 onDelete, Function0 onAddAllToBasket, Function0 onReplaceAllInBasket, boolean startInAddToBasket, int intArgOne, int intArgTwo) {
        this.kind = 8;
        this.fourthArg = bottomSheetState;
        this.firstArg = onDelete;
        this.secondArg = onAddAllToBasket;
        this.thirdArg = onReplaceAllInBasket;
        this.flag = startInAddToBasket;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Fixes kind to 7. The two icon ids are boxed Integers and case 7 casts them back to Integer,
     * so a null id passes through as null.
     */
    public ComposableSwitchLambda(ContactItemDetails contactItemDetails, boolean showSubheader, ContactItemType contactItemType, Integer phoneIconId, Integer emailIconId, int intArgOne, int intArgTwo) {
        this.kind = 7;
        this.firstArg = contactItemDetails;
        this.flag = showSubheader;
        this.fourthArg = contactItemType;
        this.secondArg = phoneIconId;
        this.thirdArg = emailIconId;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Generic form with the boolean first and a Function in secondArg. It fits kinds such as 3, 5
     * and 14, whose cases cast secondArg to Function0.
     */
    public ComposableSwitchLambda(boolean flag, Object firstArg, Object fourthArg, Function secondArg, Object thirdArg, int intArgOne, int intArgTwo, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Fixes kind to 6. onCheckedChange lands in thirdArg and onDetails in secondArg, matching the
     * second and fifth arguments of case 6.
     */
    public ComposableSwitchLambda(boolean checked, Function2 onCheckedChange, AssortmentDetails assortmentDetails, Function0 onRemove, Function0 onDetails, int intArgOne, int intArgTwo) {
        this.kind = 6;
        this.flag = checked;
        this.thirdArg = onCheckedChange;
        this.firstArg = assortmentDetails;
        this.fourthArg = onRemove;
        this.secondArg = onDetails;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Called with the current Composer and the changed bits as a boxed Integer; unboxing a null
     * changedArg throws NullPointerException. Every branch returns the composable's own result
     * unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: an instance built by the Modifier/List/Function2/String constructor has kind
        // 18, so the switch reaches case 18. That case calls FenixSessionsCloud with those four
        // values, then the flag, then both ints.
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Each case first narrows the two raw arguments and then casts the slots in
                    // the order the composable's parameters need. Here, the sheet state comes from
                    // fourthArg while the list comes from secondArg.
                    return RegulationBottomSheetKt.RegulationBottomSheet((Modifier) this.firstArg, (BottomSheetState) this.fourthArg, (List) this.secondArg, this.flag, (Function2) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 1:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return BannerPopupKt.BannerPopup((Function0) this.firstArg, (List) this.secondArg, this.flag, (Function1) this.fourthArg, (Function1) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 2:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return PromotionDetailsLimitKt.PromotionDetailsLimit((Modifier) this.firstArg, (Integer) this.fourthArg, (Integer) this.secondArg, (String) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 3:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ModeNotConfiguredDialogKt.ModeNotConfiguredDialog(this.flag, (BasketType) this.firstArg, (Function0) this.fourthArg, (Function0) this.secondArg, (ContactItemDetails) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 4:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return FiltersFooterKt.FiltersFooter((Filters) this.firstArg, (FilterCount) this.fourthArg, (Boolean) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 5:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return OrderChangesNotSaveDialogKt.OrderChangesNotSaveDialog(this.flag, (Function0) this.firstArg, (Function0) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 6:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return AssortmentItemHeaderKt.AssortmentItemHeader(this.flag, (Function2) this.thirdArg, (AssortmentDetails) this.firstArg, (Function0) this.fourthArg, (Function0) this.secondArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 7:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return YourSaleAssistantKt.YourSaleAssistant((ContactItemDetails) this.firstArg, this.flag, (ContactItemType) this.fourthArg, (Integer) this.secondArg, (Integer) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 8:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ManageSavedOrderBottomSheetKt.ManageSavedOrderBottomSheet((BottomSheetState) this.fourthArg, (Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 9:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ActionDetailsKt.ActionDetails((Modifier) this.firstArg, (String) this.fourthArg, (String) this.secondArg, this.flag, (Integer) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 10:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ActionPseudoHtmlTableKt.ActionPseudoHtmlTable((String) this.firstArg, (TableSettings) this.fourthArg, (List) this.secondArg, (TradingActionElementType) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 11:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return DownloadsDocumentKt.DownloadsDocument((Modifier) this.firstArg, (FileDetails) this.fourthArg, (Function0) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 12:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return TradingActionHeaderSectionKt.TradingActionHeaderSection((Modifier) this.firstArg, (String) this.fourthArg, (Integer) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 13:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // secondArg is cast to Function3 and thirdArg to Function2, mirroring the
                    // swapped storage in the kind-13 constructor.
                    return DebugCategorizedGridLayoutKt.DebugCategorizedGridLayout((Map) this.firstArg, this.flag, (MutableState) this.fourthArg, (Function2) this.thirdArg, (Function3) this.secondArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 14:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return ChangeContractorDialogKt.ChangeContractorDialog(this.flag, (String) this.firstArg, (String) this.fourthArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 15:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return PromotionWithBonusKt.PromotionWithBonus((PromotionWithBonusItems) this.firstArg, (Function0) this.fourthArg, (Function0) this.secondArg, (PromotionWithBonusType) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 16:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return OccasionsBoxListCommuniqueKt.OccasionsBoxListCommunique((Modifier) this.firstArg, (List) this.secondArg, this.flag, (Function0) this.fourthArg, (OccasionsType) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 17:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return OrderSavedProductTopContentKt.OrderSavedProductTopContent((Modifier) this.firstArg, (TextFieldValue) this.fourthArg, (Function1) this.secondArg, (Function0) this.thirdArg, this.flag, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 18:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return FenixSessionsCloudKt.FenixSessionsCloud((Modifier) this.firstArg, (List) this.secondArg, (Function2) this.thirdArg, (String) this.fourthArg, this.flag, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            case 19:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return MiniBasketKt.MiniBasket((Modifier) this.firstArg, (BasketValue) this.fourthArg, (BasketMode) this.secondArg, this.flag, (Function0) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
            // Reached for every kind outside 0 to 19, including negative values. It reads the flag
            // first, then firstArg and fourthArg as Function0, secondArg as Function3 and thirdArg
            // as String.
            default:
                {
                    Composer $composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return RemoveInboxMessageDialogKt.RemoveInboxMessageDialog(this.flag, (Function0) this.firstArg, (Function0) this.fourthArg, (Function3) this.secondArg, (String) this.thirdArg, this.intArgOne, this.intArgTwo, $composer, changed);
                }
        }
    }
}
