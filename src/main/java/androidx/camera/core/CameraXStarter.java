/*
 * Runnable that captures a CameraX, a Context, an Executor, an int, a future Completer and a long,
 * and on run hands them all to one of two static CameraX methods. The constructor used fixes which
 * one: the first sets variant 0 and leads to CameraX.a, the second sets variant 1 and leads to
 * CameraX.c. Both calls get the fields in the same order, so only the constructors' parameter
 * orders differ.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXStarter implements Runnable {
    public final int variant;
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final int attempts;
    public final CallbackToFutureAdapter.Completer completer;
    public final long startTime;

    public CameraXStarter(CameraX cameraX, Context context, Executor executor, int i, CallbackToFutureAdapter.Completer completer, long j) {
        this.variant = 0;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.attempts = i;
        this.completer = completer;
        this.startTime = j;
    }

    /**
     * Variant 1 constructor; its parameter order differs from the first constructor's, so callers
     * must match arguments to this list by position, with the executor second and the long third.
     */
    public CameraXStarter(CameraX cameraX, Executor executor, long j, int i, Context context, CallbackToFutureAdapter.Completer completer) {
        this.variant = 1;
        this.cameraX = cameraX;
        this.executor = executor;
        this.startTime = j;
        this.attempts = i;
        this.context = context;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                CameraX.a(this.cameraX, this.context, this.executor, this.attempts, this.completer, this.startTime);
                break;
            // Any variant other than 0 takes this branch, and the two constructors only ever set 0
            // or 1.
            default:
                Context context = this.context;
                CallbackToFutureAdapter.Completer completer = this.completer;
                CameraX cameraX = this.cameraX;
                Executor executor = this.executor;
                long j = this.startTime;
                CameraX.c(cameraX, context, executor, this.attempts, completer, j);
                break;
        }
    }
}
