package com.nordaro.fswl.callback;

/**
 * Outcome of a request whose success listener carries the caller's request code back (ChargeManageApi,
 * EmployeeManageApi, RemittanceApi), so one callback can tell which call succeeded. Failures and errors come
 * without the code, as in {@link ResultCallback}.
 *
 * @param <T> the parsed response type
 */
public interface ProtobufResultCallback<T> {

    /**
     * The response parsed and carried no error; requestCode is the tag the request was sent with.
     */
    void onSuccess(int requestCode, T data);

    /**
     * The server reported an error, or the response could not be parsed.
     */
    void onFailure(String data);

    /**
     * The request itself failed (network, HTTP 500, ...).
     */
    void onError(String error);
}
