package com.fendedex.fenix.v2.domain.ids;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The log message of a Fenix message intent, as received for kind 0 and as sent otherwise.
 */
public final class FenixIntentLambda implements Function0 {
    // Selects which callback body this instance runs.
    public final int kind;
    public final Intent intent;
    public final Context context;
    public FenixIntentLambda(Intent intent, Context context, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.context = context;
    }
    @Override
    public final Object invoke() {
        // FenixIdentifiers' log lambdas in receiveMessage and sendMessage: the package name and
        // the intent's extras as a map (null without extras).
        Bundle extras = intent.getExtras();
        Map<String, Object> data = null;
        if (extras != null) {
            data = new LinkedHashMap<>();
            for (String key : extras.keySet()) data.put(key, extras.get(key));
        }
        return (kind == 0 ? "received message " : "sent message ") + context.getPackageName() + " data: " + data;
    }

}
