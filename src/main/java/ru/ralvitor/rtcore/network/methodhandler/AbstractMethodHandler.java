/*
 * Base for request handlers: it holds the parsed request and the API, and its final process method
 * runs checkRequest and then doProcess. An ApiException thrown by either step becomes a failed
 * result carrying that exception's error code. Any other Exception becomes a failed result with
 * the default error code, so callers of process get a result message instead of an exception in
 * both cases. Subclasses supply validation, the work itself and the failed result builder.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.MessageLite;

import java.util.Objects;

import ru.ralvitor.rtcore.exception.ApiException;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidParameterException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidValueException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.NotTransactedException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.ResetCardException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.Parameters;

public abstract class AbstractMethodHandler<C extends MessageLite, R extends MessageLite, A extends Api> implements MethodHandler<C, R> {
    final C mRequest;
    final A mApi;

    public AbstractMethodHandler(final C request, final Api api) {
        mRequest = Objects.requireNonNull(request);
        // Unchecked cast: a wrong API type is not caught here but surfaces as ClassCastException
        // where a subclass uses mApi as A.
        mApi = (A) Objects.requireNonNull(api);
    }

    public static String describeFailure(final ApiException e) {
        return "_processFailed: " + e.getMessage();
    }

    public abstract R doProcess() throws InternalErrorException, InvalidHandleException, NfcException, NotTransactedException, ProtoMismatchException, ResetCardException, SharingViolationException, UnexpectedException, UnsupportedFeatureException;

    /**
     * By default every request is accepted; subclasses override this to reject bad values before
     * doProcess runs.
     */
    public void checkRequest() throws InvalidParameterException, InvalidValueException, UnsupportedFeatureException {
    }

    public Parameters getParameters() {
        return mApi.getParameters();
    }

    @Override
    public C getRequest() {
        return mRequest;
    }

    @Override
    public final R process() {
        try {
            checkRequest();
            return doProcess();
        } catch (final ApiException e) {
            logd(new MethodLogMessageSupplier(9, e));
            return buildFailedResult(e.getErrorCode());
        } catch (final Exception e) {
            // Only Exception subclasses are caught; Errors still propagate out of process.
            e.printStackTrace();
            return buildFailedResult(getDefaultErrorCode());
        }
    }
}
