package pl.lanrator.data.concession;

import android.content.Context;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;

/** One-argument lambdas capturing an Android context, selected by kind. */
public final class ContextDispatch implements Function1 {
    /**
     * Only 0 selects the title lambda; every other value runs the module call.
     */
    public final int kind;
    public final Context ctx;

    public ContextDispatch(Context ctx, int kind) {
        this.kind = kind;
        this.ctx = ctx;
    }

    @Override public final Object invoke(Object arg) {
        switch (kind) {
            // The title is built through the companion instance.
            case 0: return ConcessionKind.Companion.kindTitle(ctx, (Pair) arg);
            default: return KoinExtKt.c(ctx, (org.koin.core.module.Module) arg);
        }
    }
}
