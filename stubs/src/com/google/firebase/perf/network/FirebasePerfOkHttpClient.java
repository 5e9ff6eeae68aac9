// Stand-in for firebase-perf's FirebasePerfOkHttpClient (com.google.firebase:firebase-perf, not on
// Maven Central): runs the OkHttp call as OkHttp itself does; there is no performance trace to
// record here.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
