/*
 * Hosts eight coroutine bodies in one SuspendLambda, chosen by classId: 0 stores a byte array in
 * preferences, 1 to 3 hand new lambdas to z_2.t on a scope, 4 identifies a token model from
 * PKCS#11 info, 5 forwards set entries, 6 shows a biometric prompt and 7 passes license arguments
 * to a host callback. invoke always calls create and then invokeSuspend on the fresh copy, so the
 * first instance only serves as a template. For classIds 0 to 3 the invoke argument becomes
 * receiver; for 4 to 7 receiver comes from the template and the argument is ignored.
 */
package app.token.auth;


import androidx.fragment.app.FragmentActivity;

import app.common.EventHistory;
import app.coroutines.PinVerifier;
import app.coroutines.PinVerifierLambda;
import app.device.coroutine.ModuleLambda;
import app.interaction.LicenseInteractionArguments;
import app.interaction.host.InteractionHost;
import app.password.BiometricCallback;
import kotlin.ResultKt;
import app.state.StateHolder;
import app.token.catalog.FlashDriveModel;
import app.token.catalog.MultiInterfaceModel;
import app.token.catalog.Series2UsbModel;
import app.token.catalog.Series3UsbModel;
import app.token.description.FixedDescription;
import app.token.description.ModelDescription;
import app.token.description.SmartCardModel;
import app.token.model.DefaultModel;
import app.token.model.NamedInterfaceModel;
import app.token.model.NamedModel;
import app.token.TokenManager;
import app.util.BitFlags;

import e0.p_2;

import f3.z_2;

import androidx.datastore.preferences.core.MutablePreferences;



import V1.m_2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;


import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11StringAttribute;
import ru.ralvitor.pkcs11wrapper.attribute.longvalue.Pkcs11EnumLongAttribute;
import ru.ralvitor.pkcs11wrapper.attribute.longvalue.Pkcs11HardwareFeatureTypeAttribute;
import ru.ralvitor.pkcs11wrapper.attribute.longvalue.Pkcs11ObjectClassAttribute;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ObjectClass;
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Session;
import ru.ralvitor.pkcs11wrapper.manager.Pkcs11ObjectManager;
import ru.ralvitor.pkcs11wrapper.object.Pkcs11Object;
import ru.ralvitor.pkcs11wrapper.ralvitor.constant.RtPkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.ralvitor.constant.RtPkcs11HardwareFeatureType;
import ru.ralvitor.pkcs11wrapper.ralvitor.datatype.TokenInfoExtended;

