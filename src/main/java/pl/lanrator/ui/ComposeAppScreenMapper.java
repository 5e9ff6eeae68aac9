package pl.lanrator.ui;

import cafe.adriel.voyager.core.screen.Screen;

import kotlin.jvm.functions.Function1;

/**
 * HurtComposeApp's Navigator onBackPressed ({ true }): every back press pops the stack, whatever the Screen.
 */
public final class ComposeAppScreenMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return Boolean.TRUE;
    }
}
