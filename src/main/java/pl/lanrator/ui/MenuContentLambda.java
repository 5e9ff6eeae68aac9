/*
 * Captures the arguments of one of four composables and acts as a two-argument Kotlin function
 * taking a Composer and an Integer, so the composable can be run later with those values. Each
 * constructor sets kind and stores its values in a shared set of loosely typed fields. invoke
 * switches on kind, casts each field back to the type that constructor stored, and appends the two
 * trailing ints, the Composer and the unboxed Integer. Kind 0 drives the filter floating button, 1
 * the promotion header, 2 the estimation card and 3 the dropdown menu item.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.estimatorFresh.EstimationsPositions;
import pl.lanrator.data.promotions.details.PacketPromotionDetails;
import pl.lanrator.domain.basket.Baskets;
import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.HurtDropdownMenuItemContentKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.design.HurtIconButtonBubbleSpec;
import pl.lanrator.ui.components.design.HurtIconButtonSpec;
import pl.lanrator.ui.components.filters.FilterFloatingButtonKt;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetEstimatonCardKt;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshCountConfig;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationHeaderKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsStatus;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsType;

public final class MenuContentLambda implements Function2 {
    // Selects the composable invoked; the shared fields hold different types per kind.
    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 1 and 3 but an EstimationsPositions for kind 2.
     */
    public final Object modifier;
    /**
     * A String for kinds 0 to 2; for kind 3 it holds MenuItemColors.
     */
    public final Object title;
    public final boolean enabled;
    /**
     * A Function1 for kinds 0 to 2; kind 3 stores a Dp here.
     */
    public final Object onValue;
    /**
     * With secondInt, passed unchanged as the two ints just before the Composer in every branch.
     */
    public final int firstInt;
    public final int secondInt;
    public final Object scope;
    public final Object filters;
    public final Object sheetState;
    public final Object iconSpec;
    public final Object iconBubbleSpec;
    /**
     * A Function0 for kinds 0 and 3, an Integer for kind 1 and an EstimatorFreshCountConfig for
     * kind 2.
     */
    public final Object onClick;

    public MenuContentLambda(Modifier modifier, CoroutineScope scope, Filters filters, BottomSheetState sheetState,
            String title, HurtIconButtonBubbleSpec iconSpec, HurtIconButtonSpec iconBubbleSpec, boolean enabled,
            Function0 onClick, Function1 onValue, int firstInt, int secondInt) {
        kind = 0;
        this.modifier = modifier;
        this.scope = scope;
        this.filters = filters;
        this.sheetState = sheetState;
        this.title = title;
        // Kind 0 stores the HurtIconButtonBubbleSpec in iconSpec and the HurtIconButtonSpec in
        // iconBubbleSpec, the reverse of what the field names suggest; invoke casts them in the
        // same crossed order, so the two must stay paired.
        this.iconSpec = iconSpec;
        this.iconBubbleSpec = iconBubbleSpec;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValue = onValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 1 reuses the filter-oriented fields for promotion data: scope holds the status, filters
     * the type, sheetState the PacketPromotionDetails, and iconSpec and iconBubbleSpec hold
     * callbacks rather than specs.
     */
    public MenuContentLambda(Modifier modifier, PromotionDetailsSettings$PromotionDetailsStatus scope,
            PromotionDetailsSettings$PromotionDetailsType filters, PacketPromotionDetails sheetState, String title,
            boolean enabled, Function1 onValue, Function1 iconSpec, Function2 iconBubbleSpec, Integer onClick,
            int firstInt, int secondInt) {
        kind = 1;
        this.modifier = modifier;
        this.scope = scope;
        this.filters = filters;
        this.sheetState = sheetState;
        this.title = title;
        this.enabled = enabled;
        this.onValue = onValue;
        this.iconSpec = iconSpec;
        this.iconBubbleSpec = iconBubbleSpec;
        this.onClick = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets kind 3, though it appears before the kind 2 constructor; invoke reaches it through the
     * default branch, so any kind other than 0, 1 or 2 is treated as a dropdown menu item.
     */
    public MenuContentLambda(Function2 scope, Function0 onClick, Modifier modifier, Function2 filters,
            Function2 sheetState, boolean enabled, MenuItemColors title, PaddingValues iconSpec,
            MutableInteractionSource iconBubbleSpec, Dp onValue, int firstInt, int secondInt) {
        kind = 3;
        this.scope = scope;
        this.onClick = onClick;
        this.modifier = modifier;
        this.filters = filters;
        this.sheetState = sheetState;
        this.enabled = enabled;
        this.title = title;
        this.iconSpec = iconSpec;
        this.iconBubbleSpec = iconBubbleSpec;
        this.onValue = onValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Kind 2 stores two Doubles in scope and filters, an Integer in sheetState and a Boolean in
     * iconSpec, all as boxed types that invoke passes to the card as they are.
     */
    public MenuContentLambda(EstimationsPositions modifier, boolean enabled, String title, Double scope,
            Double filters, Integer sheetState, Boolean iconSpec, Function1 onValue, Baskets iconBubbleSpec,
            EstimatorFreshCountConfig onClick, int firstInt, int secondInt) {
        kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.scope = scope;
        this.filters = filters;
        this.sheetState = sheetState;
        this.iconSpec = iconSpec;
        this.onValue = onValue;
        this.iconBubbleSpec = iconBubbleSpec;
        this.onClick = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // The Composer cast happens before the switch, so a first argument that is not a Composer
        // fails for every kind.
        Composer composer = (Composer) o;
        switch (kind) {
            case 0:
                {
                    // Unboxing the second argument throws NullPointerException if it is null.
                    int intValue = (Integer) o1;
                    return FilterFloatingButtonKt.invokeFilterFloatingButton((Modifier) modifier, (CoroutineScope) scope,
                            (Filters) filters, (BottomSheetState) sheetState, (String) title,
                            (HurtIconButtonBubbleSpec) iconSpec, (HurtIconButtonSpec) iconBubbleSpec, enabled,
                            (Function0) onClick, (Function1) onValue, firstInt, secondInt, composer, intValue);
                }
            case 1:
                {
                    int intValue = (Integer) o1;
                    return PromotionDetailsInformationHeaderKt.updateHeaderContent((Modifier) modifier,
                            (PromotionDetailsSettings$PromotionDetailsStatus) scope,
                            (PromotionDetailsSettings$PromotionDetailsType) filters,
                            (PacketPromotionDetails) sheetState, (String) title, enabled, (Function1) onValue,
                            (Function1) iconSpec, (Function2) iconBubbleSpec, (Integer) onClick, firstInt, secondInt,
                            composer, intValue);
                }
            case 2:
                {
                    int intValue = (Integer) o1;
                    // Every field cast relies on kind having been set by the constructor that
                    // stored these types; since the fields are public final, neither kind nor
                    // contents change after construction.
                    return EstimatorFreshBottomSheetEstimatonCardKt.EstimatorFreshBottomSheetEstimationCardWithFlags(
                            (EstimationsPositions) modifier, enabled, (String) title, (Double) scope,
                            (Double) filters, (Integer) sheetState, (Boolean) iconSpec, (Function1) onValue,
                            (Baskets) iconBubbleSpec, (EstimatorFreshCountConfig) onClick, firstInt, secondInt,
                            composer, intValue);
                }
            default:
                {
                    int intValue = (Integer) o1;
                    return HurtDropdownMenuItemContentKt.invokeHurtDropdownMenuItemContent((Function2) scope,
                            (Function0) onClick, (Modifier) modifier, (Function2) filters, (Function2) sheetState,
                            enabled, (MenuItemColors) title, (PaddingValues) iconSpec,
                            (MutableInteractionSource) iconBubbleSpec, (Dp) onValue, firstInt, secondInt, composer,
                            intValue);
                }
        }
    }
}