// Several suspend lambdas share this class; classId selects the body that runs.
public class TokenSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value other than 0 to 6 runs the
     * last branch, the one built with 7.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    /**
     * Per-run input: for classIds 0 to 3 create fills it from the invoke argument, preferences or
     * a scope; for 4 to 7 the five-argument constructor sets it and create copies it across.
     */
    public Object receiver;

    /**
     * Template constructor for classIds 0 to 3; receiver stays null here and is only filled in by
     * create.
     */
    public TokenSuspendLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch casts first and second to the types its body expects, so a template built
        // with other types fails here with ClassCastException rather than inside the body.
        switch (this.classId) {
            case 0:
                TokenSuspendLambda tokenSuspendLambda = new TokenSuspendLambda((MasterPasswordStore) this.first, (byte[]) this.second, continuation, 0);
                tokenSuspendLambda.receiver = obj;
                return tokenSuspendLambda;
            case 1:
                TokenSuspendLambda tokenSuspendLambda2 = new TokenSuspendLambda((StateHolder) this.first, (PinVerifier) this.second, continuation, 1);
                tokenSuspendLambda2.receiver = obj;
                return tokenSuspendLambda2;
            case 2:
                TokenSuspendLambda tokenSuspendLambda3 = new TokenSuspendLambda((TokenManager) this.first, (Pkcs11Module) this.second, continuation, 2);
                tokenSuspendLambda3.receiver = obj;
                return tokenSuspendLambda3;
            case 3:
                TokenSuspendLambda tokenSuspendLambda4 = new TokenSuspendLambda((EventHistory) this.first, (Pkcs11Module) this.second, continuation, 3);
                tokenSuspendLambda4.receiver = obj;
                return tokenSuspendLambda4;
            case 4:
                // Here the create argument obj is dropped; the copy takes the template's receiver,
                // first and second through the five-argument constructor, and the same holds for
                // the branches below.
                return new TokenSuspendLambda((Pkcs11TokenInfo) this.receiver, (TokenInfoExtended) this.first, (Pkcs11Session) this.second, continuation, 4);
            case 5:
                return new TokenSuspendLambda((U.e0_2) this.receiver, (m_2) this.first, (p_2) this.second, continuation, 5);
            case 6:
                return new TokenSuspendLambda((FragmentActivity) this.receiver, (BiometricCallback) this.first, (androidx.biometric.BiometricPrompt.PromptInfo) this.second, continuation, 6);
            default:
                return new TokenSuspendLambda((InteractionHost) this.receiver, (String) this.first, (byte[]) this.second, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classIds 1, 3 and 4 hand back the body's value, such as the model chosen by 4, while all
        // the others discard it and return Unit.
        switch (this.classId) {
            case 0:
                // Only classId 0 casts the first argument to MutablePreferences; every other
                // branch expects a CoroutineScope.
                TokenSuspendLambda tokenSuspendLambda = (TokenSuspendLambda) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                tokenSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                return ((TokenSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                TokenSuspendLambda tokenSuspendLambda2 = (TokenSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                tokenSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 3:
                return ((TokenSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((TokenSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                TokenSuspendLambda tokenSuspendLambda3 = (TokenSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                tokenSuspendLambda3.invokeSuspend(unit3);
                return unit3;
            case 6:
                TokenSuspendLambda tokenSuspendLambda4 = (TokenSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                tokenSuspendLambda4.invokeSuspend(unit4);
                return unit4;
            default:
                TokenSuspendLambda tokenSuspendLambda5 = (TokenSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                tokenSuspendLambda5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        TokenManager tokenManager;
        EventHistory cacheEntry;
        switch (this.classId) {
            case 0:
                // Rethrows if the value resumed with is a failed Result, as every branch does
                // first; then writes second under the store's password-hash key, replacing any
                // earlier value for that key.
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.receiver).set(((MasterPasswordStore) this.first).getPasswordHashKey(), (byte[]) this.second);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                StateHolder stateHolder = (StateHolder) this.first;
                PinVerifier pinVerifier = (PinVerifier) this.second;
                // Two PinVerifierLambda instances, modes 1 and 2, share the same scope, holder and
                // verifier; only the second call's return value is passed back to invoke.
                z_2.t(coroutineScope2, null, new PinVerifierLambda(stateHolder, pinVerifier, null, 1), 1);
                return z_2.t(coroutineScope2, null, new PinVerifierLambda(stateHolder, pinVerifier, null, 2), 1);
            case 2:
                ResultKt.throwOnFailure(obj);
                coroutineScope = (CoroutineScope) this.receiver;
                tokenManager = (TokenManager) this.first;
                Pkcs11Module module = (Pkcs11Module) this.second;
                // Replaces any listenJob value from an earlier run. The field then holds only the
                // most recent launch.
                tokenManager.setListenJob(z_2.t(coroutineScope, null, new coroutines.SuspendLambda(tokenManager, module, null, 21), 3));
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                coroutineScope = (CoroutineScope) this.receiver;
                cacheEntry = (EventHistory) this.first;
                Pkcs11Module pkcs11Module = (Pkcs11Module) this.second;
                // Unlike classId 2, the value from z_2.t is returned to invoke rather than stored
                // on the holder.
                return z_2.t(coroutineScope, null, new ModuleLambda(cacheEntry, pkcs11Module, null, 5), 3);
            case 4:
                // Reads the vendor token-info object and maps interfaces and versions to a model.
                SmartCardModel smartCard3100 = SmartCardModel.ECP3_SC_3100;
                SmartCardModel smartCard3110 = SmartCardModel.ECP3_SC_3110;
                ResultKt.throwOnFailure(obj);
                Pkcs11TokenInfo pkcs11TokenInfo = (Pkcs11TokenInfo) this.receiver;
                TokenInfoExtended tokenInfoExtended = (TokenInfoExtended) this.first;
                Pkcs11Session pkcs11Session = (Pkcs11Session) this.second;
                // Looks up exactly one object whose class is CKO_HW_FEATURE and whose feature type
                // is the vendor token-info type; its attributes drive both detection stages below.
                Pkcs11ObjectManager objectManager = pkcs11Session.getObjectManager();
                Pkcs11AttributeType pkcs11AttributeType = Pkcs11AttributeType.CKA_CLASS;
                Pkcs11ObjectClass pkcs11ObjectClass = Pkcs11ObjectClass.CKO_HW_FEATURE;
                Pkcs11ObjectClassAttribute pkcs11ObjectClassAttribute = new Pkcs11ObjectClassAttribute(pkcs11AttributeType, pkcs11ObjectClass);
                Pkcs11AttributeType pkcs11AttributeType2 = Pkcs11AttributeType.CKA_HW_FEATURE_TYPE;
                RtPkcs11HardwareFeatureType rtPkcs11HardwareFeatureType = RtPkcs11HardwareFeatureType.CKH_VENDOR_TOKEN_INFO;
                Pkcs11Object hardwareFeature = objectManager.findSingleObject(ArraysKt.asList(new Pkcs11EnumLongAttribute[]{pkcs11ObjectClassAttribute, new Pkcs11HardwareFeatureTypeAttribute(pkcs11AttributeType2, rtPkcs11HardwareFeatureType)}));
                // currentInterface is compared as a single value against 1, 8, 32 and 128, while
                // supportedInterfaces is a bit mask tested with BitFlags.has.
                long currentInterface = hardwareFeature.getLongAttributeValue(pkcs11Session, RtPkcs11AttributeType.CKA_VENDOR_CURRENT_TOKEN_INTERFACE).getLongValue();
                long supportedInterfaces = hardwareFeature.getLongAttributeValue(pkcs11Session, RtPkcs11AttributeType.CKA_VENDOR_SUPPORTED_TOKEN_INTERFACE).getLongValue();
                Object modelInfo = null;
                Pkcs11StringAttribute stringAttributeValue = hardwareFeature.getStringAttributeValue(pkcs11Session, RtPkcs11AttributeType.CKA_VENDOR_MODEL_NAME);
                Intrinsics.checkNotNullExpressionValue(stringAttributeValue, "getStringAttributeValue(...)");
                // A missing or empty model name both become null, which skips the name-based stage
                // entirely.
                String stringValue = (stringAttributeValue.isPresent() && !stringAttributeValue.isEmpty()) ? stringAttributeValue.getStringValue() : null;
                Object multiInterface = MultiInterfaceModel.INSTANCE;
                Object fallback = DefaultModel.INSTANCE;
                // Name-based stage: with a name, the two interface values pick the
                // NamedInterfaceModel mode. Example: current 1 with supported 0x21 has bit 32, so
                // mode 2; current 32 with supported 0x08 lacks bit 1 but has bit 8, so mode 0;
                // current 32 with neither bit, or a current other than 1, 8, 32 or 128, gives a
                // plain NamedModel.
                if (stringValue == null) {
                    modelInfo = null;
                } else if (currentInterface == 8) {
                    modelInfo = new NamedInterfaceModel(stringValue, 0);
                } else if (currentInterface == 1) {
                    if (!BitFlags.has(supportedInterfaces, 128L) && !BitFlags.has(supportedInterfaces, 32L)) {
                        modelInfo = new NamedInterfaceModel(stringValue, 1);
                    } else {
                        modelInfo = new NamedInterfaceModel(stringValue, 2);
                    }
                } else if (currentInterface == 128 || currentInterface == 32) {
                    if (BitFlags.has(supportedInterfaces, 1L)) {
                        modelInfo = new NamedInterfaceModel(stringValue, 2);
                    } else if (BitFlags.has(supportedInterfaces, 8L)) {
                        modelInfo = new NamedInterfaceModel(stringValue, 0);
                    } else {
                        modelInfo = new NamedModel(stringValue);
                    }
                } else {
                    modelInfo = new NamedModel(stringValue);
                }
                // A present name always ends detection here, so the version checks below only run
                // for tokens without a usable model name.
                if (modelInfo != null) {
                    return modelInfo;
                }
                // Version stage: tokenType, the extended flags and the hardware and firmware
                // versions pick a description, and anything unmatched returns DefaultModel.
                long tokenType = tokenInfoExtended.getTokenType();
                byte major = pkcs11TokenInfo.getHardwareVersion().getMajor();
                byte firmwareMajor = pkcs11TokenInfo.getFirmwareVersion().getMajor();
                byte minor = pkcs11TokenInfo.getFirmwareVersion().getMinor();
                // Requires hardware major 60 and firmware major 28, 30 or 31. The values are
                // compared as raw bytes wrapped in Byte.
                boolean isSeries3Hardware = major == 60 && ArraysKt.contains(new Byte[]{new Byte((byte) 28), new Byte((byte) 30), new Byte((byte) 31)}, new Byte(firmwareMajor));
                boolean isFlag128Set = BitFlags.has(tokenInfoExtended.getFlags(), 128L);
                boolean isFlag512Set = BitFlags.has(tokenInfoExtended.getFlags(), 512L);
                // Series 3 branch for any tokenType except 2. Example: hardware 60, firmware 31,
                // current 8 gives ECP3_SC_3110; current 1 with bit 32 supported gives
                // MultiInterfaceModel.
                if (isSeries3Hardware && tokenType != 2) {
                    // Because isSeries3Hardware already limits firmware major to 28, 30 or 31,
                    // this branch returns for every token reaching it.
                    if (currentInterface == 8) {
                        if (firmwareMajor == 28 || firmwareMajor == 30) {
                            return new ModelDescription(smartCard3100);
                        }
                        if (firmwareMajor == 31) {
                            return new ModelDescription(smartCard3110);
                        }
                    } else if (currentInterface == 1) {
                        if (BitFlags.has(supportedInterfaces, 32L)) {
                            return multiInterface;
                        }
                        return new ModelDescription(Series3UsbModel.ECP3_USB_3100);
                    }
                    // Current 128 always gives ECP3_SC_3110; current 32 returns only if bit 1 or
                    // bit 8 is supported, and every other current value drops to DefaultModel at
                    // the end.
                    if (currentInterface != 128) {
                        if (currentInterface == 32) {
                            if (BitFlags.has(supportedInterfaces, 1L)) {
                                return multiInterface;
                            }
                            if (BitFlags.has(supportedInterfaces, 8L)) {
                                return new ModelDescription(smartCard3100);
                            }
                        }
                    } else {
                        return new ModelDescription(smartCard3110);
                    }
                } else if (tokenType != 3) {
                    if (tokenType == 1) {
                        // Flag 128 limits type 1 tokens to the two flash models; with it set the
                        // USB checks below are never tried, and a miss falls through to
                        // DefaultModel.
                        if (isFlag128Set) {
                            if (isFlag512Set) {
                                if ((firmwareMajor == 27 && ArraysKt.contains(new Byte[]{new Byte((byte) 55), new Byte((byte) 59)}, new Byte(major))) || (firmwareMajor == 24 && major == 55)) {
                                    return new ModelDescription(FlashDriveModel.ECP2_FLASH_4900);
                                }
                            }
                            // Reached when flag 512 is clear or the 4900 test failed. Example:
                            // firmware 26 on hardware 59 with flag 128 gives ECP2_FLASH_4500
                            // whatever flag 512 says.
                            if ((firmwareMajor == 24 && major == 55) || (firmwareMajor == 26 && major == 59) || (firmwareMajor == 27 && ArraysKt.contains(new Byte[]{new Byte((byte) 55), new Byte((byte) 58), new Byte((byte) 59)}, new Byte(major)))) {
                                return new ModelDescription(FlashDriveModel.ECP2_FLASH_4500);
                            }
                        } else if (Integer.compareUnsigned(firmwareMajor, 20) >= 0 && (firmwareMajor != 23 || major != 54 || minor != 0)) {
                            // Series 3 USB models are tried before series 2, so firmware 30 on
                            // hardware 59 gives ECP3_USB_3200 and never reaches the series 2
                            // table.
                            if (firmwareMajor == 30 && major == 59) {
                                return new ModelDescription(Series3UsbModel.ECP3_USB_3200);
                            }
                            if (firmwareMajor == 30 && major == 65) {
                                return new ModelDescription(Series3UsbModel.ECP3_USB_3220);
                            }
                            if (firmwareMajor == 31 && major == 65) {
                                return new ModelDescription(Series3UsbModel.ECP3_USB_3250);
                            }
                            if (firmwareMajor == 31 && major == 67) {
                                return new ModelDescription(Series3UsbModel.ECP3_USB_3120);
                            }
                            Series2UsbModel usbModel;
                            // Series 2 table. Example: firmware 24 on hardware 55 gives
                            // ECP2_USB_4400 when flag 512 is set and ECP2_USB_4000 otherwise;
                            // firmware 23.2 on hardware 54 gives ECP2_USB_2100.
                            if ((firmwareMajor == 23 && major == 20) || (firmwareMajor == 26 && major == 59)) {
                                usbModel = Series2UsbModel.ECP2_USB_2000;
                            } else if (firmwareMajor == 23 && major == 54 && minor == 2) {
                                usbModel = Series2UsbModel.ECP2_USB_2100;
                            } else if (firmwareMajor == 24 && major == 20) {
                                usbModel = Series2UsbModel.ECP2_USB_2200;
                            } else if ((firmwareMajor == 26 && major == 20) || (firmwareMajor == 27 && major == 59)) {
                                usbModel = Series2UsbModel.ECP2_USB_3000;
                            } else if (firmwareMajor == 24 && major == 55) {
                                usbModel = isFlag512Set ? Series2UsbModel.ECP2_USB_4400 : Series2UsbModel.ECP2_USB_4000;
                            } else {
                                usbModel = null;
                            }
                            // Unlisted version pairs, such as firmware 23.1 on hardware 54, leave
                            // usbModel null and end with DefaultModel.
                            if (usbModel == null) {
                                return fallback;
                            }
                            // String resource ids follow the model's ordinal.
                            int descriptionId;
                            switch (usbModel.ordinal()) {
                                case 0:
                                    descriptionId = 2131689701;
                                    break;
                                case 1:
                                    descriptionId = 2131689702;
                                    break;
                                case 2:
                                    descriptionId = 2131689703;
                                    break;
                                case 3:
                                    descriptionId = 2131689704;
                                    break;
                                case 4:
                                    descriptionId = 2131689705;
                                    break;
                                case 5:
                                    descriptionId = 2131689706;
                                    break;
                                // Any ordinal outside 0 to 5 throws NoWhenBranchMatchedException
                                // instead of returning a description.
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            return new ModelDescription(descriptionId);
                        }
                    } else if (tokenType != 9 && tokenType != 2 && tokenType == 65 && firmwareMajor == 23 && major == 54 && minor == 2) {
                        return FixedDescription.INSTANCE;
                    }
                }
                // DefaultModel is the result whenever no branch above returned, including series 3
                // tokens on an unmatched current interface.
                return fallback;
            case 5:
                ResultKt.throwOnFailure(obj);
                // Reads the receiver's current value as a Set and walks it in iteration order; the
                // cast fails if the value is not a Set.
                Iterable iterable = (Iterable) (Set) ((U.e0_2) this.receiver).getValue();
                m_2 navigator = (m_2) this.first;
                p_2 pending = (p_2) this.second;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    U1.h_2 entry = (U1.h_2) it.next();
                    // An entry is passed to navigator.b().b only when it is neither in the list
                    // from navigator.b().e.d nor in pending; that list is fetched again on every
                    // iteration, not once before the loop.
                    if (!((List) navigator.b().e.d.getValue()).contains(entry) && !pending.contains(entry)) {
                        navigator.b().b(entry);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Shows the system biometric prompt through a BiometricFragment.
                ResultKt.throwOnFailure(obj);
                FragmentActivity hostActivity = (FragmentActivity) this.receiver;
                BiometricCallback callback = (BiometricCallback) this.first;
                // A null callback is rejected before any prompt object is built, with
                // IllegalArgumentException propagating out of invokeSuspend.
                if (callback == null) {
                    throw new IllegalArgumentException("AuthenticationCallback must not be null.");
                }
                // The library's private internals that R8 inlined here are handed on to the real BiometricPrompt's public API.
                new androidx.biometric.BiometricPrompt(hostActivity, callback).authenticate((androidx.biometric.BiometricPrompt.PromptInfo) this.second);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // The host callback receives the byte array first and the string second, the
                // reverse of how first and second are stored, and its return value is ignored.
                Function1 resultCallback = ((InteractionHost) this.receiver).callback;
                resultCallback.invoke(new LicenseInteractionArguments((byte[]) this.second, (String) this.first));
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for classIds 4 to 7, which take receiver together with first and second at build
     * time; create reuses it to copy all three into each run.
     */
    public TokenSuspendLambda(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
    }
}
