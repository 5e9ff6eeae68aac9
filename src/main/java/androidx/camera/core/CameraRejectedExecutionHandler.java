/*
 * Rejection handler for a ThreadPoolExecutor that cannot accept a task; it passes the refused
 * runnable and the pool straight on to CameraExecutor.a.
 */
package androidx.camera.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.a(runnable, threadPoolExecutor);
    }
}
