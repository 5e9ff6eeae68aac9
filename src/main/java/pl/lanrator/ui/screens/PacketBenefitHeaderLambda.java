/*
 * Holds the arguments of one composable call so that Compose can run that call again when its
 * scope restarts, and invoke replays the call with the Composer it receives. The variant is fixed
 * in the constructor and picks the destination. Variants 0 to 9 render one of the
 * PromotionPacketBenefitHeader subtypes held in target, using the packet settings state, params
 * and view settings. Variants 10 to 12 open debug dialogs, and any other value shows the delivery
 * schedule help bottom sheet. The four Object fields mean different things per variant, so each
 * variant must be paired with arguments of the types its branch casts to, or invoke throws
 * ClassCastException.
 */
package pl.lanrator.ui.screens;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.debug.DebugMethod;
import pl.lanrator.ui.screens.debug.DebugParam;
import pl.lanrator.ui.screens.debug.DebugTabActionsKt;
import pl.lanrator.ui.screens.debug.DebugTabFlagsKt;
import pl.lanrator.ui.screens.delivery.schedule.list.sheets.DeliveryScheduleHelpBottomSheetKt;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeader;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings;

public final class PacketBenefitHeaderLambda
implements Function2 {
    // Selects which composable this lambda restarts
    public final int variant;
    /**
     * Receiver of Render for variants 0 to 9; for every other variant it is the first argument, a
     * MutableState or a BottomSheetState.
     */
    public final Object target;
    /**
     * Second argument: the packet settings state for 0 to 9, a MutableState for 10, a DebugParam
     * for 11, and a String for 12 and the bottom sheet.
     */
    public final Object settingsState;
    /**
     * Third argument: the settings params for 0 to 9, a CoroutineScope for 10, an uncast Object
     * for 11, and a String for 12 and the bottom sheet.
     */
    public final Object settingsParams;
    /**
     * Fourth argument: the view settings for 0 to 9, a DebugMethod for 10, a Function1 for 11 and
     * 12, and a List for the bottom sheet.
     */
    public final Object viewSettings;
    /**
     * The target composable's changed flags, passed as updateChangedFlags(changedBits | 1).
     */
    public final int changedBits;

    /**
     * Stores the arguments as given and does not check that they fit the variant; a mismatch only
     * surfaces when invoke casts them.
     */
    public PacketBenefitHeaderLambda(Object target, Object settingsState, Object settingsParams, Object viewSettings, int changedBits, int variant) {
        this.variant = variant;
        this.target = target;
        this.settingsState = settingsState;
        this.settingsParams = settingsParams;
        this.viewSettings = viewSettings;
        this.changedBits = changedBits;
    }

    /**
     * Compose passes the Composer as the first argument; the second argument is not read, and the
     * changed flags come from changedBits instead. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Cases 0 to 9 differ only in the header subtype that target is cast to, so a target of
        // another subtype throws ClassCastException.
        switch (this.variant) {
            // Every branch ORs bit 0 into changedBits before passing it to updateChangedFlags; for
            // example 6 (binary 110) becomes 7 (binary 111), so the low bit is set on every replay
            // whatever was captured.
            case 0: {
                ((PromotionPacketBenefitHeader.Bonus) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((PromotionPacketBenefitHeader.BonusQuantitiesWithWithCustomPager) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((PromotionPacketBenefitHeader.BonusWithQuantities) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ((PromotionPacketBenefitHeader.BonusWithQuantitiesAndPrice) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((PromotionPacketBenefitHeader.CombinedWithOtherPromotions) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ((PromotionPacketBenefitHeader.Default) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((PromotionPacketBenefitHeader.FullPackage) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                ((PromotionPacketBenefitHeader.LimitInformation) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ((PromotionPacketBenefitHeader.LimitPackets) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ((PromotionPacketBenefitHeader.LimitPieces) this.target).Render((PromotionPacketSettingsState) this.settingsState, (PromotionPacketSettingsParams) this.settingsParams, (PromotionPacketViewSettings) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            // Variants 10 to 12 call top-level debug composables rather than a receiver's Render,
            // so target is passed as an argument instead of being the object called.
            case 10: {
                DebugTabActionsKt.DebugQueriesExecDialog((MutableState) this.target, (MutableState) this.settingsState, (CoroutineScope) this.settingsParams, (DebugMethod) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                // settingsParams is passed on without a cast, so this dialog receives whatever
                // object was captured as its third argument.
                DebugTabActionsKt.DebugQueriesExecEditParamDialog((MutableState) this.target, (DebugParam) this.settingsState, this.settingsParams, (Function1) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                DebugTabFlagsKt.DebugTabEditValueDialog((MutableState) this.target, (String) this.settingsState, (String) this.settingsParams, (Function1) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
        // Reached for every variant outside 0 to 12, including negative values, so an unlisted
        // variant shows the delivery schedule help sheet; the casts still require a
        // BottomSheetState, two Strings and a List.
        DeliveryScheduleHelpBottomSheetKt.DeliveryScheduleHelpBottomSheet((BottomSheetState) this.target, (String) this.settingsState, (String) this.settingsParams, (List) this.viewSettings, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
