/*
 * Replays an icons container composable when Compose restarts it, handing back the captured layout
 * arguments together with the Composer and int it receives. classId 0 picks the alternate
 * container and any other value the regular one; the target's return value is passed through.
 */
package pl.lanrator.ui.components.offer.icons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.OfferComponents;

// Recomposition callback shared by two icon container composables; classId selects which one is restarted.
public final class IconsContainerAdapter implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final List icons;
    public final OfferComponents.SettingsIcon settingsIcon;
    public final PaddingValues paddingValues;
    public final List extraIcons;
    /**
     * Size then spacing is the order both targets receive; swapping these two floats compiles
     * silently.
     */
    public final float iconSize;
    public final float iconSpacing;
    /**
     * Forwarded exactly as captured, with no bits set or adjusted here, next to the incoming int.
     */
    public final int changed;
    public final int defaults;

    public IconsContainerAdapter(Modifier modifier, List icons, OfferComponents.SettingsIcon settingsIcon, PaddingValues paddingValues, List extraIcons, float iconSize, float iconSpacing, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.icons = icons;
        this.settingsIcon = settingsIcon;
        this.paddingValues = paddingValues;
        this.extraIcons = extraIcons;
        this.iconSize = iconSize;
        this.iconSpacing = iconSpacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so a null second argument throws NullPointerException
        // whichever target classId picks.
        int intValue = (Integer) obj2;
        switch (this.classId) {
            case 0:
                // The int from Compose comes last, after the Composer, in both target calls.
                return IconsContainerKt.recomposeIconsContainerAlt(this.modifier, this.icons, this.settingsIcon, this.paddingValues, this.extraIcons, this.iconSize, this.iconSpacing, this.changed, this.defaults, composer, intValue);
            default:
                return IconsContainerKt.recomposeIconsContainer(this.modifier, this.icons, this.settingsIcon, this.paddingValues, this.extraIcons, this.iconSize, this.iconSpacing, this.changed, this.defaults, composer, intValue);
        }
    }
}
