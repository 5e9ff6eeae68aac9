package com.google.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * ComponentFactory that builds one component from the container using the stored qualifier.
 */
public final class QualifiedComponentCreator implements ComponentFactory {

    public final Qualified qualified;
    public final int type;

    public QualifiedComponentCreator(Qualified qualified, int type) {
        this.type = type;
        this.qualified = qualified;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Types above 1 all resolve through the remote config registrar, so only 0 and 1 select
        // other components.
        switch(type) {
            case 0: {
                return DefaultHeartBeatController.c(qualified, componentContainer);
            }

            case 1: {
                return FirebasePerfRegistrar.b(qualified, componentContainer);
            }

            default: {
                return RemoteConfigRegistrar.a(qualified, componentContainer);
            }
        }
    }
}
