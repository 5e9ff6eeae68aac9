/*
 * Adapts two FenixFragment static handlers to Kotlin's one-argument function type, choosing the
 * handler by a variant set at construction and passing the held fragment first.
 */
package com.fendedex.fenix.v1.presentation;

import androidx.activity.OnBackPressedCallback;

import com.fendedex.fenix.v2.data.models.login.UserInfoResponse;

import kotlin.jvm.functions.Function1;

public final class FenixFragmentDispatcher implements Function1 {
    // Selects which FenixFragment callback this instance forwards to.
    public final int variant;
    public final FenixFragment fragment;

    public FenixFragmentDispatcher(FenixFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the argument is not a UserInfoResponse,
                // while a null argument passes the cast.
                return FenixFragment.handleUserInfo(this.fragment, (UserInfoResponse) value);
            default:
                return FenixFragment.handleBackPressed(this.fragment, (OnBackPressedCallback) value);
        }
    }
}
