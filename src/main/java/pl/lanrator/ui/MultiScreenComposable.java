/*
 * Restart callback shared by three composables: each constructor packs one composable's arguments
 * into the same untyped fields and fixes kind, and invoke casts them back and calls that
 * composable with the Composer it receives. Kind 0 replays TopBarWithHeader, 1 OfferTitleContainer
 * and 2 NewComplaintReportTypeCheckbox. The slot each argument lands in differs per constructor,
 * so the casts in invoke must mirror the assignments exactly; a mismatch only shows up as a
 * ClassCastException when the callback runs.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.complaints.ComplaintTypeItem;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.components.navigation.HeaderOptions;
import pl.lanrator.ui.components.navigation.PredefiniedTopBarsKt;
import pl.lanrator.ui.components.navigation.ShadowType;
import pl.lanrator.ui.components.offer.OfferColors;
import pl.lanrator.ui.components.offer.OfferComponents;
import pl.lanrator.ui.components.offer.OfferTitleContainerKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintReportTypeCheckboxKt;

public final class MultiScreenComposable implements Function2 {
    // selects the composable; the untyped fields hold that composable's arguments
    public final int kind;

    /**
     * Positional argument slots whose meaning depends on kind; for example third holds a
     * ScrollState for kind 0, an Offer for kind 1 and the onTypeSelected Function1 for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The two boolean arguments, kept unboxed, in each composable's own parameter order.
     */
    public final boolean flag0;
    public final boolean flag1;
    /**
     * Also untyped slots: for kind 2 action holds the Modifier rather than a callback, and last
     * holds a Function3, a TextStyle or a Function1 depending on kind.
     */
    public final Object action;
    public final Object last;
    /**
     * count0 is the saved changed-flags integer and count1 the final integer argument; both are
     * replayed on every invocation.
     */
    public final int count0;
    public final int count1;

    /**
     * Kind 0: onAction goes into action and title into first, ahead of the list and scroll states,
     * and backAction into last, matching the default branch's casts.
     */
    public MultiScreenComposable(Function0 onAction, Boolean title, LazyListState listState, ScrollState scrollState, boolean visible, boolean highlighted, ShadowType shadow, HeaderOptions options, Function3 backAction, int count0, int count1) {
        this.kind = 0;
        this.action = onAction;
        this.first = title;
        this.second = listState;
        this.third = scrollState;
        this.flag0 = visible;
        this.flag1 = highlighted;
        this.fourth = shadow;
        this.fifth = options;
        this.last = backAction;
        this.count0 = count0;
        this.count1 = count1;
    }

    /**
     * Kind 1: slots are filled in parameter order, except that onFavoriteClick goes into action
     * and style into last.
     */
    public MultiScreenComposable(Modifier modifier, OfferColors colors, Offer offer, List legend, OfferComponents.SettingsIcon settingsIcon, boolean enabled, boolean expanded, Function0 onFavoriteClick, TextStyle style, int count0, int count1) {
        this.kind = 1;
        this.first = modifier;
        this.second = colors;
        this.third = offer;
        this.fourth = legend;
        this.fifth = settingsIcon;
        this.flag0 = enabled;
        this.flag1 = expanded;
        this.action = onFavoriteClick;
        this.last = style;
        this.count0 = count0;
        this.count1 = count1;
    }

    /**
     * Kind 2: modifier goes into action, readOnly into flag1, typeItem into fifth and
     * onSubtypeSelected into last, matching the casts in case 2.
     */
    public MultiScreenComposable(Modifier modifier, ComplaintType selectedType, String subtype, boolean selectable, Function1 onTypeSelected, List items, boolean readOnly, ComplaintTypeItem typeItem, Function1 onSubtypeSelected, int count0, int count1) {
        this.kind = 2;
        this.action = modifier;
        this.first = selectedType;
        this.second = subtype;
        this.flag0 = selectable;
        this.third = onTypeSelected;
        this.fourth = items;
        this.flag1 = readOnly;
        this.fifth = typeItem;
        this.last = onSubtypeSelected;
        this.count0 = count0;
        this.count1 = count1;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer;
        switch (kind) {
            case 2: {
                composer = (Composer) composerArgument;
                int i = (Integer) changedArgument;
                NewComplaintReportTypeCheckboxKt.NewComplaintReportTypeCheckbox((Modifier) action, (ComplaintType) first, (String) second, flag0, (Function1) third, (List) fourth, flag1, (ComplaintTypeItem) fifth, (Function1) last, composer, RecomposeScopeImplKt.updateChangedFlags(count0 | 1), count1);
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) composerArgument;
                int i = (Integer) changedArgument;
                OfferTitleContainerKt.OfferTitleContainer((Modifier) first, (OfferColors) second, (Offer) third, (List) fourth, (OfferComponents.SettingsIcon) fifth, flag0, flag1, (Function0) action, (TextStyle) last, composer, RecomposeScopeImplKt.updateChangedFlags(count0 | 1), count1);
                return Unit.INSTANCE;
            }
            // Reached for kind 0, the only other value the constructors set; it restarts
            // TopBarWithHeader with action as its first argument.
            default: {
                composer = (Composer) composerArgument;
                int i = (Integer) changedArgument;
                PredefiniedTopBarsKt.TopBarWithHeader((Function0) action, (Boolean) first, (LazyListState) second, (ScrollState) third, flag0, flag1, (ShadowType) fourth, (HeaderOptions) fifth, (Function3) last, composer, RecomposeScopeImplKt.updateChangedFlags(count0 | 1), count1);
                return Unit.INSTANCE;
            }
        }
    }
}
