/*
 * Holds the arguments of one of twelve composable calls and replays that call when invoke() runs,
 * so one Function2 class serves many call sites. A constructor fixes selector and spreads the
 * callee's non-Composer arguments over four Object slots and two ints. invoke() casts the slots
 * back by selector, takes the Composer from its first argument, and calls the chosen composable
 * with the stored values. Which slot holds which parameter differs per selector, so each
 * constructor and its switch case must agree. All fields are final, so every replay passes the
 * same arguments.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixSheetContentLayoutKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixSheetContentLayoutState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.threeten.bp.LocalDate;

import pl.lanrator.data.complaints.ComplaintWithDocuments;
import pl.lanrator.data.hallSelector.Hall;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.shoppingLists.ShoppingListWithCount;
import pl.lanrator.domain.basket.ICountConfig;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.calendar.CalendarChooserKt;
import pl.lanrator.ui.components.offer.checkPrice.OfferCheckPriceBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.BasketProductAvailabilityBottomSheetKt;
import pl.lanrator.ui.screens.complaints.list.components.ComplaintListItemKtKt;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneLayoutKt;
import pl.lanrator.ui.screens.offer.components.search.recomendation.SearchRecomendationPagerKt;
import pl.lanrator.ui.screens.offer.components.tooltipComponents.HitAndPromoDescriptionKt;
import pl.lanrator.ui.screens.payments.components.BlockadeAlertKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListHeaderKt;
import pl.lanrator.ui.screens.shoppingLists.components.CreateListBottomSheetKtKt;
import pl.lanrator.ui.screens.shoppingLists.components.ListItemKt;

public final class MultiComposableLambda implements Function2 {
    // Chooses which composable invoke() calls again.
    public final int selector;
    /**
     * The four Object slots carry the callee's arguments in a selector-specific layout; for
     * selector 4, firstArg is the BottomSheetState and thirdArg the Modifier, even though the
     * Modifier is the callee's first parameter.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * intOne is OR-ed with 1 and passed through updateChangedFlags on every replay; intTwo goes to
     * the callee unchanged.
     */
    public final int intOne;
    public final int intTwo;

    /**
     * Fixes selector 4 and stores the Modifier in thirdArg and the sheet state in firstArg, the
     * same slots case 4 reads them from.
     */
    public MultiComposableLambda(Modifier modifier, BottomSheetState bottomSheetState, List products, Function0 onDismissed, int intOne, int intTwo) {
        this.selector = 4;
        this.thirdArg = modifier;
        this.firstArg = bottomSheetState;
        this.secondArg = products;
        this.fourthArg = onDismissed;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    /**
     * Fixes selector 1; the MutableState lands in secondArg and the icon resource in thirdArg, the
     * reverse of their order in this parameter list.
     */
    public MultiComposableLambda(ShoppingListWithCount shoppingListWithCount, Integer iconRes, Function0 onClick, MutableState mutableState, int intOne, int intTwo) {
        this.selector = 1;
        this.firstArg = shoppingListWithCount;
        this.thirdArg = iconRes;
        this.fourthArg = onClick;
        this.secondArg = mutableState;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    /**
     * The caller supplies the selector as the last int, so nothing checks that the four objects
     * have the types that case expects. A mismatch shows up only as a ClassCastException when
     * invoke() runs. Note that thirdArg comes before secondArg.
     */
    public MultiComposableLambda(Object firstArg, Object thirdArg, Object secondArg, Object fourthArg, int intOne, int intTwo, int selector) {
        // Selectors 0, 3, 7, 8 and values above 10 fit none of the typed constructors, because
        // their first slot is not a Modifier or their third is not a Function1, so they are built
        // through this form.
        this.selector = selector;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    /**
     * Fixes selector 5; onDownload goes to thirdArg and the complaint to secondArg, and case 5
     * hands them back as Function1 then ComplaintWithDocuments.
     */
    public MultiComposableLambda(Modifier modifier, Function0 onClick, Function1 onDownload, ComplaintWithDocuments complaintWithDocuments, int intOne, int intTwo) {
        this.selector = 5;
        this.firstArg = modifier;
        this.fourthArg = onClick;
        this.thirdArg = onDownload;
        this.secondArg = complaintWithDocuments;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    /**
     * Fixes selector 9; the selected Set is kept in fourthArg and the callback in thirdArg, and
     * case 9 passes fourthArg before thirdArg to restore the callee's order.
     */
    public MultiComposableLambda(Modifier modifier, List invoices, Set selected, Function1 onSelectionChange, int intOne, int intTwo) {
        this.selector = 9;
        this.firstArg = modifier;
        this.secondArg = invoices;
        this.fourthArg = selected;
        this.thirdArg = onSelectionChange;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    /**
     * Generic form for cases whose second parameter is a Function1. The selector comes from the
     * caller as selector.
     */
    public MultiComposableLambda(Modifier modifier, Object secondArg, Function1 thirdArg, Object fourthArg, int intOne, int intTwo, int selector) {
        // Selectors 2, 6 and 10 read a Modifier from firstArg and a Function1 from thirdArg, so
        // they fit here. Unlike the other seven-argument constructor, this one stores secondArg
        // and thirdArg in the order given. When the static argument types fit both, Java picks
        // this one as more specific.
        this.selector = selector;
        this.firstArg = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.intOne = intOne;
        this.intTwo = intTwo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any selector outside 0 to 10, negative ones included, reaches the default branch. obj
        // must be the Composer and obj2 is never read. Each branch ORs 1 into intOne before
        // updateChangedFlags, e.g. intOne 6 becomes 7, which tells the callee to recompose rather
        // than skip.
        switch (this.selector) {
            case 0:
                // Reads thirdArg as a Function1 and secondArg as a Boolean. Through the
                // seven-argument Object constructor, this means the callback is the second
                // constructor argument and the Boolean the third.
                CreateListBottomSheetKtKt.CreateListBottomSheet((BottomSheetState) this.firstArg, (Function1) this.thirdArg, (Boolean) this.secondArg, (Function0) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
        // Every branch returns Unit.INSTANCE, the value a Unit-returning Kotlin function gives
        // back through Function2.
        return Unit.INSTANCE;
            case 1:
                ListItemKt.ListItem((ShoppingListWithCount) this.firstArg, (Integer) this.thirdArg, (Function0) this.fourthArg, (MutableState) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            case 2:
                // Built through the Function1 constructor, so the list, callback and LocalDate are
                // read in the order they were stored.
                CalendarChooserKt.CalendarDays((Modifier) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, (LocalDate) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            case 3:
                // The Offer comes from thirdArg and the Hall from secondArg, which matches the
                // swapped slot order of the Object constructor.
                OfferCheckPriceBottomSheetKt.OfferCheckPriceBottomSheet((BottomSheetState) this.firstArg, (Offer) this.thirdArg, (Hall) this.secondArg, (Function0) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            case 4:
                // The sheet state comes from firstArg, but the callee takes the Modifier first, so
                // thirdArg is passed ahead of it.
                BasketProductAvailabilityBottomSheetKt.BasketProductAvailabilityBottomSheet((Modifier) this.thirdArg, (BottomSheetState) this.firstArg, (List) this.secondArg, (Function0) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            case 5:
                ComplaintListItemKtKt.ComplaintListItem((Modifier) this.firstArg, (Function0) this.fourthArg, (Function1) this.thirdArg, (ComplaintWithDocuments) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
        return Unit.INSTANCE;
            case 6:
                // fourthArg must hold a Map; with the Function1 constructor it is the fourth
                // argument given.
                SearchRecomendationPagerKt.SearchSuggestionRecommendedPager((Modifier) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, (Map) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            case 7:
                // The three strings are passed as thirdArg, secondArg and fourthArg. Each cast is
                // to String, so no cast detects strings stored in the wrong order.
                BlockadeAlertKt.BlockadeAlert((Modifier) this.firstArg, (String) this.thirdArg, (String) this.secondArg, (String) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            case 8:
                // The numbers are stored boxed, so firstArg must hold a Double and thirdArg a
                // Long; an Integer in either slot fails the cast.
                HitAndPromoDescriptionKt.HitAndPromoDescription((Double) this.firstArg, (Long) this.thirdArg, (Offer) this.secondArg, (ICountConfig) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            case 9:
                PaymentsListHeaderKt.PaymentsListHeaderExtra((Modifier) this.firstArg, (List) this.secondArg, (Set) this.fourthArg, (Function1) this.thirdArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            case 10:
                // fourthArg holds another Function2, which is passed on as the callee's last
                // non-Composer argument.
                FenixSheetContentLayoutKt.FenixSheetContentLayout((Modifier) this.firstArg, (FenixSheetContentLayoutState) this.secondArg, (Function1) this.thirdArg, (Function2) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
            default:
                // Reached for selector 11 and for every value not matched above; the view model is
                // read from thirdArg and the two strings from secondArg and fourthArg.
                NewComplaintStepOneLayoutKt.NewComplaintStepOneLayout((Modifier) this.firstArg, (NewComplaintViewModel) this.thirdArg, (String) this.secondArg, (String) this.fourthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intOne | 1), this.intTwo);
                return Unit.INSTANCE;
        }
    }
}
