package com.nordaro.xlibrary.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue, which the Application makes with init(Context).
 */
public class RequestManager {
    /** Address of the production server, as the app's request URLs begin. */
    static final String SERVER_URL = "http://app.freight.example";
    /** System property that names another server to use instead, e.g. "http://127.0.0.1:8080". */
    static final String SERVER_PROPERTY = "fswl.server";

    private static final RequestManager INSTANCE = new RequestManager();

    private RequestQueue requestQueue;

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the request queue, replacing one made before. Its requests go through
     * {@link ServerUrlRewriter}.
     */
    public void init(Context context) {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        requestQueue = Volley.newRequestQueue(context, new HurlStack(new ServerUrlRewriter()));
    }

    /**
     * The queue made by init(Context).
     *
     * @throws IllegalStateException if init has not been called
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            throw new IllegalStateException("RequestManager.init(Context) has not been called");
        }
        return requestQueue;
    }

    /**
     * Sends URLs beginning with http://app.freight.example to the server named by the system
     * property fswl.server, when it is set; the property is read on each request.
     */
    static class ServerUrlRewriter implements HurlStack.UrlRewriter {
        @Override
        public String rewriteUrl(String originalUrl) {
            String server = System.getProperty(SERVER_PROPERTY);
            if (server == null || server.isEmpty() || originalUrl == null
                    || !originalUrl.startsWith(SERVER_URL)) {
                return originalUrl;
            }
            if (server.endsWith("/")) {
                server = server.substring(0, server.length() - 1);
            }
            return server + originalUrl.substring(SERVER_URL.length());
        }
    }
}
