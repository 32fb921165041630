package com.nordaro.fswl.callback;

/**
 * Outcome of a request whose listeners do not carry the request code back (ProtoApiClient,
 * ExtendedApiClient, OrderApi, EmployeeCreateApi).
 *
 * @param <T> the parsed response type
 */
public interface ResultCallback<T> {

    /**
     * The response parsed and carried no error.
     */
    void onSuccess(T data);

    /**
     * The server reported an error, or the response could not be parsed.
     */
    void onFailure(String data);

    /**
     * The request itself failed (network, HTTP 500, ...). Some listeners also send server-reported
     * errors here.
     */
    void onError(String error);
}
