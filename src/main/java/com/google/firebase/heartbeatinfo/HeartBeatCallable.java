/*
 * Lets DefaultHeartBeatController static helpers run as a Callable. Type 0 calls helper a and any
 * other type calls helper d, each with the stored controller, and call returns that helper's
 * result.
 */
package com.google.firebase.heartbeatinfo;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {

    public final DefaultHeartBeatController controller;
    public final int type;

    public HeartBeatCallable(DefaultHeartBeatController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public Object call() {
        switch(type) {
            case 0: {
                return DefaultHeartBeatController.a(controller);
            }

            default: {
                return DefaultHeartBeatController.d(controller);
            }
        }
    }
}
