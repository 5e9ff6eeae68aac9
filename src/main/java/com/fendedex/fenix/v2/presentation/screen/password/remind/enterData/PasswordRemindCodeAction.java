/*
 * Builds the submit action for the password remind flow in two shapes, told apart by which
 * constructor ran. For id 0, invoke hides a flag and asks the view model to reset the password
 * with the stored string, the configured login client id with scope, and a reset method label. For
 * id 1, it hands the states and context to the enter data screen's request function.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.Fenix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PasswordRemindCodeAction implements Function0 {
    public final int actionId;
    public final FenixPasswordRemindViewModel viewModel;
    public final Object argument;
    public final Context context;
    public final State state;
    public final State otherState;

    /**
     * Confirm-code resend: sets actionId to 0 and stores the entered email or phone string in
     * argument, which invoke casts back to String.
     */
    public PasswordRemindCodeAction(FenixPasswordRemindViewModel viewModel, String argument, Context context, State state, MutableState otherState) {
        this.actionId = 0;
        this.viewModel = viewModel;
        this.argument = argument;
        this.context = context;
        this.state = state;
        this.otherState = otherState;
    }

    /**
     * Fixes actionId to 1. The parameter order differs from the field order, and argument holds a
     * State here, which invoke casts back to State.
     */
    public PasswordRemindCodeAction(FenixPasswordRemindViewModel viewModel, State state, State argument, State otherState, Context context) {
        this.actionId = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.argument = argument;
        this.otherState = otherState;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((MutableState) this.otherState).setValue(Boolean.FALSE);
                // The reset method label is a string resource id taken from the current
                // EnterDataType in state and resolved through context.
                this.viewModel.resetPassword((String) this.argument, Fenix.INSTANCE.getConfig().getLoginClientIdWithScope(), this.context.getString(((EnterDataType) this.state.getValue()).getResetMethod()));
                return Unit.INSTANCE;
            default:
                FenixPasswordRemindEnterDataScreenKt.requestPasswordReset(this.viewModel, this.state, (State) this.argument, this.otherState, this.context);
                return Unit.INSTANCE;
        }
    }
}
