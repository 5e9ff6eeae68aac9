/*
 * Restart callback for a composable: invoked with a Composer, it re-runs the password-remind
 * screen or its enter-data screen with the same view model and saved integers, and returns Unit.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.password.remind.FenixPasswordRemindScreenKt;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindEnterDataScreenKt;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindViewModel;

import kotlin.jvm.functions.Function2;

public final class RemindScreenLambda implements Function2 {
    // 0 restarts the remind screen, any other value the enter-data screen
    public final int kind;
    public final FenixPasswordRemindViewModel viewModel;
    public final int first;
    public final int second;

    /**
     * The parameter order (viewModel, first, second, kind) differs from the field order; first
     * becomes the changed flags and second the last argument on each replay.
     */
    public RemindScreenLambda(FenixPasswordRemindViewModel viewModel, int first, int second, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    /**
     * The flags come from the stored first, not from changed: first with its lowest bit set goes
     * through updateChangedFlags, and second is passed unchanged.
     */
    public final Object invoke(Composer composer, int changed) {
        switch (kind) {
            default:
                FenixPasswordRemindEnterDataScreenKt.FenixPasswordRemindEnterDataScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                return Unit.INSTANCE;
            case 0: FenixPasswordRemindScreenKt.FenixPasswordRemindScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed, so a null value throws NullPointerException before any screen is
        // called.
        return invoke((Composer) composer, ((Integer) changed).intValue());
    }
}
