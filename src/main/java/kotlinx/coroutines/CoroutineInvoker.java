/*
 * Routes a three-argument call to one of four static coroutine helpers. The int type picks both
 * the helper and the class the stored creator is cast to: MutexImpl for 0, SemaphoreAndMutexImpl
 * for 1, Function1 for 2, and BufferedChannel otherwise. The instance holds only these two fields.
 */
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CoroutineInvoker implements Function3 {

    public final Object creator;
    public final int type;

    public CoroutineInvoker(Object creator, int type) {
        this.type = type;
        this.creator = creator;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // Types 0 and 3 expect a SelectInstance first and pass the other two arguments through
        // uncast. Types 1 and 2 expect a Throwable first and a CoroutineContext third, and type 1
        // also requires the second argument to be Unit.
        switch (type) {
            case 0: {
                return MutexImpl.c((MutexImpl) creator, (SelectInstance) first, second, third);
            }

            case 1: {
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) creator, (Throwable) first, (Unit) second, (CoroutineContext) third);
            }

            case 2: {
                return CancellableContinuationImpl.a((Function1) creator, (Throwable) first, second, (CoroutineContext) third);
            }

            default: {
                return BufferedChannel.b((BufferedChannel) creator, (SelectInstance) first, second, third);
            }
        }
    }
}
