/*
 * Re-runs one of three composables (BenefitsSection, BottomPanelEditMode or PriceLabel) with
 * arguments captured when the instance was built. invoke takes the Composer as its first argument
 * and the changed mask from the stored flags. Each constructor fixes kind and spreads its
 * parameters over the same shared generic fields, and the matching invoke branch casts them back.
 * A change to one constructor's field mapping must be mirrored in its branch, or a
 * ClassCastException is thrown at recomposition.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails;
import pl.lanrator.domain.basket.counting.method.ProductValue;
import pl.lanrator.ui.components.offer.OfferColors;
import pl.lanrator.ui.components.offer.PriceLabelKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.BottomPanelEditModeKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.BenefitsSectionKt;

public final class PromoComposableLambda implements Function2 {
    // Set by the constructor used; selects which composable is recomposed
    public final int kind;
    /**
     * Holds the promotion details for kind 0, the edit state for kind 1 and the offer colors for
     * kind 2.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * Holds the onSelect callback for kind 0, the product value for kind 1 and the interaction
     * source for kind 2.
     */
    public final Object extra;
    /**
     * Changed-flags mask of the original call. invoke ORs in bit 0 before passing it on.
     */
    public final int flags1;
    /**
     * Default-argument mask, passed through unchanged on every branch.
     */
    public final int flags2;
    /**
     * A String for kinds 0 and 2, but for kind 1 it holds the second Function0 action.
     */
    public final Object label;
    public final Modifier modifier;
    public final boolean selected;
    /**
     * Holds the action for kind 0, the first action for kind 1 and the text style for kind 2.
     */
    public final Object style;
    public final boolean visible;

    /**
     * Builds a kind 2 instance for PriceLabel. Note that the colors go into content and the
     * interaction source into extra.
     */
    public PromoComposableLambda(Modifier modifier, String label, OfferColors offerColors, MutableInteractionSource interactionSource, TextStyle textStyle, boolean selected, boolean enabled, boolean visible, int flags1, int flags2) {
        this.kind = 2;
        this.modifier = modifier;
        this.label = label;
        this.content = offerColors;
        this.extra = interactionSource;
        this.style = textStyle;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Builds a kind 0 instance for BenefitsSection. The trailing action lands in style and the
     * label in label.
     */
    public PromoComposableLambda(Modifier modifier, PromotionWithBonusDetails details, boolean selected, Function1 onSelect, boolean enabled, boolean visible, Function0 action, String label, int flags1, int flags2) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = details;
        this.selected = selected;
        this.extra = onSelect;
        this.enabled = enabled;
        this.visible = visible;
        this.style = action;
        this.label = label;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Builds a kind 1 instance for BottomPanelEditMode. Both actions are stored, in order, in
     * style and label.
     */
    public PromoComposableLambda(Modifier modifier, OrderHistoryDetailsViewModel.EditState editState, ProductValue productValue, boolean selected, boolean enabled, boolean visible, Function0 firstAction, Function0 secondAction, int flags1, int flags2) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = editState;
        this.extra = productValue;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.style = firstAction;
        this.label = secondAction;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second invoke argument is not read. Setting bit 0 of flags1 before
                // updateChangedFlags marks the call as forced in Compose's changed-mask
                // convention, so the callee does not skip on unchanged inputs.
                BenefitsSectionKt.BenefitsSection(this.modifier, (PromotionWithBonusDetails) this.content, this.selected, (Function1) this.extra, this.enabled, this.visible, (Function0) this.style, (String) this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
            case 1:
                BottomPanelEditModeKt.BottomPanelEditMode(this.modifier, (OrderHistoryDetailsViewModel.EditState) this.content, (ProductValue) this.extra, this.selected, this.enabled, this.visible, (Function0) this.style, (Function0) this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
            // Kind 2 and any other value land here, so label must hold a String and style a
            // TextStyle.
            default:
                PriceLabelKt.PriceLabel(this.modifier, (String) this.label, (OfferColors) this.content, (MutableInteractionSource) this.extra, (TextStyle) this.style, this.selected, this.enabled, this.visible, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
                return Unit.INSTANCE;
        }
    }
}
