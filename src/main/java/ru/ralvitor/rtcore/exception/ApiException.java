package ru.ralvitor.rtcore.exception;

/**
 * An error that the API reports to the client as a result code instead of failing the call.
 */
public class ApiException extends Exception {
    private final int mErrorCode;

    public ApiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
