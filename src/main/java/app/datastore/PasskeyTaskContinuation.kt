// SuspendLambda and LifecycleCoroutineScopeImpl are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.room.coroutines.RawConnectionAccessor
import builders.Builders
import collections.IndexedCallback
import display.DisplayStyle
import drawer.DrawerAnimation
import drawer.DrawerController
import drawer.DrawerPosition
import errors.TokenError
import errors.TokenException
import focus.FocusHandle
import focus.FocusOptions
import helpers.Helpers
import jobs.JobSwitcher
import keyboard.KeyboardController
import keyboard.KeyboardControllerImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import navigation.AppNavController
import observable.ObservableValue
import options.OptionsLambda
import pkcs11.EventTypeMatcher
import pkcs11.Pkcs11Lifecycle
import pkcs11.Pkcs11Values
import pkcs11.TransitionListener
import prefs.PreferenceKeys
import ru.ralvitor.pass.protobuf.KeyInfo
import ru.ralvitor.pkcs11wrapper.attribute.IPkcs11AttributeFactory
import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11Attribute
import ru.ralvitor.pkcs11wrapper.constant.IPkcs11MechanismType
import ru.ralvitor.pkcs11wrapper.constant.LongValueSupplier
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11KeyType
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11MechanismType
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ObjectClass
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11KeyPair
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token
import ru.ralvitor.pkcs11wrapper.manager.Pkcs11KeyManager
import ru.ralvitor.pkcs11wrapper.manager.Pkcs11ObjectManager
import ru.ralvitor.pkcs11wrapper.mechanism.Pkcs11Mechanism
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPrivateKeyObject
import ru.ralvitor.pkcs11wrapper.`object`.key.Pkcs11EcPublicKeyObject
import ru.ralvitor.pkcs11wrapper.ralvitor.datatype.TokenInfoExtended
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Session
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token
import selection.SelectionMode
import statemachine.Machine
import statemachine.SimpleState
import statemachine.StateNode
import tasks.TaskLambda
import tokens.TokenEntry
import tokens.TokenRegistry
import transition.TransitionBuilder
import viewmodel.ModeViewModel

/**
 * Coroutine body whose two-argument invoke runs one branch of invokeSuspend, chosen by the
 * stateIndex fixed at construction. Each instance carries receiver, the lambda's first argument or
 * a value preset by the four-argument constructor, and captured, the branch's fixed input such as
 * a JobSwitcher, KeyInfo, byte array or callback.
 */
class PasskeyTaskContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * For indices 4, 5, 6, 7, 8, 10 and 14 this is set only by the four-argument constructor; for
     * every other index create overwrites it with the first invoke argument.
     */
    var receiver: Any? = null
    /**
     * Cast per branch in invokeSuspend, so its runtime type must match the stateIndex it was built
     * with, or a ClassCastException is thrown when the branch runs.
     */
    val captured: Any?
    val stateIndex: Int

    /**
     * Used for index 12: the block is later called with the raw connection taken from the
     * receiver.
     */
    constructor(completion: Continuation<Any?>?, block: Function1<Any?, Any?>) : super(2, completion) {
        this.stateIndex = 12
        this.captured = block
    }

    /**
     * Receiver stays null here until create copies a fresh instance and assigns the invoke
     * argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.captured = captured
    }

    /**
     * For branches whose receiver is known when the lambda is built, such as a session, drawer
     * controller or token registry.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Returns a fresh copy on every call, so one template instance can be invoked many times
     * without mixing receivers between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (this.stateIndex) {
            // These indices return before the assignment below, so the value passed to invoke is
            // dropped and the preset receiver is kept.
            4, 5, 6, 7, 8, 10, 14 ->
                return PasskeyTaskContinuation(this.receiver, this.captured, continuation, this.stateIndex) as Continuation<Unit>
            12 -> PasskeyTaskContinuation(continuation, this.captured as Function1<Any?, Any?>)
            else -> PasskeyTaskContinuation(this.captured, continuation, this.stateIndex)
        }
        // For example, index 2 invoked with a MutablePreferences yields a copy whose receiver is
        // those preferences.
        created.receiver = value
        return created as Continuation<Unit>
    }

    /**
     * Indices 0, 1, 4, 5, 12 and 14 pass the branch's value back to the caller; every other index
     * returns Unit whatever the body produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1, p2 as Continuation<*>) as PasskeyTaskContinuation
        return when (this.stateIndex) {
            0, 1, 4, 5, 12, 14 -> continuation.invokeSuspend(Result.success(Unit))
            else -> {
                continuation.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed in through result before any branch runs.
        result.getOrThrow()
        return when (this.stateIndex) {
            0 -> {
                // True only for a DataState whose version is not newer than the captured state's:
                // versions 3 against 5 give true, 6 against 5 give false, and a state that is not
                // a DataState always gives false.
                val state = this.receiver as VersionedState
                state is DataState && state.version <= (this.captured as VersionedState).version
            }
            1 -> {
                val scope = this.receiver as CoroutineScope
                val switcher = this.captured as JobSwitcher
                // Takes the previous job out of the slot and passes it to the new TaskLambda;
                // compareAndSet stores the launched job only if the slot is still empty, and its
                // Boolean outcome is this branch's value.
                val previous = switcher.jobRef.getAndSet(null)
                switcher.jobRef.compareAndSet(
                        null,
                        scope.launch(block = TaskLambda(previous, switcher, null, 11) as suspend CoroutineScope.() -> Unit)
                )
            }
            2 -> {
                val preferences = this.receiver as MutablePreferences
                // Stored as the enum ordinal, so reordering SelectionMode entries changes what
                // previously saved values decode to.
                preferences[PreferenceKeys.selectionModeKey] = (this.captured as SelectionMode).ordinal
                Unit
            }
            3 -> {
                val manager = this.captured as Pkcs11Lifecycle
                val machine = this.receiver as Machine
                // Listener is set before any state is added to the machine.
                machine.listener = IndexedCallback(18, machine)
                // Builds a two-state machine: it starts in finalized, and events switch it between
                // finalized and initialized.
                val finalized = SimpleState("Pkcs11 finalized", 1)
                (machine as StateNode).addState(finalized)
                val node = machine as StateNode
                // Setting the initial state requires the state to belong to this machine, the
                // child mode to be 1 and any owning machine not to be running; each violation
                // throws instead of changing state.
                if (!node.data.states.contains(finalized)) {
                    throw IllegalArgumentException("$finalized is not part of $node machine, use addState() first")
                }
                if (node.childMode != 1) {
                    throw IllegalStateException("Can not set initial state in parallel child mode")
                }
                val owner = Helpers.machineOf(node)
                if (owner != null && owner.isRunning) {
                    throw IllegalStateException("Can not change initial state after state machine started")
                }
                node.data.initialState = finalized
                val initialized = SimpleState("Pkcs11 initialized", 1)
                node.addState(initialized)
                // Event type 0 moves finalized to initialized and notifies the manager through a
                // listener with code 0; the mirrored transition below uses event type 1 and code
                // 1.
                val toInitialized = TransitionBuilder(finalized)
                toInitialized.eventMatcher = EventTypeMatcher(0)
                toInitialized.targetState = initialized
                (toInitialized.listeners as ArrayList<Any?>).add(TransitionListener(manager, 0))
                finalized.addTransition(toInitialized.build())
                val toFinalized = TransitionBuilder(initialized)
                toFinalized.eventMatcher = EventTypeMatcher(1)
                toFinalized.targetState = finalized
                (toFinalized.listeners as ArrayList<Any?>).add(TransitionListener(manager, 1))
                initialized.addTransition(toFinalized.build())
                Unit
            }
            4 -> {
                val session = this.receiver as RtPkcs11Session
                val keyInfo = this.captured as KeyInfo
                // The same id goes into CKA_ID on the public key, the private key and the stored
                // data, which ties these token objects to one key info.
                val id = Helpers.ckaIdBytes(keyInfo)
                val token: Pkcs11Token = session.token
                val enumMech: LongValueSupplier = Pkcs11MechanismType.CKM_EC_KEY_PAIR_GEN
                val mechList: List<IPkcs11MechanismType> = token.mechanismList
                // Mechanisms are compared by their long codes; if the token lacks EC key pair
                // generation, this throws before any object is created.
                if (mechList.none { it.asLong == enumMech.asLong }) {
                    throw TokenException(TokenError.UNSUPPORTED_MECHANISM)
                }
                val keyManager: Pkcs11KeyManager = session.keyManager
                val mechanism = Pkcs11Mechanism.make(Pkcs11MechanismType.CKM_EC_KEY_PAIR_GEN)
                val publicFactory: IPkcs11AttributeFactory = session.attributeFactory
                // Public half: readable without login (CKA_PRIVATE false), kept on the token,
                // usable only for verification.
                val publicAttributes: List<Pkcs11Attribute> = listOf(
                        publicFactory.makeAttribute(Pkcs11AttributeType.CKA_CLASS, Pkcs11ObjectClass.CKO_PUBLIC_KEY),
                        publicFactory.makeAttribute(Pkcs11AttributeType.CKA_KEY_TYPE, Pkcs11KeyType.CKK_EC),
                        publicFactory.makeAttribute(Pkcs11AttributeType.CKA_LABEL, "Passkey-related entity"),
                        publicFactory.makeAttribute(Pkcs11AttributeType.CKA_ID, id),
                        publicFactory.makeAttribute(Pkcs11AttributeType.CKA_PRIVATE, false),
                        publicFactory.makeAttribute(Pkcs11AttributeType.CKA_TOKEN, true),
                        publicFactory.makeAttribute(Pkcs11AttributeType.CKA_EC_PARAMS, Pkcs11Values.ecParams),
                        publicFactory.makeAttribute(Pkcs11AttributeType.CKA_VERIFY, true)
                )
                val privateFactory: IPkcs11AttributeFactory = session.attributeFactory
                // Private half mirrors the public attributes but is login-protected and allowed to
                // sign.
                val pair: Pkcs11KeyPair = keyManager.generateKeyPair(
                        Pkcs11EcPublicKeyObject::class.java,
                        Pkcs11EcPrivateKeyObject::class.java,
                        mechanism,
                        publicAttributes,
                        listOf(
                                privateFactory.makeAttribute(Pkcs11AttributeType.CKA_CLASS, Pkcs11ObjectClass.CKO_PRIVATE_KEY),
                                privateFactory.makeAttribute(Pkcs11AttributeType.CKA_KEY_TYPE, Pkcs11KeyType.CKK_EC),
                                privateFactory.makeAttribute(Pkcs11AttributeType.CKA_LABEL, "Passkey-related entity"),
                                privateFactory.makeAttribute(Pkcs11AttributeType.CKA_ID, id),
                                privateFactory.makeAttribute(Pkcs11AttributeType.CKA_PRIVATE, true),
                                privateFactory.makeAttribute(Pkcs11AttributeType.CKA_TOKEN, true),
                                privateFactory.makeAttribute(Pkcs11AttributeType.CKA_SIGN, true)
                        )
                )
                // If storing the key info fails, the new key pair is destroyed and the error
                // rethrown, so a failure here leaves no orphan keys behind.
                try {
                    // Data object holding the key info, prefixed with two marker bytes
                    val value = byteArrayOf(1, 0) + keyInfo.toByteArray()
                    val objectManager: Pkcs11ObjectManager = session.objectManager
                    val dataFactory: IPkcs11AttributeFactory = session.attributeFactory
                    objectManager.createObject(Builders.dataObjectAttributes(dataFactory, value))
                } catch (e: Exception) {
                    session.objectManager.destroyKeyPair(pair)
                    throw e
                }
                // The generated pair is returned only after its data object was stored.
                pair
            }
            5 -> {
                val session = this.receiver as RtPkcs11Session
                val objectManager: Pkcs11ObjectManager = session.objectManager
                val attributeFactory: IPkcs11AttributeFactory = session.attributeFactory
                val value = this.captured as ByteArray
                // Creates a persistent, login-protected data object whose value is the captured
                // bytes; createObject's result is this branch's value.
                objectManager.createObject(listOf(
                        attributeFactory.makeAttribute(Pkcs11AttributeType.CKA_CLASS, Pkcs11ObjectClass.CKO_DATA),
                        attributeFactory.makeAttribute(Pkcs11AttributeType.CKA_LABEL, "Passkey-related entity"),
                        attributeFactory.makeAttribute(Pkcs11AttributeType.CKA_APPLICATION, "Ralvitor Pass"),
                        attributeFactory.makeAttribute(Pkcs11AttributeType.CKA_OBJECT_ID, Pkcs11Values.objectId),
                        attributeFactory.makeAttribute(Pkcs11AttributeType.CKA_TOKEN, true),
                        attributeFactory.makeAttribute(Pkcs11AttributeType.CKA_PRIVATE, true),
                        attributeFactory.makeAttribute(Pkcs11AttributeType.CKA_VALUE, value)
                ))
            }
            6 -> {
                // Only a closed drawer is reset: it becomes visible with progress and offset at
                // zero; any other position leaves the animation untouched.
                if ((this.receiver as DrawerController).state.currentValue == DrawerPosition.Closed) {
                    val animation = this.captured as DrawerAnimation
                    animation.visible.value = true
                    animation.progress.setFloat(0.0f)
                    animation.offset.setFloat(0.0f)
                }
                Unit
            }
            7 -> {
                val focus = this.receiver as FocusHandle
                // Focus is requested first, then the keyboard is shown when a controller exists; a
                // null controller just skips showing it.
                focus.request(FocusOptions(1, 3))
                val keyboard = this.captured as KeyboardController?
                if (keyboard != null) {
                    (keyboard as KeyboardControllerImpl).show()
                }
                Unit
            }
            8 -> {
                // Hides the keyboard only when the text is exactly six characters long: five or
                // seven leave it as is.
                if ((this.receiver as String).length == 6) {
                    val keyboard = this.captured as KeyboardController?
                    if (keyboard != null) {
                        (keyboard as KeyboardControllerImpl).hide()
                    }
                }
                Unit
            }
            9 -> {
                (this.captured as Ref.BooleanRef).element = this.receiver == null
                Unit
            }
            10 -> {
                // Compared with false, so a null or true value does not navigate; only an explicit
                // false opens "onboarding".
                if ((this.captured as ObservableValue).value == false) {
                    val navController = this.receiver as AppNavController
                    navController.navigate("onboarding", Builders.navOptions(OptionsLambda(6)))
                }
                Unit
            }
            11 -> {
                val scope = this.receiver as CoroutineScope
                val lifecycleScope = this.captured as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // Lifecycle states order DESTROYED below INITIALIZED, so the else branch runs only
                // for a destroyed lifecycle and cancels the scope instead of adding the observer.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            12 -> {
                // The block's return value becomes this branch's result.
                val connection = (this.receiver as RawConnectionAccessor).rawConnection
                (this.captured as Function1<Any?, Any?>).invoke(connection)
            }
            13 -> {
                (this.captured as ModeViewModel).selectedMode.publish(this.receiver as SelectionMode)
                Unit
            }
            14 -> {
                val registry = this.receiver as TokenRegistry
                val serial = this.captured as String
                // Each step is null-safe: an unknown serial, a missing token or missing extended
                // info all yield null instead of a retry count.
                val entry = registry.entries.get(serial) as TokenEntry?
                val token: RtPkcs11Token? = entry?.token
                val tokenInfoExtended: TokenInfoExtended? = token?.tokenInfoExtended
                tokenInfoExtended?.userRetryCountLeft
            }
            // Index 15 does nothing and completes with Unit.
            15 -> Unit
            else -> {
                // Reached for any index above 15; stores the display style ordinal, with the same
                // ordering caveat as the selection mode.
                val preferences = this.receiver as MutablePreferences
                preferences[PreferenceKeys.displayStyleKey] = (this.captured as DisplayStyle).ordinal
                Unit
            }
        }
    }
}
