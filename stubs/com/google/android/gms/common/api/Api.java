// Stand-in for the Play services client base (a host program): plain stand-in.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import apiinternal.ConnectionCallback;
import apiinternal.ConnectionFailedListener;

import clientinternal.ClientConfig;

public final class Api<O> {
    public final AbstractClientBuilder builder;

    /**
     * Name and key are dropped, and a null builder isn't rejected as Play services does.
     */
    public Api(String name, AbstractClientBuilder builder, ClientKey<?> clientKey) {
        this.builder = builder;
    }

    public static final class ClientKey<C> {
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener);
    }

    public interface Client {
        void connect();
    }
}
