/*
 * Recomposition callback shared by three composables, with one class serving a price field, a
 * contact item and a contact sub-header. Each constructor fixes the selector and stores its
 * arguments in the shared fields. invoke() casts those fields back to the types that constructor
 * took and calls the matching composable with the Composer and changed value it receives. The
 * content field holds a Modifier for selectors 0 and 1 and a String for 2, while details holds a
 * Double price, a ContactItemDetails or a Function0 callback.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderPriceFieldKt;
import pl.lanrator.ui.screens.contact.components.ContactItemDetails;
import pl.lanrator.ui.screens.contact.components.ContactItemKt;
import pl.lanrator.ui.screens.contact.components.ContactSubHeaderKt;

public final class ComponentComposableLambda implements Function2 {
    // Set by the constructor used; chooses which composable invoke() recomposes.
    public final int selector;
    public final Object content;
    public final float size;
    public final Object details;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Selector 0, for the promotion ladder price field; because the price is a boxed Double, a
     * null passes through the later cast unchanged.
     */
    public ComponentComposableLambda(Modifier modifier, float size, Double price, boolean enabled, int changedBits, int defaultBits) {
        this.selector = 0;
        this.content = modifier;
        this.size = size;
        this.details = price;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Selector 1, for a contact item; here the details argument comes before the size, unlike in
     * the other two constructors.
     */
    public ComponentComposableLambda(Modifier modifier, ContactItemDetails contactItemDetails, float size, boolean enabled, int changedBits, int defaultBits) {
        this.selector = 1;
        this.content = modifier;
        this.details = contactItemDetails;
        this.size = size;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Selector 2, for a contact sub-header: content holds the text and details holds the info-icon
     * click callback.
     */
    public ComponentComposableLambda(String text, float size, boolean enabled, Function0 onInfoIconClicked, int changedBits, int defaultBits) {
        this.selector = 2;
        this.content = text;
        this.size = size;
        this.enabled = enabled;
        this.details = onInfoIconClicked;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The second argument arrives boxed, so it is unboxed through Number before
                    // being passed on as the changed value.
                    int changed = ((Number) obj2).intValue();
                    return PromotionLadderPriceFieldKt.invokePriceField((Modifier) this.content, this.size, (Double) this.details, this.enabled, this.changedBits, this.defaultBits, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    return ContactItemKt.invokeContactItem((Modifier) this.content, (ContactItemDetails) this.details, this.size, this.enabled, this.changedBits, this.defaultBits, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // The stored changedBits and defaultBits are passed through as captured,
                    // alongside the Composer and changed value of this call.
                    return ContactSubHeaderKt.invokeContactSubHeader((String) this.content, this.size, this.enabled, (Function0) this.details, this.changedBits, this.defaultBits, composer, changed);
                }
        }
    }
}
