/*
 * Wraps one FenixNavigator and an int type so that one Function0 class can stand for five
 * navigation callbacks. invoke passes the navigator to a static helper chosen by type and returns
 * that helper's result. Types 0 to 3 each select one helper. Every other value, including negative
 * ones, falls through to the mock navigation helper.
 */
package com.fendedex.fenix.v2.presentation;

import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooterKt;
import com.fendedex.fenix.v2.presentation.components.MockKt;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod.FenixDataVerificationScreenKt;
import com.fendedex.fenix.v2.presentation.screen.password.remind.FenixPasswordRemindScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Adapter that exposes FenixNavigator navigation methods as Function0 callbacks,
 * the target being selected by type.
 */
public final class NavigatorCallback implements Function0 {

    public final FenixNavigator navigator;
    public final int type;

    /**
     * The type is not checked here, so an out-of-range value is accepted and later reaches the
     * default branch.
     */
    public NavigatorCallback(FenixNavigator navigator, int type) {
        this.type = type;
        this.navigator = navigator;
    }

    @Override
    public Object invoke() {
        // The type is final, so a given instance always takes the same branch.
        switch (type) {
            case 0: {
                return FenixNavigator.navigateUpAction(navigator);
            }

            case 1: {
                return FenixDataVerificationScreenKt.onNavigateUp(navigator);
            }

            case 2: {
                return FenixPasswordRemindScreenKt.navigateToPasswordRemindEnterData(navigator);
            }

            case 3: {
                return FenixContactWithUsFooterKt.navigateToContactWithUs(navigator);
            }

            default: {
                return MockKt.navigateFromMock(navigator);
            }
        }
    }
}
