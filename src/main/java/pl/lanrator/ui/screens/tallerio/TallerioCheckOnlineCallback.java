package pl.lanrator.ui.screens.tallerio;

import kotlin.jvm.functions.Function1;

/**
 * Receives a boxed Integer; a null argument is passed through without unboxing.
 */
public final class TallerioCheckOnlineCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // checkOnline's joinToString transform: every id becomes its string form.
        Integer id = (Integer) obj;
        return String.valueOf(id);
    }
}
