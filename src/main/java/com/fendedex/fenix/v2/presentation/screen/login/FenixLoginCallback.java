/*
 * Packs three click actions of the login screen into one Kotlin no-argument function chosen by
 * actionId. The two Object fields are cast to different types for each action, so the constructor
 * arguments must match the id. Id 0 hides a dialog flag and opens a store details link, id 1
 * forwards to the password reminder handler, and any other id goes to the register handler.
 */
package com.fendedex.fenix.v2.presentation.screen.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FenixLoginCallback implements Function0 {
    public final int actionId;
    public final Object firstValue;
    public final Object secondValue;

    public FenixLoginCallback(Object firstValue, Object secondValue, int actionId) {
        this.actionId = actionId;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id other than 0 or 1 takes the register branch, so the casts there decide whether a
        // wrong pairing fails.
        switch (this.actionId) {
            case 0:
                ((MutableState) this.secondValue).setValue(Boolean.FALSE);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK lets startActivity work even when firstValue is not an Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.example.shopapp"));
                try {
                    ((Context) this.firstValue).startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device can open the market link, so the dialog is shown again.
                    ((MutableState) this.secondValue).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                FenixLoginScreenBody.Companion.onRemindPassword((FenixLoginViewModel) this.firstValue, (FenixNavigator) this.secondValue);
                return Unit.INSTANCE;
            default:
                FenixLoginScreenBody.Companion.onRegisterCallback((ColumnScopeInstance) this.firstValue, (CoroutineScope) this.secondValue);
                return Unit.INSTANCE;
        }
    }
}
