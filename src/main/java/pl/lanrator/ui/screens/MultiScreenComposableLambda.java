/*
 * Packs the arguments of one of three composable calls into a Compose content lambda of type
 * Function2, taking a Composer and an Integer of change flags. Each constructor fixes kind at 0, 1
 * or 2 and stores its arguments in a shared set of generically typed fields, so what a field holds
 * depends on kind. When invoked, invoke() casts the fields back to the types that constructor
 * took. It then calls the matching restart block for promotion information content, a data input
 * or the basket search bar, with index, total, flags, the composer and the new change flags.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v2.domain.validation.FenixValidationRule$Companion$RegularExpression;
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixDataInputKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.promotions.details.PacketPromotionDetails;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationContentKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationHeaderSettings;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationProgressBarSettings;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationTextSettings;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsStatus;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings;

public final class MultiScreenComposableLambda implements Function2 {

    public final Modifier modifier;
    /**
     * Object slots like this hold a header settings for kind 0, a String for kind 1 and a
     * TextFieldValue for kind 2. The casts in invoke() only hold because kind always matches the
     * constructor that filled them.
     */
    public final Object content;
    public final boolean enabled;
    public final Object progress;
    public final Object text;
    public final Object settingsState;
    /**
     * Typed Function1 in all three constructors, so it is read without a cast.
     */
    public final Function1 onClick;
    public final Object params;
    public final Object viewSettings;
    public final Object promotion;
    public final boolean visible;
    public final Object status;
    /**
     * index, total and flags are copied straight through to the restart block for every kind.
     */
    public final int index;
    public final int total;
    public final int flags;
    // selects which composable invoke() forwards to; set by the constructor used
    public final int kind;

    /**
     * Sets kind 0. enabled and visible sit second and third here but elsewhere in the other
     * constructors, so callers must follow each exact signature.
     */
    public MultiScreenComposableLambda(Modifier modifier, boolean enabled, boolean visible, Function1 onClick, PromotionDetailsInformationHeaderSettings content, PromotionDetailsInformationProgressBarSettings progress, PromotionDetailsInformationTextSettings text, PromotionPacketSettingsState settingsState, PromotionPacketSettingsParams params, PromotionPacketViewSettings viewSettings, PacketPromotionDetails promotion, PromotionDetailsSettings$PromotionDetailsStatus status, int index, int total, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
        this.progress = progress;
        this.text = text;
        this.settingsState = settingsState;
        this.params = params;
        this.viewSettings = viewSettings;
        this.promotion = promotion;
        this.status = status;
        this.index = index;
        this.total = total;
        this.flags = flags;
    }

    /**
     * Sets kind 1. Here viewSettings holds a Function1 and promotion holds a MutableState, and
     * invoke() casts them back accordingly.
     */
    public MultiScreenComposableLambda(Modifier modifier, String content, MutableState progress, FenixValidationRule$Companion$RegularExpression text, String settingsState, String params, boolean enabled, Function1 onClick, Function1 viewSettings, MutableState promotion, boolean visible, String status, int index, int total, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.progress = progress;
        this.text = text;
        this.settingsState = settingsState;
        this.params = params;
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewSettings = viewSettings;
        this.promotion = promotion;
        this.visible = visible;
        this.status = status;
        this.index = index;
        this.total = total;
        this.flags = flags;
    }

    /**
     * Sets kind 2. progress holds a possibly null Boolean, status holds a FocusRequester, and
     * text, settingsState and promotion hold Function0 values.
     */
    public MultiScreenComposableLambda(Modifier modifier, TextFieldValue content, boolean enabled, Boolean progress, Function0 text, Function0 settingsState, Function1 onClick, Function1 params, Function1 viewSettings, Function0 promotion, boolean visible, FocusRequester status, int index, int total, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.progress = progress;
        this.text = text;
        this.settingsState = settingsState;
        this.onClick = onClick;
        this.params = params;
        this.viewSettings = viewSettings;
        this.promotion = promotion;
        this.visible = visible;
        this.status = status;
        this.index = index;
        this.total = total;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // The cast happens before the switch, so a non-Composer first argument throws
        // ClassCastException for every kind.
        Composer composer = (Composer) arg1;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException on a null second argument and
                // ClassCastException on a non-Integer one.
                int changed = (Integer) arg2;
                return PromotionDetailsInformationContentKt.informationContentRestartBlock(modifier, enabled, visible, onClick, (PromotionDetailsInformationHeaderSettings) content, (PromotionDetailsInformationProgressBarSettings) progress, (PromotionDetailsInformationTextSettings) text, (PromotionPacketSettingsState) settingsState, (PromotionPacketSettingsParams) params, (PromotionPacketViewSettings) viewSettings, (PacketPromotionDetails) promotion, (PromotionDetailsSettings$PromotionDetailsStatus) status, index, total, flags, composer, changed);
            }
            case 1: {
                int changed = (Integer) arg2;
                return FenixDataInputKt.dataInputRestartBlock(modifier, (String) content, (MutableState) progress, (FenixValidationRule$Companion$RegularExpression) text, (String) settingsState, (String) params, enabled, onClick, (Function1) viewSettings, (MutableState) promotion, visible, (String) status, index, total, flags, composer, changed);
            }
            // Reached only by kind 2, since the constructors set no other value and kind is final.
            default: {
                int changed = (Integer) arg2;
                return BasketSearchBarKt.searchBarRestartBlock(modifier, (TextFieldValue) content, enabled, (Boolean) progress, (Function0) text, (Function0) settingsState, onClick, (Function1) params, (Function1) viewSettings, (Function0) promotion, visible, (FocusRequester) status, index, total, flags, composer, changed);
            }
        }
    }

}
