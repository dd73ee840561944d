/*
 * Base for handlers bound to the PCSC API. It reaches the caller's ScardContext through the API
 * object and resolves raw card numbers to Handle objects through that context. Its default error
 * code is fixed to the internal-error value and is final.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.MessageLite;

import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.PcscApi;
import ru.ralvitor.rtcore.network.api.ScardContext;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

abstract class PcscMethodHandler<
    C extends MessageLite, // Call (request) proto type
    R extends MessageLite  // Result (response) proto type
    > extends AbstractMethodHandler<C, R, PcscApi> {

    public PcscMethodHandler(C request, Api api) {
        super(request, api);
    }

    public ScardContext getContext() {
        return mApi.getContext();
    }

    /**
     * The lookup is delegated entirely to the context, and any error for an unknown number comes
     * from there.
     */
    public Handle getScardHandle(int rawSCardHandle) {
        return getContext().getScardHandle(rawSCardHandle);
    }

    @Override
    public final int getDefaultErrorCode() {
        return PcscErrorCodes.SCARD_F_INTERNAL_ERROR.getValue();
    }
}
