package pl.lanrator.ui;

import cafe.adriel.voyager.core.screen.Screen;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Voyager Screen to a Kotlin Function1; a non-Screen argument throws ClassCastException.
 */
public final class ComposeAppScreenMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return HurtComposeAppKt$HurtComposeApp$1.acceptScreen((Screen) p0);
    }
}
