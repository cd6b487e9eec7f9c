// Stand-in for the Play services client base (a host program): plain stand-in.
package com.google.android.gms.common.api;

import android.content.Context;

import apiinternal.BuiltApiCall;

import clientinternal.ClientConfig;

import tasks.PendingTask;

public abstract class GoogleApi<O> {
    private final Context context;
    private final Api<O> api;
    private final O options;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    // The api's client binds its service, then runs the call; unreachable, the task fails.
    protected final PendingTask doCall(int type, BuiltApiCall call) {
        PendingTask task = new PendingTask();
        api.builder.buildClient(context, context.getMainLooper(), new ClientConfig(), options,
                client -> call.run(client, task),
                () -> task.setException(new IllegalStateException("service unavailable"))).connect();
        return task;
    }

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
