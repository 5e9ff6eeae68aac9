/*
 * Restarts one of three offer icon container composables when Compose invokes it, passing back the
 * offer, layout settings, label, enabled flag and both masks captured at construction plus the
 * Composer and int it receives. classId 0 and 1 pick the first two targets and every other value
 * the third, whose result is returned unchanged.
 */
package pl.lanrator.ui.components.offer.icons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.components.offer.OfferComponents;

// Recomposition callback shared by three offer icon container composables; classId selects which one is restarted.
public final class OfferIconsContainerAdapter implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final Offer offer;
    public final OfferIconPresets.IconPosition iconPosition;
    public final OfferComponents.SettingsIcon settingsIcon;
    public final PaddingValues paddingValues;
    public final String label;
    public final float iconSize;
    public final float iconSpacing;
    /**
     * Captured once, so a replay always sees the value from construction, not any later one.
     */
    public final boolean enabled;
    public final int changed;
    /**
     * Forwarded as captured to every target, just before the Composer and the incoming int.
     */
    public final int defaults;

    public OfferIconsContainerAdapter(Modifier modifier, Offer offer, OfferIconPresets.IconPosition iconPosition, OfferComponents.SettingsIcon settingsIcon, PaddingValues paddingValues, String label, float iconSize, float iconSpacing, boolean enabled, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.offer = offer;
        this.iconPosition = iconPosition;
        this.settingsIcon = settingsIcon;
        this.paddingValues = paddingValues;
        this.label = label;
        this.iconSize = iconSize;
        this.iconSpacing = iconSpacing;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Here the Integer is unboxed inside each branch, so a null second argument throws
        // NullPointerException only after a branch is chosen; the outcome is the same for every
        // classId.
        switch (this.classId) {
            case 0: {
                int intValue = (Integer) obj2;
                return OfferIconsContainerKt.rerenderOfferIconsContainer(this.modifier, this.offer, this.iconPosition, this.settingsIcon, this.paddingValues, this.label, this.iconSize, this.iconSpacing, this.enabled, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                int intValue = (Integer) obj2;
                return OfferIconsContainerKt.recomposeOfferIconsContainer(this.modifier, this.offer, this.iconPosition, this.settingsIcon, this.paddingValues, this.label, this.iconSize, this.iconSpacing, this.enabled, this.changed, this.defaults, composer, intValue);
            }
            // Any classId other than 0 or 1, including negatives, reaches this branch.
            default: {
                int intValue = (Integer) obj2;
                return OfferIconsContainerKt.refreshOfferIconsContainer(this.modifier, this.offer, this.iconPosition, this.settingsIcon, this.paddingValues, this.label, this.iconSize, this.iconSpacing, this.enabled, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
