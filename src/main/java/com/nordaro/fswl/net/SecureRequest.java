/*
 * Volley request that sends an optional UTF-8 text body and turns the reply's raw bytes into the
 * delivered value through DataCipher.decrypt. Volley calls getBody and getBodyContentType when
 * sending, then parseNetworkResponse with the reply, then deliverResponse with a successful
 * result, which goes to the listener given here. Status 500 and any exception while parsing become
 * Volley errors for the error listener passed to the base class.
 */
package com.nordaro.fswl.net;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.nordaro.fswl.util.DataCipher;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class SecureRequest<T> extends Request<T> {

    private static final String logTag = SecureRequest.class.getSimpleName();
    /**
     * Sent as the Content-Type value: text/html; charset=utf-8.
     */
    private static final String contentType = String.format("text/html; charset=%s", "utf-8");
    private final Response.Listener<T> listener;
    private final String body;
    private final Map<String, String> params;

    public SecureRequest(int method, String url, String body, Response.Listener<T> listener, Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, errorListener);
        this.listener = listener;
        this.body = body;
        this.params = params;
        // One attempt with a 30 000 ms timeout: zero retries, so the backoff multiplier of 1 never
        // applies.
        setRetryPolicy(new DefaultRetryPolicy(30 * 1000,
                0,
                1f));
    }

    public SecureRequest(String url, String body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // GET with no params map, so getParams returns null.
        this(Method.GET, url, body, listener, errorListener, null);
    }

    @Override
    protected Map<String, String> getParams() {
        return this.params;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Log.d(logTag, "Code --> " + response.statusCode);
        Response result = null;
        try {
            if (response == null) {
                throw new IllegalArgumentException("The response type was never provided.");
            } else {
                // Only status 500 becomes an error here; any other code that reaches this method
                // has its body decrypted.
                if (response.statusCode == 500) {
                    return Response.error(new ServerError(response));
                }
                else {
                    // The response body is decrypted before it is delivered
                    result = Response.success(DataCipher.decrypt("RESPONSE_KEY_PLACEHOLDER", response.data),
                            HttpHeaderParser.parseCacheHeaders(response));
                }

            }
        } catch (Exception exp) {
            // Failures from the null check, DataCipher or header parsing end up here and reach the
            // error listener instead of propagating.
            result = Response.error(new VolleyError(exp));
        }
        return result;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public String getBodyContentType() {
        return contentType;
    }

    @Override
    public byte[] getBody() {
        // Stays null when no body was given; the encoding exception is only logged, which also
        // leaves null.
        byte[] result = null;

        try {
            if (body != null) {
                result = body.getBytes("utf-8");
            }
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
        }

        return result;
    }
}
