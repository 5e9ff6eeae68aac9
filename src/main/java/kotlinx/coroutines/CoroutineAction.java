/*
 * Adapts a three-argument callback to one of two static coroutine helpers and passes the stored
 * creator and function along. invoke casts its first argument to Throwable and the argument named
 * index to CoroutineContext. It hands the middle argument, segment, through uncast.
 */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class CoroutineAction implements Function3 {

    public final Object creator;
    public final Object function;
    public final int type;

    public CoroutineAction(Object creator, Object function, int type) {
        this.type = type;
        this.creator = creator;
        this.function = function;
    }

    @Override
    public Object invoke(Object throwable, Object segment, Object index) {
        int type = this.type;
        Throwable error = (Throwable) throwable;
        CoroutineContext context = (CoroutineContext) index;
        // Type 0 needs creator to be a MutexImpl. Every other type treats creator as a Function1
        // for BufferedChannel.c, and a mismatch throws ClassCastException.
        switch(type) {
            case 0: {
                return MutexImpl.b((MutexImpl)creator, function, error, segment, context);
            }

            default: {
                return BufferedChannel.c(((Function1)creator), function, error, segment, context);
            }
        }
    }
}
