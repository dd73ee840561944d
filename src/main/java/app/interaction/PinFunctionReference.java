/*
 * A bound three-argument function reference on a PasskeyViewModel. Its invoke casts the arguments
 * to a String id, RtPkcs11TokenData and a continuation. It then calls one of four static suspend
 * methods on PasskeyViewModel, passing the bound receiver e. Those same methods also resume
 * through the continuation classes of this package.
 */
package app.interaction;

import app.token.RtPkcs11TokenData;

import kotlin.coroutines.Continuation;

public final class PinFunctionReference extends V2.i_2 implements kotlin.jvm.functions.Function3 {
    public final int mode;

    /**
     * The first seven arguments go unchanged to V2.i_2. Only mode is kept here, and it alone
     * decides which method invoke calls.
     */
    public PinFunctionReference(int receiverInstance, Object methodRecognizer, Class ownerClass, String fieldName, String fieldDescriptor, int fieldAccessFlags, int packedFlags, int mode) {
        super(receiverInstance, methodRecognizer, ownerClass, fieldName, fieldDescriptor, fieldAccessFlags, packedFlags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object p2, Object arg3) {
        // Mode 0 calls registerPasskey, 1 calls submitBack, 2 calls handleImportLicense, and any
        // other value calls handleVerify. Each call takes a String id, an RtPkcs11TokenData and a
        // continuation.
        switch (mode) {
            case 0:
                String arg1 = (String) obj;
                RtPkcs11TokenData requestBody = (RtPkcs11TokenData) p2;
                Continuation<Object> continuation = (Continuation<Object>) arg3;
                // The bound receiver e is cast to PasskeyViewModel in every branch, so a different
                // receiver fails with ClassCastException.
                return PasskeyViewModel.registerPasskey((PasskeyViewModel) e, arg1, requestBody, continuation);
            case 1:
                String arg1_ = (String) obj;
                RtPkcs11TokenData body = (RtPkcs11TokenData) p2;
                Continuation<Object> continuation_ = (Continuation<Object>) arg3;
                return PasskeyViewModel.submitBack((PasskeyViewModel) e, arg1_, body, continuation_);
            case 2:
                String tokenId = (String) obj;
                RtPkcs11TokenData request = (RtPkcs11TokenData) p2;
                Continuation<Object> contPtr = (Continuation<Object>) arg3;
                return PasskeyViewModel.handleImportLicense((PasskeyViewModel) e, tokenId, request, contPtr);
            default:
                String tokenId_ = (String) obj;
                RtPkcs11TokenData req = (RtPkcs11TokenData) p2;
                Continuation<Object> ctx = (Continuation<Object>) arg3;
                return PasskeyViewModel.handleVerify((PasskeyViewModel) e, tokenId_, req, ctx);
        }
    }
}
