/*
 * Collects static helpers for SQL statements on g2 connections, packed-float and constraint
 * arithmetic, coroutine and channel construction, and the Compose functions for passkey lists and
 * dialogs, onboarding, a navigation drawer, a password sheet and token cards. The abstract part
 * pairs getSql with bindStatement so that executeStatement can prepare, bind, run and close a
 * statement for one entity. Most composables here follow one shape: build a dirty mask from
 * changed and per-argument composer checks, skip the body when every tested slot shows its 2
 * pattern and composer.z() is true, otherwise emit, then hand a restart object to the scope from
 * composer.r(). Calls run down a chain: StartScreen into the passkey dialogs and
 * StartScreenContent, OnboardingScreen into OnboardingContent, and the text dialogs into
 * ConfirmDialogContent.
 */
package app.password;

import app.coroutines.KeyEventHandler;

import F0.l0_2;

import P0.P_2;

import R.A1_2;
import R.K0_2;
import R.K_2;
import R.M;
import R.M0_2;
import R.X0_2;
import R.Y1_2;
import R.h0_2;
import R.i0_2;
import R.p2_2;
import R.t1_2;
import R.u2_2;
import R.v2_2;

import U.T0_2;
import U.U0_2;
import U.Z_2;
import U.q0_2;
import U.w0_2;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.view.DragEvent;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.ContextCallback;
import app.common.PreviewRestart;
import app.device.TokenInfo;
import app.dialog.DialogButton;
import app.dialog.RestartLambda;
import app.drawer.NavCallback;
import app.drawer.NavIcons;
import app.effects.PopupEffect;
import app.error.ErrorMessage;
import app.gestures.LongClickAction;
import app.attest.KeyDescriptor;
import app.license.LicenseActivationCallback;
import app.lifecycle.ResumeCallback;
import app.navigation.DrawerSheet;
import app.navigation.DrawerToggle;
import app.navigation.NavigationContent;
import app.navigation.ScaffoldContent;
import app.navigation.ScreenRestart;
import app.onboarding.OnboardingEffect;
import app.onboarding.OnboardingState;
import app.onboarding.OnboardingViewModel;
import app.onboarding.OnboardingRestart;
import app.onboarding.PageIndicatorRestart;
import app.startscreen.DialogButtons;
import app.startscreen.DialogText;
import app.startscreen.PasskeyDialogRestart;
import app.startscreen.PasskeyListItems;
import app.startscreen.PasskeyListRestart;
import app.passkeys.PasskeyViewModel;
import app.passkeys.PendingAction;
import app.startscreen.StartScreenBody;
import app.startscreen.StartScreenMappings;
import app.startscreen.StartScreenRestart;
import app.startscreen.StartScreenSingletons;
import app.startscreen.StartScreenTopBar;
import app.actions.ActionType;
import app.nav.PublicKeyCredentialActivityCallbacks;
import app.passkeys.Passkey;
import app.tokens.TokenCardContent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import m.F_2;

import app.graphics.canvas.H_2;

import z.U_2;
import z.V_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Apart from executeStatement, every concrete member is static and needs no instance; a subclass
 * supplies getSql and bindStatement, which executeStatement combines, plus parseMessage and
 * writeField.
 */
public abstract class ComposeUtils implements F_2 {
    /** Returns the index of the column with exactly this name, or -1. */
    public static final int afterLastRow(g2.c_2 statement, String name) {
        Intrinsics.checkNotNullParameter(statement, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // Columns are scanned in order and the first exact, case-sensitive match wins, so with
        // duplicate names the lowest index is returned; a statement with no columns gives -1 at
        // once, which getColumnIndex uses to try the backtick-quoted form next.
        int columnCount = statement.getColumnCount();
        for (int index = 0; index < columnCount; index++) {
            if (name.equals(statement.getColumnName(index))) {
                return index;
            }
        }
        return -1;
    }

    public static final androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras(ViewModelStoreOwner viewModelStoreOwner, U.r_2 composer) {
        // Only the owner is null-checked; a null composer fails at its first call.
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        composer.W(19932612);
        // Owners that are not a HasDefaultViewModelProviderFactory get the empty extras. W and p(false)
        // bracket the read and must stay paired.
        androidx.lifecycle.viewmodel.CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        composer.p(false);
        return extras;
    }

    public static final void execSql(g2.a_2 connection, String sql) {
        Intrinsics.checkNotNullParameter(connection, "<this>");
        Intrinsics.checkNotNullParameter(sql, "sql");
        // The statement from connection.H(sql) is owned here and goes to closeFinally on both the
        // failure path and the success path.
        g2.c_2 statement = connection.H(sql);
        try {
            statement.E();
        } catch (Throwable error) {
            // Rethrowing inside a try with a finally hands the statement and the failure to
            // closeFinally before the error leaves the method; the original error propagates
            // unless closeFinally itself throws, and the success path below passes null instead.
            try {
                throw error;
            } finally {
                CommonFunctions.closeFinally(statement, error);
            }
        }
        CommonFunctions.closeFinally(statement, null);
    }

    /** Approximate cube root: bit-level initial guess refined by two Newton steps. */
    public static final float fastCbrt(float value) {
        // Example for 8f: its raw bits are 1090519040, a third is 363506346, and adding the
        // constant gives 1073459198, a float of about 1.966; the first refinement gives about
        // 2.0006 and the second about 2.0000.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each step is the Newton update for guess³ = value written as guess − (guess − value /
        // guess²) / 3, with 0.33333334F as the float nearest one third.
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /** Builds constraints, sizing the bit budget by the height values first. */
    public static long packSizeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // 262142 is the ceiling for either dimension here: min height is clamped to it, and so is
        // a bounded max height, while Integer.MAX_VALUE passes through untouched as the unbounded
        // value.
        int limit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int size;
        // size is the height that picks the bit tier: the bounded max height, or the min height
        // when the max is unbounded.
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            size = clampedMinHeight;
        } else {
            size = clampedMaxHeight;
        }
        // Tiers trade bits between the axes, so a larger size leaves a smaller width limit: below
        // 8191 keeps 262142, below 32767 gives 65534, below 65535 gives 32766, and below 262143
        // gives 8190. Example: maxHeight 40000 gives limit 32766, so minWidth 50000 is cut to
        // 32766.
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534;
            } else if (size < 65535) {
                limit = 32766;
            } else {
                if (size >= 262143) {
                    b1.b_2.l(size);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                limit = 8190;
            }
        }
        // A bounded max width is clamped to the tier limit, an unbounded one stays
        // Integer.MAX_VALUE, and min width is clamped inline in the call below.
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(limit, maxWidth) : unbounded;
        return b1.b_2.a(Math.min(limit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    /** Builds constraints, sizing the bit budget by the width values first. */
    public static long packSizeConstraintsByWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Mirror of packSizeConstraints with the axes swapped: width picks the tier and height
        // gets what is left. Example: maxWidth 100000 gives size 100000 and limit 8190, so
        // maxHeight 20000 becomes 8190 while an unbounded maxHeight stays Integer.MAX_VALUE.
        int limit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int size;
        // With an unbounded max width the min width sets the tier, so minWidth 10000 and an
        // unbounded max give limit 65534 for both height values.
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            size = clampedMinWidth;
        } else {
            size = clampedMaxWidth;
        }
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534;
            } else if (size < 65535) {
                limit = 32766;
            } else {
                if (size >= 262143) {
                    b1.b_2.l(size);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                limit = 8190;
            }
        }
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : unbounded;
        return b1.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(limit, minHeight), clampedMaxHeight);
    }

    public static final int getColumnIndexOrThrow(g2.c_2 statement, String name) {
        Intrinsics.checkNotNullParameter(statement, "stmt");
        // getColumnIndex tries the plain name and then the backtick-quoted one, so a match in
        // either form returns here without any message being built.
        int index = getColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        // Only on a miss are all column names collected in column order and passed through
        // G2.n_2.p0 into the text, giving a message that starts "Column 'id' does not exist.
        // Available columns: [" for a missing id.
        int columnCount = statement.getColumnCount();
        ArrayList list = new ArrayList<>(columnCount);
        for (int column = 0; column < columnCount; column++) {
            list.add(statement.getColumnName(column));
        }
        String columns = G2.n_2.p0(list, null, null, null, null, 63);
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }

    public static final long dragEventPosition(h4.c_2 event) {
        // event.e must hold a DragEvent, or the cast throws ClassCastException; x goes to the high
        // 32 bits and y to the low 32 bits as raw float bits.
        DragEvent dragEvent = (DragEvent) event.e;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        // y is masked to 32 bits because a negative int, such as the bits of -1f, would
        // sign-extend to a long with every high bit set and overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static i2.b_2 getWrappedDatabase(h4.c_2 refHolder, SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        i2.b_2 cached = (i2.b_2) refHolder.e;
        // The cached wrapper in refHolder.e is reused only while its d equals the given database;
        // an empty holder or a different database builds a new i2.b_2 and replaces the cached one,
        // so a holder keeps one wrapper at a time.
        if (cached != null && cached.d.equals(database)) {
            return cached;
        }
        i2.b_2 wrapped = new i2.b_2(database);
        refHolder.e = wrapped;
        return wrapped;
    }

    public static final int extractBits(int value, int shift) {
        // The 0x1f mask cuts away the sign fill of the arithmetic shift, so the result is always
        // 0..31. Example: value 0x3E0 with shift 5 gives 31, and value 0x20 with shift 5 gives 1.
        return value >> shift & 0x1f;
    }

    public static final boolean isUniformCornerRadius(m0.d_2 rect) {
        long topLeft = rect.e;
        // Raw bits are compared, so the two 32-bit halves of e must be identical, as they are for
        // a value from uniformCornerRadius, and e must equal f, g and h exactly; 0f against -0f
        // counts as different.
        return topLeft >>> 32 == (0xffffffffL & topLeft) && topLeft == rect.f && topLeft == rect.g && topLeft == rect.h;
    }

    public static c3.f createPersistentState(kotlin.jvm.functions.Function2 block) {
        c3.f iterator = new c3.f();
        // The new c3.f is passed twice, together with block, to createCoroutineUnintercepted, and
        // the result is kept in the object's own f field before the object is returned.
        iterator.f = CommonFunctions.createCoroutineUnintercepted(iterator, iterator, block);
        return iterator;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // start is weighted by 1 − fraction and stop by fraction: lerp(10, 20, 0.25f) = 0.25·20 +
        // 0.75·10 = 12.5. Fractions outside 0..1 extrapolate rather than clamp.
        return fraction * stop + (1 - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The difference is scaled in double and rounded half up by Math.round before the int
        // cast: lerpInt(0.5f, 0, 5) gives 0 + round(2.5) = 3, and lerpInt(0.5f, 5, 0) gives 5 +
        // round(-2.5) = 5 − 2 = 3.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    public static final b1.k_2 roundToIntRect(m0.c_2 rect) {
        // Math.round(float) rounds each edge half up, so 1.5f becomes 2 and -1.5f becomes -1; a,
        // b, c and d keep their order in the new b1.k_2.
        return new b1.k_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    public static g0.p_2 shadow(g0.p_2 modifier, float elevation, H_2 shape, int defaults) {
        boolean clip;
        // Bit 4 of defaults makes clip follow elevation > 0; with the bit clear clip is false.
        // Example: elevation 0 with defaults 4 gives clip false, and the test below returns
        // modifier unchanged.
        if ((defaults & 4) != 0) {
            clip = Float.compare(elevation, 0) > 0;
        } else {
            clip = false;
        }
        long shadowColor = n0.v_2.a;
        if (Float.compare(elevation, 0) <= 0 && !clip) {
            return modifier;
        }
        // The same n0.v_2.a value fills both colour arguments of the element, which is chained
        // onto modifier through h.
        return modifier.h(new ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor));
    }

    public static final Object startUndispatchedOrReturn(k3.r_2 coroutine, k3.r_2 receiver, kotlin.jvm.functions.Function2 block) {
        try {
            Object result;
            try {
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                // block runs at once on the calling thread with receiver and coroutine; anything
                // it throws is captured as f3.o_2(error, false) and handled below like a returned
                // value.
                result = block.invoke(receiver, coroutine);
            } catch (Throwable error) {
                result = new f3.o_2(error, false);
            }
            Object returnValue = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A result equal to the COROUTINE_SUSPENDED marker is returned as is. Any other result
            // goes through coroutine.U: f3.z_2.e keeps the marker as the answer, an f3.o_2 state
            // throws its a, and every other state is passed through f3.z_2.A and returned.
            if (result != returnValue) {
                Object state = coroutine.U(result);
                if (state != f3.z_2.e) {
                    if (state instanceof f3.o_2) {
                        throw ((f3.o_2) state).a;
                    }
                    returnValue = f3.z_2.A(state);
                }
            }
            return returnValue;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked throwables from block or coroutine.U leave this method
            // without wrapping.
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final void throwSqlError(int code, String message) {
        // The text is "Error code: " plus code, with ", message: " and the message only when one
        // is given: code 19 with message "x" gives "Error code: 19, message: x", and a null
        // message gives "Error code: 19". An android.database.SQLException is thrown on every
        // call.
        StringBuilder builder = new StringBuilder();
        builder.append("Error code: " + code);
        if (message != null) {
            builder.append(", message: ".concat(message));
        }
        String text = builder.toString();
        throw new SQLException(text);
    }

    public static final boolean handleSuppressedExceptions(Throwable error, kotlin.jvm.functions.Function0 diagnosticsProvider) {
        try {
            Intrinsics.checkNotNullParameter(error, "<this>");
            Integer sdkVersion = O2.a_2.a;
            Throwable diagnostics = null;
            List suppressed;
            // The suppressed list comes from the reflective Method N2.a_2.b only when O2.a_2.a
            // holds a version below 19, falling back to G2.w_2.d when that Method or its result is
            // null; a null version, or 19 and up, calls getSuppressed directly.
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method getSuppressed = N2.a_2.b;
                if (getSuppressed != null) {
                    Object result = getSuppressed.invoke(error, null);
                    if (result != null) {
                        suppressed = kotlin.collections.ArraysKt.asList((Throwable[]) result);
                    } else {
                        suppressed = G2.w_2.d;
                    }
                } else {
                    suppressed = G2.w_2.d;
                }
            } else {
                Throwable[] suppressedArray = error.getSuppressed();
                Intrinsics.checkNotNullExpressionValue(suppressedArray, "getSuppressed(...)");
                suppressed = kotlin.collections.ArraysKt.asList(suppressedArray);
            }
            boolean noneSuppressed = suppressed.isEmpty();
            boolean attached = false;
            // Finding an f0.d_2 among the suppressed throwables returns false before
            // diagnosticsProvider is called.
            if (!noneSuppressed) {
                Iterator iterator = suppressed.iterator();
                while (iterator.hasNext()) {
                    if ((Throwable) iterator.next() instanceof f0.d_2) {
                        return false;
                    }
                }
            }
            try {
                // Three outcomes: a non-empty list is wrapped in f0.d_2, passed with error to
                // a.a_2.k and gives true; an empty list passes nothing and gives false; a throwing
                // provider passes its own throwable to a.a_2.k and gives false, because attached
                // is set only after invoke returns.
                List diagnosticList = (List) diagnosticsProvider.invoke();
                boolean listEmpty = diagnosticList.isEmpty();
                attached = !listEmpty;
                if (!listEmpty) {
                    diagnostics = new f0.d_2(diagnosticList);
                }
            } catch (Throwable providerError) {
                diagnostics = providerError;
            }
            if (diagnostics != null) {
                a.a_2.k(error, diagnostics);
            }
            return attached;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static h3.e_2 channel(int capacity, int defaults, h3.a_2 onBufferOverflow) {
        // Bit 1 of defaults resets capacity to 0 and bit 2 resets the policy to SUSPEND, so
        // channel(7, 3, anything) behaves as channel(0, 0, SUSPEND) and yields h3.e_2(0).
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaults & 2;
        h3.a_2 suspend = h3.a_2.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        // Cases: -2 with SUSPEND takes h3.h_2.b as capacity, -2 otherwise gives h3.p_2(1, policy);
        // -1 requires SUSPEND and becomes h3.p_2(1, DROP_OLDEST); 0 gives h3.e_2(0) or h3.p_2(1,
        // policy); Integer.MAX_VALUE gives h3.e_2 whatever the policy; any other n gives h3.e_2(n)
        // with SUSPEND or h3.p_2(n, policy).
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new h3.e_2(capacity);
                        }
                        return new h3.p_2(capacity, onBufferOverflow);
                    }
                    return new h3.e_2(Integer.MAX_VALUE);
                }
                if (onBufferOverflow == suspend) {
                    return new h3.e_2(0);
                }
                return new h3.p_2(1, onBufferOverflow);
            }
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            h3.a_2 dropOldest = h3.a_2.DROP_OLDEST;
            return new h3.p_2(1, dropOldest);
        }
        if (onBufferOverflow == suspend) {
            Object bufferedMarker = h3.e_2.e;
            h3.i_2.c.getClass();
            int defaultCapacity = h3.h_2.b;
            return new h3.e_2(defaultCapacity);
        }
        return new h3.p_2(1, onBufferOverflow);
    }

    /** A passkey's row, as the start screen's list shows it: a click hands its selection to onEvent. */
    public static final void PasskeyRow(Passkey passkey, kotlin.jvm.functions.Function1 onEvent, U.r_2 composer, int changed) {
        // The first lambda turns a click into a PasskeySelectedEvent for onEvent and the second
        // returns F2.p_2.a; the modifier is g0.m_2.a and the flags passed are 0 whatever changed
        // holds.
        UiComponents.AccountItem(passkey.domain, passkey.username, passkey.status,
                () -> onEvent.invoke(new app.passkeys.PasskeySelectedEvent(passkey)), () -> F2.p_2.a, g0.m_2.a, composer, 0);
    }

    /** A passkey's card: the row on a card, which draws nothing here. */
    public static final void PasskeyCard(Passkey passkey, kotlin.jvm.functions.Function1 onEvent, U.r_2 composer, int changed) {
        // The same arguments pass straight through, so a card and a row send the same selection
        // event.
        PasskeyRow(passkey, onEvent, composer, changed);
    }

    public static final void ConfirmPasskeyDialog(Passkey passkey, kotlin.jvm.functions.Function1 onEvent, U.r_2 composer, int changed) {
        composer.X(1291362309);
        // dirty packs one three-bit slot per argument: 4 or 2 from composer.h(passkey), and 32 or
        // 16 from composer.h(onEvent) unless changed already fills bits 0x30. Example: changed 0
        // with both checks false gives 2 | 16 = 18, and because 18 & 0x13 is 18 the body is
        // skipped when composer.z() is true.
        int dirty = (composer.h(passkey) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.Q();
        } else {
            String title = a.a_2.T(2131689548, composer);
            // The format arguments here are username, then domain. DeletePasskeysDialog passes
            // them in the opposite order for its own string, so each call must match its own
            // resource.
            String text = a.a_2.U(2131689547, new Object[]{passkey.username, passkey.domain}, composer);
            String dismissText = a.a_2.T(2131689530, composer);
            String confirmText = a.a_2.T(2131689546, composer);
            composer.V(-96867041);
            // onEventBits equal to 32 means the onEvent slot holds the 4 pattern; that, or K
            // returning U.l_2.a, builds a fresh EventLambda and stores it with g0, otherwise the
            // object from K is used. Tag 4 goes to onDismiss here and tag 5 below to onConfirm.
            int onEventBits = dirty & 0x70;
            int onEventChanged = onEventBits == 32 ? 1 : 0;
            Object remembered = composer.K();
            Z_2 empty = U.l_2.a;
            if (onEventChanged != 0 || remembered == empty) {
                remembered = new EventLambda(onEvent, 4);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            composer.V(-96865145);
            int onEventChangedAgain = onEventBits != 32 ? 0 : 1;
            Object rememberedConfirm = composer.K();
            if (onEventChangedAgain != 0 || rememberedConfirm == empty) {
                rememberedConfirm = new EventLambda(onEvent, 5);
                composer.g0(rememberedConfirm);
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedConfirm;
            composer.p(false);
            // Flags 0 leave every slot for ConfirmDialogContent to test itself.
            ConfirmDialogContent(title, text, dismissText, confirmText, onDismiss, onConfirm, composer, 0);
        }
        // When composer.r() gives a scope, its d receives a PasskeyDialogRestart carrying the
        // arguments and the original changed; tag 1 belongs to this dialog, while
        // PasskeyDetailsDialog stores tag 0 with the same class.
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new PasskeyDialogRestart(passkey, onEvent, changed, 1);
        }
    }

    public static final void ConfirmDialog(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, U.r_2 composer, int changed) {
        composer.X(1457339367);
        // Both slots come from the composer with no look at changed first, so the caller's bits
        // are ORed onto the composer's own results instead of replacing them.
        int dirty = (composer.h(onConfirm) ? 4 : 2) | changed | (composer.h(onDismiss) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.Q();
        } else {
            // The flags move each slot into ConfirmDialogContent's matching one: onDismiss's bits
            // 0x70 shift left 9 into 0xe000, and onConfirm's bits 0xe shift left 15 into 0x70000.
            // Example: an onConfirm slot of 4 becomes 4 << 15 = 131072, the same value
            // ConfirmDialogContent would OR for that slot.
            ConfirmDialogContent(a.a_2.T(2131689740, composer), a.a_2.T(2131689738, composer),
                    a.a_2.T(2131689739, composer), a.a_2.T(2131689737, composer), onDismiss,
                    onConfirm, composer, dirty << 9 & 0xe000 | dirty << 15 & 0x70000);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ComposableRestart(changed, 2, onConfirm, onDismiss);
        }
    }

    public static final void PasskeyDetailsDialog(Passkey passkey, kotlin.jvm.functions.Function1 onEvent, U.r_2 composer, int changed) {
        composer.X(-1571188930);
        // Same slot layout as ConfirmPasskeyDialog: 4 or 2 for passkey, and 32 or 16 for onEvent
        // only when changed leaves 0x30 clear.
        int dirty = changed | (composer.h(passkey) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.Q();
        } else {
            g0.p_2 modifier = androidx.compose.foundation.layout.c_2.l(312);
            long containerColor = ((K_2) composer.j(M.a)).G;
            composer.V(-931229932);
            // The dismiss callback is EventLambda tag 3, rebuilt only when the onEvent slot reads
            // 32 or K returns U.l_2.a.
            int onEventChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.K();
            if (onEventChanged != 0 || remembered == U.l_2.a) {
                remembered = new EventLambda(onEvent, 3);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            // The arguments follow ConfirmDialogContent's t1_2.a call, with DialogButtons tags 0
            // and 1 in the two button positions, StartScreenSingletons.dialogIcon where
            // ConfirmDialogContent puts its title content, and DialogText(1, passkey) as the text;
            // changed is not forwarded, and the flags are constants.
            t1_2.a(onDismiss, c0.i_2.d(1627781110, new DialogButtons(onEvent, 0), composer), modifier,
                    c0.i_2.d(1043009460, new DialogButtons(onEvent, 1), composer), StartScreenSingletons.dialogIcon,
                    c0.i_2.d(165851985, new DialogText(1, passkey), composer), null, containerColor, 0L, 0L, 0L, 0.0F,
                    null, composer, 1772976, 16016);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new PasskeyDialogRestart(passkey, onEvent, changed, 0);
        }
    }

    public static final void ConfirmDialogContent(String title, String text, String dismissText, String confirmText,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, U.r_2 composer, int changed) {
        // title alone is not null-checked: a null title makes titleContent null instead of a
        // TextContent, while the other three strings and both callbacks must be non-null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(dismissText, "dismissText");
        Intrinsics.checkNotNullParameter(confirmText, "confirmText");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        composer.X(997161270);
        int dirty;
        // Each slot is filled by a composer check only when the caller left its bits clear; a
        // caller that sets them, such as ConfirmDialog, supplies the slot itself. Strings go
        // through composer.f and callbacks through composer.h.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(dismissText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(confirmText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onConfirm) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the 2-valued bit of each of the six slots, and 74898 is 2 + 16 +
        // 128 + 1024 + 8192 + 65536; the test passes when every slot holds 2 or 6 and bit 0 is
        // clear, and any slot holding 4 fails it.
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.Q();
        } else {
            g0.p_2 modifier = androidx.compose.foundation.layout.c_2.l(312);
            composer.V(1148683080);
            // The V and p(false) pair wraps only the optional title content, so the calls stay
            // balanced whether or not title is null.
            c0.d_2 titleContent = title == null ? null : c0.i_2.d(-439246371, new TextContent(title, 1), composer);
            composer.p(false);
            long containerColor = ((K_2) composer.j(M.a)).G;
            // dirty >> 12 & 0xe moves onDismiss's slot from 0xe000 down to the first slot,
            // matching onDismiss as t1_2.a's first argument, and 0x180db0 fills other slots. The
            // DialogButton with tag 0 carries onConfirm and confirmText; tag 1 carries onDismiss
            // and dismissText.
            t1_2.a(onDismiss, c0.i_2.d(2007988094, new DialogButton(0, onConfirm, confirmText), composer), modifier,
                    c0.i_2.d(-687830144, new DialogButton(1, onDismiss, dismissText), composer), titleContent,
                    c0.i_2.d(1710893443, new TextContent(text, 2), composer), null,
                    containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 12 & 0xe | 0x180db0, 16016);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new RestartLambda(title, text, dismissText, confirmText, onDismiss, onConfirm, changed);
        }
    }

    public static long uniformCornerRadius(float radius) {
        // The same raw float bits fill both halves: radius 4f gives 0x4080000040800000, which
        // isUniformCornerRadius accepts as equal halves.
        return (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
    }

    /**
     * A null passkey means no single passkey is named, so the text, title and confirm label fall
     * back to the general strings. A non-null passkey uses the single-item strings with its domain
     * and username.
     */
    public static final void DeletePasskeysDialog(Passkey passkey, kotlin.jvm.functions.Function1 onEvent, U.r_2 composer, int changed) {
        composer.X(642158778);
        // Both slots come from composer.h and are ORed with changed; StartScreen passes 0, so
        // there the composer decides every slot.
        int dirty = (composer.h(passkey) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.Q();
        } else {
            composer.V(-861690455);
            String confirmText = null;
            String text;
            if (passkey == null) {
                text = null;
            } else {
                // The single-item text takes domain and then username, in that order, for its own
                // resource.
                text = a.a_2.U(2131689556, new Object[]{passkey.domain, passkey.username}, composer);
            }
            composer.p(false);
            composer.V(-861690806);
            if (text == null) {
                text = a.a_2.T(2131689553, composer);
            }
            composer.p(false);
            // The single-item title is read before the null case discards it, so T runs for it on
            // both paths, and the general title is read only when passkey is null.
            String title = a.a_2.T(2131689557, composer);
            if (passkey == null) {
                title = null;
            }
            composer.V(-861682248);
            if (title == null) {
                title = a.a_2.T(2131689554, composer);
            }
            composer.p(false);
            // dismissText uses the same resource id as ConfirmPasskeyDialog's dismiss label, and
            // the single-item confirm label is likewise read before a null passkey drops it.
            String dismissText = a.a_2.T(2131689530, composer);
            String singleConfirmText = a.a_2.T(2131689555, composer);
            if (passkey != null) {
                confirmText = singleConfirmText;
            }
            composer.V(-861674548);
            if (confirmText == null) {
                confirmText = a.a_2.T(2131689552, composer);
            }
            composer.p(false);
            composer.V(-861669806);
            int onEventBits = dirty & 0x70;
            int onEventChanged = onEventBits == 32 ? 1 : 0;
            Object remembered = composer.K();
            Z_2 empty = U.l_2.a;
            // Tag 1 goes to onDismiss and tag 2 to onConfirm; each is rebuilt when the onEvent
            // slot reads 32 or K returns U.l_2.a.
            if (onEventChanged != 0 || remembered == empty) {
                remembered = new EventLambda(onEvent, 1);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            composer.V(-861667856);
            int onEventChangedAgain = onEventBits != 32 ? 0 : 1;
            Object rememberedConfirm = composer.K();
            if (onEventChangedAgain != 0 || rememberedConfirm == empty) {
                rememberedConfirm = new EventLambda(onEvent, 2);
                composer.g0(rememberedConfirm);
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedConfirm;
            composer.p(false);
            ConfirmDialogContent(title, text, dismissText, confirmText, onDismiss, onConfirm, composer, 0);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            // ComposableRestart tag 6 carries passkey, which may be null, and onEvent;
            // ConfirmDialog stores tag 2, StartScreen 5 and TitleSubtitle 9 with the same class.
            restartScope.d = new ComposableRestart(changed, 6, passkey, onEvent);
        }
    }

    public static final void ComposeViewHost(kotlin.jvm.functions.Function0 onDismissRequest, e1.r_2 properties, c0.d_2 content,
            U.r_2 composer, int changed, int defaults) {
        composer.X(826668973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks properties as defaulted: its slot is forced to 0x30 so no check
        // runs, and inside the body it is replaced by a new e1.r_2. Otherwise composer.f tests it
        // unless changed already fills 0x30.
        int propertiesDefault = defaults & 2;
        e1.r_2 popupProperties;
        if (propertiesDefault != 0) {
            dirty |= 0x30;
            popupProperties = properties;
        } else if ((changed & 0x30) == 0) {
            popupProperties = properties;
            dirty |= composer.f(properties) ? 32 : 16;
        } else {
            popupProperties = properties;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // The body runs only when composer.N returns true, given dirty & 1 and whether (dirty &
        // 0x93) differs from 146, which is 2 + 16 + 128 for the three slots; otherwise Q() is
        // called.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (propertiesDefault != 0) {
                popupProperties = new e1.r_2();
            }
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            b1.c_2 density = (b1.c_2) composer.j(l0_2.h);
            b1.m_2 layoutDirection = (b1.m_2) composer.j(l0_2.n);
            U.o_2 parentComposition = U.z_2.w(composer);
            U.e0_2 currentContent = U.z_2.x(content, composer);
            Object[] inputs = new Object[0];
            Object remembered = composer.K();
            Z_2 empty = U.l_2.a;
            // The factory e1.c_2.e is stored only when K returns U.l_2.a and is passed with an
            // empty input array to d0.j.b, which yields the UUID for the popup.
            if (remembered == empty) {
                remembered = e1.c_2.e;
                composer.g0(remembered);
            }
            UUID popupId = (UUID) d0.j.b(inputs, (kotlin.jvm.functions.Function0) remembered, composer);
            boolean viewOrDensityChanged = composer.f(view) | composer.f(density);
            Object rememberedPopup = composer.K();
            // The e1.s_2 is rebuilt only when composer.f is true for view or density, or K returns
            // U.l_2.a; on creation its j_2 gets the parent composition and the content wrapped in
            // a c0.d_2, then q is set true and d() is called, in that order.
            if (viewOrDensityChanged || rememberedPopup == empty) {
                e1.s_2 newPopup = new e1.s_2(onDismissRequest, popupProperties, view, layoutDirection, density, popupId);
                M0_2 contentWrapper = new M0_2(currentContent, 1);
                c0.d_2 composable = new c0.d_2(346960332, contentWrapper, true);
                e1.q_2 popupLayout = newPopup.j_2;
                popupLayout.setParentCompositionContext(parentComposition);
                popupLayout.m.setValue(composable);
                popupLayout.q = true;
                popupLayout.d();
                composer.g0(newPopup);
                rememberedPopup = newPopup;
            }
            e1.s_2 popup = (e1.s_2) rememberedPopup;
            // The PopupEffect and the e1.a_2 object are each rebuilt when composer.h(popup) is
            // true, so both are tied to the current e1.s_2.
            boolean popupChanged = composer.h(popup);
            Object rememberedEffect = composer.K();
            if (popupChanged || rememberedEffect == empty) {
                rememberedEffect = new PopupEffect(popup, null, 3);
                composer.g0(rememberedEffect);
            }
            U.z_2.e(composer, (kotlin.jvm.functions.Function2) rememberedEffect, F2.p_2.a);
            boolean popupChangedForDispose = composer.h(popup);
            Object rememberedDispose = composer.K();
            if (popupChangedForDispose || rememberedDispose == empty) {
                rememberedDispose = new e1.a_2(popup, 0);
                composer.g0(rememberedDispose);
            }
            U.z_2.c(popup, (kotlin.jvm.functions.Function1) rememberedDispose, composer);
            // The F.C_2 update is rebuilt when composer.h(popup) is true, the onDismissRequest
            // slot reads 4, the properties slot reads 32, or the layout direction's ordinal
            // differs; it carries the current onDismissRequest, properties and layoutDirection
            // with the popup, which is not rebuilt for those.
            boolean updateChanged = composer.h(popup) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | composer.d(layoutDirection.ordinal());
            Object rememberedUpdate = composer.K();
            if (updateChanged || rememberedUpdate == empty) {
                F.C_2 update = new F.C_2(popup, onDismissRequest, popupProperties, layoutDirection, 3);
                composer.g0(update);
                rememberedUpdate = update;
            }
            U.z_2.g((kotlin.jvm.functions.Function0) rememberedUpdate, composer);
        } else {
            composer.Q();
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart keeps popupProperties, which after a run with properties defaulted is
            // the new e1.r_2 and after a skipped run is the argument as given; defaults passes
            // through unchanged.
            restartScope.d = new ComposeViewHostRestart(onDismissRequest, popupProperties, content, changed, defaults);
        }
    }

    /**
     * currentRoute is the one argument that is not null-checked. It goes to StringsKt.contains with
     * "tokens", "mainPage", "settings" and "about" to set each item's selected flag. Items are
     * drawn as tokens, main, settings, about, which is not the parameter order.
     */
    public static final void DrawerContent(String currentRoute, kotlin.jvm.functions.Function0 onCloseDrawer, kotlin.jvm.functions.Function0 onNavigateToMain,
            kotlin.jvm.functions.Function0 onNavigateToTokens, kotlin.jvm.functions.Function0 onNavigateToSettings, kotlin.jvm.functions.Function0 onNavigateToAbout, U.r_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onCloseDrawer, "onCloseDrawer");
        Intrinsics.checkNotNullParameter(onNavigateToMain, "onNavigateToMain");
        Intrinsics.checkNotNullParameter(onNavigateToTokens, "onNavigateToTokens");
        Intrinsics.checkNotNullParameter(onNavigateToSettings, "onNavigateToSettings");
        Intrinsics.checkNotNullParameter(onNavigateToAbout, "onNavigateToAbout");
        composer.X(-1279620537);
        // composer.f(currentRoute) fills slot 0 on every call; the five callback slots are tested
        // only when changed leaves their bits clear.
        int dirty = (composer.f(currentRoute) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCloseDrawer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNavigateToMain) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigateToTokens) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onNavigateToSettings) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onNavigateToAbout) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.Q();
        } else {
            // The 12 value is used for the column's padding and passed again as the padding
            // argument for the header and the subtitle.
            float padding = 12;
            g0.m_2 modifierCompanion = g0.m_2.a;
            g0.p_2 columnModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, padding);
            z.u_2 measurePolicy = z.t_2.a(z.l_2.c, g0.c_2.p, composer, 0);
            // The column node is set up in a sequence shared with PageIndicator, PasskeyList and
            // ClickableBox: key hash, local map and materialized modifier are read, then Z(), then
            // k(constructor) when composer.S is true or j0() otherwise, then the U.z_2.z writes,
            // with the key hash written only when S is true or K differs; p(true) follows the last
            // item.
            int keyHash = Long.hashCode(composer.T);
            q0_2 localMap = composer.l();
            g0.p_2 materialized = g0.a_2.c(composer, columnModifier);
            E0.j.a.getClass();
            E0.C_2 constructor = E0.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            U.z_2.z(composer, E0.i_2.e, measurePolicy);
            U.z_2.z(composer, E0.i_2.d, localMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                p3.a_2.g(keyHash, composer, keyHash, setKeyHash);
            }
            U.z_2.z(composer, E0.i_2.c, materialized);
            String header = a.a_2.T(2131689506, composer);
            U0_2 localTypography = v2_2.a;
            P_2 headerStyle = ((u2_2) composer.j(localTypography)).g;
            p2_2.b(header, androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0F, padding, 1), 0L, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 65532);
            String subtitle = a.a_2.T(2131689677, composer);
            T0.k_2 fontWeight = T0.k_2.e;
            long subtitleColor = ((K_2) composer.j(M.a)).s;
            P_2 subtitleStyle = ((u2_2) composer.j(localTypography)).i;
            p2_2.b(subtitle, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7),
                    subtitleColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 196656, 0,
                    65496);
            // Each item tests the route on its own, so "mainPage/tokens" selects both the tokens
            // and the main item while "settings" selects only settings.
            boolean tokensSelected = StringsKt.contains(currentRoute, "tokens", false);
            String tokensLabel = a.a_2.T(2131689758, composer);
            c0.d_2 tokensIcon = NavIcons.tokensIcon;
            composer.V(-1050598595);
            boolean tokensSelectedChanged = composer.g(tokensSelected);
            int closeBits = dirty & 0x70;
            // Each item's NavCallback, tags 0 to 3, is rebuilt when composer.g(selected) is true,
            // the onCloseDrawer slot reads 32, or its own slot reads its 4 pattern: tokens 2048 in
            // 0x1c00, main 256 in 0x380, settings 16384 in 0xe000, about 131072 in 0x70000.
            boolean tokensChanged = tokensSelectedChanged | closeBits == 32 | (dirty & 0x1c00) == 2048;
            Object rememberedTokens = composer.K();
            Z_2 empty = U.l_2.a;
            if (tokensChanged || rememberedTokens == empty) {
                rememberedTokens = new NavCallback(tokensSelected, onCloseDrawer, onNavigateToTokens, 0);
                composer.g0(rememberedTokens);
            }
            kotlin.jvm.functions.Function0 onTokensClick = (kotlin.jvm.functions.Function0) rememberedTokens;
            composer.p(false);
            SharedFunctions.DrawerItem(tokensLabel, tokensSelected, tokensIcon, onTokensClick, composer, 384);
            boolean mainSelected = StringsKt.contains(currentRoute, "mainPage", false);
            String mainLabel = a.a_2.T(2131689756, composer);
            c0.d_2 mainIcon = NavIcons.mainIcon;
            composer.V(-1050585095);
            boolean mainChanged = composer.g(mainSelected) | closeBits == 32 | (dirty & 0x380) == 256;
            Object rememberedMain = composer.K();
            if (mainChanged || rememberedMain == empty) {
                rememberedMain = new NavCallback(mainSelected, onCloseDrawer, onNavigateToMain, 1);
                composer.g0(rememberedMain);
            }
            kotlin.jvm.functions.Function0 onMainClick = (kotlin.jvm.functions.Function0) rememberedMain;
            composer.p(false);
            SharedFunctions.DrawerItem(mainLabel, mainSelected, mainIcon, onMainClick, composer, 384);
            boolean settingsSelected = StringsKt.contains(currentRoute, "settings", false);
            String settingsLabel = a.a_2.T(2131689757, composer);
            c0.d_2 settingsIcon = NavIcons.settingsIcon;
            composer.V(-1050571199);
            boolean settingsChanged = composer.g(settingsSelected) | closeBits == 32 | (0xe000 & dirty) == 16384;
            Object rememberedSettings = composer.K();
            if (settingsChanged || rememberedSettings == empty) {
                rememberedSettings = new NavCallback(settingsSelected, onCloseDrawer, onNavigateToSettings, 2);
                composer.g0(rememberedSettings);
            }
            kotlin.jvm.functions.Function0 onSettingsClick = (kotlin.jvm.functions.Function0) rememberedSettings;
            composer.p(false);
            SharedFunctions.DrawerItem(settingsLabel, settingsSelected, settingsIcon, onSettingsClick, composer, 384);
            boolean aboutSelected = StringsKt.contains(currentRoute, "about", false);
            String aboutLabel = a.a_2.T(2131689755, composer);
            c0.d_2 aboutIcon = NavIcons.aboutIcon;
            composer.V(-1050557445);
            boolean aboutChanged = composer.g(aboutSelected) | closeBits == 32 | (0x70000 & dirty) == 131072;
            Object rememberedAbout = composer.K();
            if (aboutChanged || rememberedAbout == empty) {
                rememberedAbout = new NavCallback(aboutSelected, onCloseDrawer, onNavigateToAbout, 3);
                composer.g0(rememberedAbout);
            }
            kotlin.jvm.functions.Function0 onAboutClick = (kotlin.jvm.functions.Function0) rememberedAbout;
            composer.p(false);
            SharedFunctions.DrawerItem(aboutLabel, aboutSelected, aboutIcon, onAboutClick, composer, 384);
            composer.p(true);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new RestartLambda(currentRoute, onCloseDrawer, onNavigateToMain, onNavigateToTokens,
                    onNavigateToSettings, onNavigateToAbout, changed);
        }
    }

    public static final void PasswordField(String password, String passwordSupportText, boolean retryInputNeeded,
            kotlin.jvm.functions.Function1 onUiEvent, Y1_2 sheetState, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordSupportText, "passwordSupportText");
        Intrinsics.checkNotNullParameter(onUiEvent, "onUiEvent");
        composer.X(406017357);
        // Every slot is tested whatever changed holds, and 0x2000 is ORed into sheetState's slot
        // so that slot always passes the 0x2493 test; skipping then hangs on the other four slots,
        // bit 0 and composer.z().
        int dirty = changed | (composer.f(password) ? 4 : 2) | (composer.f(passwordSupportText) ? 32 : 16)
                | (composer.g(retryInputNeeded) ? 256 : 128) | (composer.h(onUiEvent) ? 2048 : 1024) | 0x2000;
        Y1_2 state;
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.Q();
            state = sheetState;
        } else {
            composer.S();
            int dirtyWithoutState;
            // sheetState is kept only when changed bit 0 is set and composer.x() is false; on any
            // other run a new state from K0_2.f replaces the argument. Either way the state slot
            // is then cleared from dirty.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirtyWithoutState = dirty & ~0xe000;
                state = sheetState;
            } else {
                state = K0_2.f(composer, 0, 3);
                dirtyWithoutState = dirty & ~0xe000;
            }
            composer.q();
            composer.V(-2061729347);
            // EventLambda tag 0 becomes the sheet's dismiss callback and is rebuilt when the
            // onUiEvent slot reads 2048 or K returns U.l_2.a.
            int onUiEventChanged = (dirtyWithoutState & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.K();
            if (onUiEventChanged != 0 || remembered == U.l_2.a) {
                remembered = new EventLambda(onUiEvent, 0);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            K0_2.a(onDismiss, null, state, 0.0F, null, ((K_2) composer.j(M.a)).I, 0L, 0.0F, 0L, null, null, null,
                    c0.i_2.d(-308239702,
                            new PasswordSheetContent(password, retryInputNeeded, onUiEvent::invoke, passwordSupportText),
                            composer),
                    composer, 0);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart gets state, which is the sheet state actually used on a run and the
            // sheetState argument on a skipped run.
            restartScope.d = new PasswordSheetRestart(password, passwordSupportText, retryInputNeeded, onUiEvent,
                    state, changed);
        }
    }

    public static final void PageIndicator(int currentPage, int pageCount, g0.p_2 modifier, long activeColor,
            long inactiveColor, float activeSize, float inactiveSize, float spacing, U.r_2 composer, int changed) {
        composer.X(938439354);
        // 0xdb2400 presets the last five slots, 2 for each colour and 6 for each size and spacing,
        // so they always pass the 0x492493 mask; skipping then hangs on the currentPage and
        // pageCount checks, the modifier bits in changed, bit 0 and composer.z().
        if (((changed | (composer.d(currentPage) ? 4 : 2) | (composer.d(pageCount) ? 32 : 16) | 0xdb2400)
                & 0x492493) != 4793490 || !composer.z()) {
            composer.S();
            // Caller values survive only when changed bit 0 is set and composer.x() is false;
            // otherwise all five are overwritten: activeColor from j of the K_2 read through M.a,
            // inactiveColor as that colour passed with 0.35 to n0.q_2.b, sizes 8 and 4, spacing 8.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            } else {
                U0_2 localColorScheme = M.a;
                activeColor = ((K_2) composer.j(localColorScheme)).j;
                inactiveColor = n0.q_2.b(((K_2) composer.j(localColorScheme)).j, 0.35F);
                activeSize = 8;
                inactiveSize = 4;
                spacing = 8;
            }
            composer.q();
            z.h_2 arrangement = z.l_2.g(spacing);
            g0.g_2 centerVertically = g0.c_2.n;
            // 4 + activeSize, which is 12 with the values set above, goes to c_2.d with the
            // modifier for the row.
            g0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 4 + activeSize, 0.0F, 2);
            V_2 measurePolicy = U_2.a(arrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            q0_2 localMap = composer.l();
            g0.p_2 materialized = g0.a_2.c(composer, rowModifier);
            E0.j.a.getClass();
            E0.C_2 constructor = E0.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            U.z_2.z(composer, E0.i_2.e, measurePolicy);
            U.z_2.z(composer, E0.i_2.d, localMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                p3.a_2.g(keyHash, composer, keyHash, setKeyHash);
            }
            U.z_2.z(composer, E0.i_2.c, materialized);
            composer.V(661983107);
            // Example: currentPage 2 and pageCount 3 give three dots with only the second at
            // activeSize and activeColor; currentPage 0 or above pageCount gives no active dot,
            // and pageCount 0 or less gives no dots.
            int index = 0;
            while (true) {
                int isCurrent = 1;
                if (index >= pageCount) {
                    break;
                }
                // Pages are numbered from 1.
                if (++index != currentPage) {
                    isCurrent = 0;
                }
                // Each dot's target size and colour are picked from isCurrent, passed with u.d_2
                // specs to u.e_2.a and t.K_2.a, and read back through getValue for the clip and
                // background modifiers.
                T0_2 size = u.e_2.a(isCurrent != 0 ? activeSize : inactiveSize, u.d_2.l(6, null), composer);
                T0_2 color = t.K_2.a(isCurrent != 0 ? activeColor : inactiveColor, u.d_2.m(300, 6, null), composer, 48);
                float dotSize = ((b1.f) size.getValue()).d;
                z.p_2.a(androidx.compose.foundation.a_2.a(SharedFunctions.clip(
                        androidx.compose.foundation.layout.c_2.h(g0.m_2.a, dotSize), E.f.a),
                        ((n0.q_2) color.getValue()).a, app.graphics.canvas.E_2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new PageIndicatorRestart(currentPage, pageCount, modifier, activeColor, inactiveColor,
                    activeSize, inactiveSize, spacing, changed);
        }
    }

    public static final void OnboardingContent(OnboardingState state, kotlin.jvm.functions.Function0 onProceed, kotlin.jvm.functions.Function0 onComplete,
            U.r_2 composer, int changed) {
        composer.X(1536946737);
        // All three slots are tested with no look at changed; the body is skipped only when the
        // 0x93 mask gives 146 and composer.z() is true.
        if (((changed | (composer.f(state) ? 4 : 2) | (composer.h(onProceed) ? 32 : 16)
                | (composer.h(onComplete) ? 256 : 128)) & 0x93) == 146 && composer.z()) {
            composer.Q();
        } else {
            // The whole content is ScaffoldContent tag 1 inside A1_2.a; OnboardingRestart stores
            // tag 2 here and tag 1 in OnboardingScreen.
            A1_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                    c0.i_2.d(2082910658, new ScaffoldContent(state, onProceed, onComplete, 1), composer),
                    composer, 805306368, 511);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new OnboardingRestart(state, onProceed, onComplete, changed, 2);
        }
    }

    public static final void OnboardingScreen(OnboardingViewModel viewModel, kotlin.jvm.functions.Function0 onNavigateToMain,
            kotlin.jvm.functions.Function0 onNavigateToPassword, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigateToMain, "onNavigateToMain");
        Intrinsics.checkNotNullParameter(onNavigateToPassword, "onNavigateToPassword");
        composer.X(-1138572124);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onNavigateToMain) ? 32 : 16)
                | (composer.h(onNavigateToPassword) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.Q();
        } else {
            // uiState and the settings flag are collected through U.z_2.l, error and the biometric
            // flag through X2.a_2.q; both flags are unboxed from Boolean below, so their states
            // must not hold null.
            T0_2 uiState = U.z_2.l(viewModel.uiState, composer);
            T0_2 systemSettingsDialog = U.z_2.l(viewModel.systemSettingsDialogVisible, composer);
            T0_2 error = X2.a_2.q(viewModel.error, composer);
            T0_2 biometricPrompt = X2.a_2.q(viewModel.biometricPromptVisible, composer);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(O1.g_2.a);
            composer.V(-646945577);
            // Tag 0 pairs onNavigateToPassword with slot 0x380 and tag 1 pairs onNavigateToMain
            // with slot 0x70; each OnboardingEffect is rebuilt when composer.h is true for the
            // viewModel or lifecycleOwner or its callback's slot reads its 4 pattern, and both go
            // to U.z_2.e keyed on lifecycleOwner.
            boolean passwordEffectChanged = composer.h(viewModel) | composer.h(lifecycleOwner)
                    | (dirty & 0x380) == 256;
            Object rememberedPasswordEffect = composer.K();
            Z_2 empty = U.l_2.a;
            if (passwordEffectChanged || rememberedPasswordEffect == empty) {
                rememberedPasswordEffect = new OnboardingEffect(viewModel, lifecycleOwner, onNavigateToPassword, null, 0);
                composer.g0(rememberedPasswordEffect);
            }
            kotlin.jvm.functions.Function2 passwordEffect = (kotlin.jvm.functions.Function2) rememberedPasswordEffect;
            composer.p(false);
            U.z_2.e(composer, passwordEffect, lifecycleOwner);
            composer.V(-646939377);
            boolean mainEffectChanged = composer.h(viewModel) | composer.h(lifecycleOwner) | (dirty & 0x70) == 32;
            Object rememberedMainEffect = composer.K();
            if (mainEffectChanged || rememberedMainEffect == empty) {
                OnboardingEffect newMainEffect = new OnboardingEffect(viewModel, lifecycleOwner, onNavigateToMain,
                        null, 1);
                composer.g0(newMainEffect);
                rememberedMainEffect = newMainEffect;
            }
            kotlin.jvm.functions.Function2 mainEffect = (kotlin.jvm.functions.Function2) rememberedMainEffect;
            composer.p(false);
            U.z_2.e(composer, mainEffect, lifecycleOwner);
            Lifecycle.Event onResume = Lifecycle.Event.ON_RESUME;
            composer.V(-646933004);
            boolean viewModelChanged = composer.h(viewModel);
            Object rememberedResume = composer.K();
            if (viewModelChanged || rememberedResume == empty) {
                rememberedResume = new ResumeCallback(7, viewModel);
                composer.g0(rememberedResume);
            }
            kotlin.jvm.functions.Function0 onResumeCallback = (kotlin.jvm.functions.Function0) rememberedResume;
            composer.p(false);
            // ResumeCallback tag 7 is rebuilt only when composer.h(viewModel) is true, and goes
            // with Lifecycle.Event.ON_RESUME to a.a_2.b.
            a.a_2.b(onResume, null, onResumeCallback, composer, 6);
            composer.V(-646931808);
            // The three dialogs come before the content, each behind its own V and p(false) pair
            // that runs even when the dialog is hidden, so the settings dialog, the error dialog
            // and the biometric prompt can all show in one pass.
            if ((Boolean) systemSettingsDialog.getValue()) {
                composer.V(-646929150);
                boolean confirmChanged = composer.h(viewModel);
                Object rememberedConfirm = composer.K();
                if (confirmChanged || rememberedConfirm == empty) {
                    // Each F0.q_2 binds a viewModel method by name and JVM signature, with final
                    // tags 3 to 7 telling the bindings apart; each is rebuilt only when
                    // composer.h(viewModel) is true.
                    F0.q_2 reference = new F0.q_2(0, viewModel, OnboardingViewModel.class,
                            "onDoneSystemSettingsConfirmed", "onDoneSystemSettingsConfirmed()V", 0, 0, 3);
                    composer.g0(reference);
                    rememberedConfirm = reference;
                }
                V2.i_2 confirmReference = (V2.i_2) rememberedConfirm;
                composer.p(false);
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmReference;
                composer.V(-646927050);
                boolean dismissChanged = composer.h(viewModel);
                Object rememberedDismiss = composer.K();
                if (dismissChanged || rememberedDismiss == empty) {
                    F0.q_2 reference = new F0.q_2(0, viewModel, OnboardingViewModel.class, "onDialogDismissed",
                            "onDialogDismissed()V", 0, 0, 4);
                    composer.g0(reference);
                    rememberedDismiss = reference;
                }
                V2.i_2 dismissReference = (V2.i_2) rememberedDismiss;
                composer.p(false);
                ConfirmDialog(onConfirm, (kotlin.jvm.functions.Function0) dismissReference, composer, 0);
            }
            composer.p(false);
            ErrorMessage errorValue = (ErrorMessage) error.getValue();
            composer.V(-646924723);
            // titleRes and messageRes are resolved through a.a_2.T before the dialog; a null error
            // shows nothing.
            if (errorValue != null) {
                String title = a.a_2.T(errorValue.titleRes, composer);
                String message = a.a_2.T(errorValue.messageRes, composer);
                composer.V(2107061249);
                boolean errorChanged = composer.h(viewModel);
                Object rememberedError = composer.K();
                if (errorChanged || rememberedError == empty) {
                    F0.q_2 reference = new F0.q_2(0, viewModel, OnboardingViewModel.class,
                            "onDismissOrConfirmErrorDialog", "onDismissOrConfirmErrorDialog()V", 0, 0, 5);
                    composer.g0(reference);
                    rememberedError = reference;
                }
                V2.i_2 errorReference = (V2.i_2) rememberedError;
                composer.p(false);
                Components.ErrorDialog(title, message, (kotlin.jvm.functions.Function0) errorReference, composer, 0);
            }
            composer.p(false);
            composer.V(-646917868);
            if ((Boolean) biometricPrompt.getValue()) {
                composer.V(-646915426);
                boolean biometricChanged = composer.h(viewModel);
                Object rememberedBiometric = composer.K();
                if (biometricChanged || rememberedBiometric == empty) {
                    KeyEventHandler reference = new KeyEventHandler(1, viewModel, OnboardingViewModel.class, "onBiometricAuthentication",
                            "onBiometricAuthentication(Lorg/example/app/ui/components/BiometricAuthenticationResult;)V",
                            0, 0, 3);
                    composer.g0(reference);
                    rememberedBiometric = reference;
                }
                V2.i_2 biometricReference = (V2.i_2) rememberedBiometric;
                composer.p(false);
                Components.BiometricAuthentication((kotlin.jvm.functions.Function1) biometricReference, composer, 0);
            }
            composer.p(false);
            // A null uiState draws only the dialogs; otherwise the proceed and complete bindings,
            // tags 6 and 7, go to OnboardingContent.
            OnboardingState state = (OnboardingState) uiState.getValue();
            if (state != null) {
                composer.V(2107070298);
                boolean proceedChanged = composer.h(viewModel);
                Object rememberedProceed = composer.K();
                if (proceedChanged || rememberedProceed == empty) {
                    F0.q_2 reference = new F0.q_2(0, viewModel, OnboardingViewModel.class, "onProceedButtonClicked",
                            "onProceedButtonClicked()V", 0, 0, 6);
                    composer.g0(reference);
                    rememberedProceed = reference;
                }
                V2.i_2 proceedReference = (V2.i_2) rememberedProceed;
                composer.p(false);
                kotlin.jvm.functions.Function0 onProceed = (kotlin.jvm.functions.Function0) proceedReference;
                composer.V(2107072406);
                boolean completeChanged = composer.h(viewModel);
                Object rememberedComplete = composer.K();
                if (completeChanged || rememberedComplete == empty) {
                    F0.q_2 reference = new F0.q_2(0, viewModel, OnboardingViewModel.class, "completeOnboarding",
                            "completeOnboarding()V", 0, 0, 7);
                    composer.g0(reference);
                    rememberedComplete = reference;
                }
                V2.i_2 completeReference = (V2.i_2) rememberedComplete;
                composer.p(false);
                OnboardingContent(state, onProceed, (kotlin.jvm.functions.Function0) completeReference, composer, 0);
            }
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new OnboardingRestart(viewModel, onNavigateToMain, onNavigateToPassword, changed, 1);
        }
    }

    public static final void PasskeyList(LayoutWeightElement weight, List passkeys, kotlin.jvm.functions.Function1 onEvent,
            kotlin.jvm.functions.Function2 onItemEvent, boolean hintHidden, boolean searchActive, U.r_2 composer, int changed) {
        composer.X(263111992);
        // All six slots are tested with no look at changed; the two flags go through composer.g.
        int dirty = changed | (composer.f(weight) ? 4 : 2) | (composer.h(passkeys) ? 32 : 16)
                | (composer.h(onEvent) ? 256 : 128) | (composer.h(onItemEvent) ? 2048 : 1024)
                | (composer.g(hintHidden) ? 16384 : 8192) | (composer.g(searchActive) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.Q();
        } else {
            composer.V(-1915824527);
            // The hint's V and p(false) pair runs even when the hint is hidden, so the call
            // sequence before the list stays the same.
            if (!hintHidden) {
                g0.p_2 hintModifier = androidx.compose.foundation.layout.b_2.k(g0.m_2.a, 16, 0.0F, 2);
                p2_2.b(a.a_2.T(2131689604, composer), hintModifier, ((K_2) composer.j(M.a)).q, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, ((u2_2) composer.j(v2_2.a)).h, composer, 48, 0, 65528);
            }
            composer.p(false);
            // An empty list shows one text in a box given the weight modifier, with searchActive
            // choosing between two resource ids; the box node ends with p(true) and the outer
            // group with p(false).
            if (passkeys.isEmpty()) {
                composer.V(739339642);
                g0.p_2 boxModifier = androidx.compose.foundation.layout.b_2.k(
                        weight.h(androidx.compose.foundation.layout.c_2.c), 16, 0.0F, 2);
                C0.M boxMeasurePolicy = z.p_2.e(g0.c_2.h, false);
                int keyHash = Long.hashCode(composer.T);
                q0_2 localMap = composer.l();
                g0.p_2 materialized = g0.a_2.c(composer, boxModifier);
                E0.j.a.getClass();
                E0.C_2 constructor = E0.i_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                U.z_2.z(composer, E0.i_2.e, boxMeasurePolicy);
                U.z_2.z(composer, E0.i_2.d, localMap);
                E0.h_2 setKeyHash = E0.i_2.f;
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    p3.a_2.g(keyHash, composer, keyHash, setKeyHash);
                }
                U.z_2.z(composer, E0.i_2.c, materialized);
                String emptyText = a.a_2.T(searchActive ? 2131689680 : 2131689681, composer);
                long textColor = ((K_2) composer.j(M.a)).s;
                P_2 textStyle = ((u2_2) composer.j(v2_2.a)).k;
                p2_2.b(emptyText, null, textColor, 0L, null, 0L, new a1.k_2(3), 0L, 0, false, 0, 0, textStyle, composer,
                        0, 0, 65018);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(739958371);
                // weight.h with c_2.c gives both branches the same base modifier; the list adds 16
                // as padding and uses 16 as item spacing in its z.h_2 arrangement.
                g0.p_2 listModifier = weight.h(androidx.compose.foundation.layout.c_2.c);
                float padding = 16;
                g0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(listModifier, padding, 0.0F, 2);
                z.c_2 topArrangement = z.l_2.a;
                g0.g_2 alignment = g0.c_2.m;
                z.h_2 arrangement = new z.h_2(padding, false, new z.k_2(alignment, 0));
                composer.V(-1915786273);
                // PasskeyListItems tag 0 is rebuilt when composer.h(passkeys) is true, the onEvent
                // slot reads 256, or the onItemEvent slot reads 2048.
                boolean itemsChanged = composer.h(passkeys) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
                Object remembered = composer.K();
                if (itemsChanged || remembered == U.l_2.a) {
                    remembered = new PasskeyListItems(passkeys, onEvent, onItemEvent, 0);
                    composer.g0(remembered);
                }
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered;
                composer.p(false);
                CommonFunctions.LazyColumn(24576, 238, null, composer, content, null, paddedModifier, null, arrangement,
                        null, false);
                composer.p(false);
            }
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new PasskeyListRestart(weight, passkeys, onEvent, onItemEvent, hintHidden, searchActive,
                    changed);
        }
    }

    public static final void PredictiveBackHandler(boolean enabled, kotlin.jvm.functions.Function2 onBack, U.r_2 composer, int changed) {
        composer.X(-642000585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.Q();
        } else {
            T0_2 currentOnBack = U.z_2.x(onBack, composer);
            Object rememberedScope = composer.K();
            Z_2 empty = U.l_2.a;
            // The scope holder U.D_2 is created only when K returns U.l_2.a; later passes read the
            // same scope from its d.
            if (rememberedScope == empty) {
                kotlinx.coroutines.CoroutineScope newScope = U.z_2.m(composer);
                U.D_2 scopeHolder = new U.D_2(newScope);
                composer.g0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((U.D_2) rememberedScope).d;
            Object rememberedCallback = composer.K();
            // The c.l_2 callback is built with enabled only when K returns U.l_2.a; later passes
            // rewrite only its e with the current onBack and its d with the scope when composer.f
            // is true for either, while a new enabled reaches it through the c.m_2 effect, rebuilt
            // when the enabled slot reads 4.
            if (rememberedCallback == empty) {
                kotlin.jvm.functions.Function2 currentValue = (kotlin.jvm.functions.Function2) currentOnBack.getValue();
                c.l_2 newCallback = new c.l_2(enabled);
                rememberedCallback = newCallback;
                newCallback.d = coroutineScope;
                newCallback.e = currentValue;
                composer.g0(rememberedCallback);
            }
            c.l_2 backCallback = (c.l_2) rememberedCallback;
            boolean callbackInputsChanged = composer.f((kotlin.jvm.functions.Function2) currentOnBack.getValue()) | composer.f(coroutineScope);
            Object rememberedUpdate = composer.K();
            if (callbackInputsChanged || rememberedUpdate == empty) {
                backCallback.e = (kotlin.jvm.functions.Function2) currentOnBack.getValue();
                backCallback.d = coroutineScope;
                // F2.p_2.a is stored in place of a remembered value after the fields are
                // rewritten.
                composer.g0(F2.p_2.a);
            }
            Boolean enabledKey = enabled;
            boolean effectChanged = (dirty & 0xe) == 4 | composer.h(backCallback);
            Object rememberedEffect = composer.K();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new c.m_2(backCallback, enabled, null);
                composer.g0(rememberedEffect);
            }
            U.z_2.e(composer, (kotlin.jvm.functions.Function2) rememberedEffect, enabledKey);
            androidx.activity.OnBackPressedDispatcherOwner dispatcherOwner = c.i_2.a(composer);
            // A missing OnBackPressedDispatcherOwner throws IllegalStateException before any
            // registration object is built.
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            androidx.activity.OnBackPressedDispatcher dispatcher = dispatcherOwner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean registrationChanged = composer.h(dispatcher) | composer.h(lifecycleOwner) | composer.h(backCallback);
            Object rememberedRegistration = composer.K();
            // A.t_2 tag 10 carries dispatcher, lifecycle owner and callback, is rebuilt when
            // composer.h is true for any of the three, and goes to U.z_2.d keyed on lifecycleOwner
            // and dispatcher.
            if (registrationChanged || rememberedRegistration == empty) {
                rememberedRegistration = new A.t_2(dispatcher, lifecycleOwner, backCallback, 10);
                composer.g0(rememberedRegistration);
            }
            U.z_2.d(lifecycleOwner, dispatcher, (kotlin.jvm.functions.Function1) rememberedRegistration, composer);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new BackHandlerRestart(enabled, onBack, changed);
        }
    }

    public static final void PopupPreview(int changed, U.r_2 composer) {
        composer.X(-548032458);
        if (changed == 0 && composer.z()) {
            composer.Q();
        } else {
            composer.V(2056411927);
            Object remembered = composer.K();
            if (remembered == U.l_2.a) {
                // O1.f tag 3 is created only when K returns U.l_2.a; TokenCard remembers the same
                // O1.f(3) for its plain click.
                remembered = new O1.f(3);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            // Flags 390 hold 6 in slot 0 and 384 in slot 2, so ComposeViewHost skips its own
            // checks for onDismissRequest and content; defaults 2 with null properties makes it
            // build a new e1.r_2.
            ComposeViewHost(onDismiss, null, ComposableSingletons.popupContent, composer, 390, 2);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new PreviewRestart(changed, 5);
        }
    }

    public static final m0.d_2 uniformRoundRect(float left, float top, float right, float bottom, long cornerRadius) {
        // The halves are unpacked and packed again in the same order, so radius matches
        // cornerRadius and all four corners share it; the result passes isUniformCornerRadius
        // whenever the two halves were equal, as with uniformCornerRadius(4f).
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        long radius = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new m0.d_2(left, top, right, bottom, radius, radius, radius, radius);
    }

    public static final void MainNavigation(P.e_2 bottomSheetNavigator, U1.z_2 navController,
            KeyDescriptor keyDescriptor, PublicKeyCredentialActivityCallbacks callbacks, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(bottomSheetNavigator, "bottomSheetNavigator");
        Intrinsics.checkNotNullParameter(navController, "navController");
        composer.X(-1575556568);
        if (((changed | (composer.h(bottomSheetNavigator) ? 4 : 2) | (composer.h(navController) ? 32 : 16)
                | (composer.f(keyDescriptor) ? 256 : 128) | (composer.f(callbacks) ? 2048 : 1024))
                & 0x493) == 1170 && composer.z()) {
            composer.Q();
        } else {
            // The drawer starts Closed; the scope is created only when K returns U.l_2.a, and
            // DrawerToggle tag 0 for openDrawer and tag 1 for closeDrawer are rebuilt when
            // composer.h(scope) or composer.f(drawerState) is true.
            h0_2 drawerState = X0_2.h(i0_2.Closed, composer);
            Object rememberedScope = composer.K();
            Z_2 empty = U.l_2.a;
            if (rememberedScope == empty) {
                rememberedScope = U.z_2.m(composer);
                composer.g0(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            composer.V(-563798452);
            boolean openChanged = composer.h(coroutineScope) | composer.f(drawerState);
            Object rememberedOpen = composer.K();
            if (openChanged || rememberedOpen == empty) {
                rememberedOpen = new DrawerToggle(coroutineScope, drawerState, 0);
                composer.g0(rememberedOpen);
            }
            kotlin.jvm.functions.Function0 openDrawer = (kotlin.jvm.functions.Function0) rememberedOpen;
            composer.p(false);
            composer.V(-563796083);
            boolean closeChanged = composer.h(coroutineScope) | composer.f(drawerState);
            Object rememberedClose = composer.K();
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new DrawerToggle(coroutineScope, drawerState, 1);
                composer.g0(rememberedClose);
            }
            kotlin.jvm.functions.Function0 closeDrawer = (kotlin.jvm.functions.Function0) rememberedClose;
            composer.p(false);
            U1.h_2 backStackEntry = (U1.h_2) U.z_2.k(navController.D, null, null, composer, 48, 2).getValue();
            U1.t_2 destination;
            String route;
            // A missing back stack entry, destination or route falls back to "mainPage/start", so
            // the substring tests and DrawerSheet always get a non-null route.
            if (backStackEntry == null || (destination = backStackEntry.e) == null || (route = destination.j) == null) {
                route = "mainPage/start";
            }
            composer.V(-563788914);
            // BackHandler with closeDrawer is composed only while the drawer value reads Open,
            // inside a V and p(false) pair that runs either way.
            if ((i0_2) drawerState.a.g.getValue() == i0_2.Open) {
                SharedFunctions.BackHandler(false, closeDrawer, composer, 0, 1);
            }
            composer.p(false);
            // Drawer gestures are turned off whenever StringsKt.contains matches the route against
            // "onboarding".
            boolean gesturesEnabled = !StringsKt.contains(route, "onboarding", false);
            // DrawerSheet gets drawerState, the route, closeDrawer and navController;
            // NavigationContent gets openDrawer but not closeDrawer.
            X0_2.c(c0.i_2.d(541331567, new DrawerSheet(drawerState, route, closeDrawer, navController), composer),
                    null, drawerState, gesturesEnabled, 0L,
                    c0.i_2.d(-1748315446,
                            new NavigationContent(bottomSheetNavigator, navController, keyDescriptor, callbacks,
                                    openDrawer),
                            composer),
                    composer, 196614, 18);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ScreenRestart(bottomSheetNavigator, navController, keyDescriptor, callbacks, changed);
        }
    }

    public static final void StartScreen(PasskeyViewModel viewModel, kotlin.jvm.functions.Function0 onOpenDrawer, U.r_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onOpenDrawer, "onOpenDrawer");
        composer.X(-2026706298);
        // Both slots come from composer.h and are ORed with changed.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(onOpenDrawer) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.Q();
        } else {
            // Each collected flow starts from a given initial value: an empty Passkey for the
            // selection, empty lists for token passkeys and the selected list, FALSE for
            // allSelected and an empty query; isAvailable is read through U.z_2.l with no initial
            // value.
            T0_2 apiAvailability = U.z_2.l(viewModel.isAvailable, composer);
            // selectedPasskey starts as an empty Passkey whose action is null. That gives
            // kindIndex -1, so no dialog is shown until a real item arrives.
            T0_2 selectedPasskey = U.z_2.k(viewModel.selectedPasskey,
                    new Passkey("", "", new byte[0], null, false, 56), null, composer, 0, 2);
            i3.U_2 tokenPasskeysFlow = viewModel.tokenPasskeys;
            List emptyList = G2.w_2.d;
            T0_2 tokenPasskeys = U.z_2.k(tokenPasskeysFlow, emptyList, null, composer, 48, 2);
            T0_2 selectedPasskeys = U.z_2.k(viewModel.selectedPasskeysFlow, emptyList, null, composer, 48, 2);
            T0_2 allSelected = U.z_2.k(viewModel.allSelected, Boolean.FALSE, null, composer, 48, 2);
            T0_2 searchQuery = U.z_2.k(viewModel.searchQuery, "", null, composer, 48, 2);
            ActionType kind = ((Passkey) selectedPasskey.getValue()).action;
            int kindIndex;
            if (kind == null) {
                kindIndex = -1;
            } else {
                // kindIndex comes from StartScreenMappings.tokenKindOrdinals indexed by the
                // action's ordinal, so the table must cover every ActionType ordinal.
                kindIndex = StartScreenMappings.tokenKindOrdinals[kind.ordinal()];
            }
            Z_2 empty = U.l_2.a;
            // kindIndex 1 opens ConfirmPasskeyDialog and 2 opens PasskeyDetailsDialog. Any other
            // value, including -1 for a null action, shows neither. Each branch opens and closes its
            // own V group.
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    composer.V(1958213136);
                    composer.p(false);
                } else {
                    composer.V(478806729);
                    Passkey passkey = (Passkey) selectedPasskey.getValue();
                    composer.V(478808898);
                    boolean viewModelChanged = composer.h(viewModel);
                    Object remembered = composer.K();
                    if (viewModelChanged || remembered == empty) {
                        KeyEventHandler reference = new KeyEventHandler(1, viewModel, PasskeyViewModel.class, "onUiEvent",
                                "onUiEvent(Lorg/example/app/ui/startscreen/StartScreenUiEvent;)V", 0, 0, 9);
                        composer.g0(reference);
                        remembered = reference;
                    }
                    V2.i_2 onUiEvent = (V2.i_2) remembered;
                    composer.p(false);
                    PasskeyDetailsDialog(passkey, (kotlin.jvm.functions.Function1) onUiEvent, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.V(478801804);
                Passkey passkey = (Passkey) selectedPasskey.getValue();
                composer.V(478804066);
                boolean viewModelChanged = composer.h(viewModel);
                Object remembered = composer.K();
                if (viewModelChanged || remembered == empty) {
                    KeyEventHandler reference = new KeyEventHandler(1, viewModel, PasskeyViewModel.class, "onUiEvent",
                            "onUiEvent(Lorg/example/app/ui/startscreen/StartScreenUiEvent;)V", 0, 0, 8);
                    composer.g0(reference);
                    remembered = reference;
                }
                V2.i_2 onUiEvent = (V2.i_2) remembered;
                composer.p(false);
                ConfirmPasskeyDialog(passkey, (kotlin.jvm.functions.Function1) onUiEvent, composer, 0);
                composer.p(false);
            }
            i3.U_2 pendingActionFlow = viewModel.pendingAction;
            PendingAction noAction = PendingAction.NONE;
            PendingAction pendingAction = (PendingAction) U.z_2.k(pendingActionFlow, noAction, null, composer, 48, 2)
                    .getValue();
            composer.V(478815526);
            // DELETE_PASSKEYS opens DeletePasskeysDialog with G2.n_2.y0 of the selection. NONE
            // shows nothing, and any other PendingAction throws NoWhenBranchMatchedException.
            if (pendingAction == PendingAction.DELETE_PASSKEYS) {
                Passkey singlePasskey = (Passkey) G2.n_2.y0((List) selectedPasskeys.getValue());
                composer.V(478821282);
                boolean viewModelChanged = composer.h(viewModel);
                Object remembered = composer.K();
                if (viewModelChanged || remembered == empty) {
                    KeyEventHandler reference = new KeyEventHandler(1, viewModel, PasskeyViewModel.class, "onUiEvent",
                            "onUiEvent(Lorg/example/app/ui/startscreen/StartScreenUiEvent;)V", 0, 0, 10);
                    composer.g0(reference);
                    remembered = reference;
                }
                V2.i_2 onUiEvent = (V2.i_2) remembered;
                composer.p(false);
                DeletePasskeysDialog(singlePasskey, (kotlin.jvm.functions.Function1) onUiEvent, composer, 0);
            } else if (pendingAction != noAction) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.p(false);
            // The four KeyEventHandler bindings to onUiEvent carry tags 8 to 11 and sit in
            // separate slots, so each dialog and the content hold their own binding.
            List passkeys = (List) tokenPasskeys.getValue();
            composer.V(478826754);
            boolean viewModelChanged = composer.h(viewModel);
            Object remembered = composer.K();
            if (viewModelChanged || remembered == empty) {
                KeyEventHandler reference = new KeyEventHandler(1, viewModel, PasskeyViewModel.class, "onUiEvent",
                        "onUiEvent(Lorg/example/app/ui/startscreen/StartScreenUiEvent;)V", 0, 0, 11);
                composer.g0(reference);
                remembered = reference;
            }
            V2.i_2 onUiEvent = (V2.i_2) remembered;
            composer.p(false);
            boolean apiPresent = (Boolean) apiAvailability.getValue();
            // hasSelection and selectedCount are both read from the same selected list, so a count
            // of 0 always comes with hasSelection false.
            boolean hasSelection = !((List) selectedPasskeys.getValue()).isEmpty();
            boolean allSelectedValue = (Boolean) allSelected.getValue();
            int selectedCount = ((List) selectedPasskeys.getValue()).size();
            String query = (String) searchQuery.getValue();
            // dirty << 18 & 0x1c00000 moves the onOpenDrawer slot from 0x70 into
            // StartScreenContent's eighth slot: a slot of 32 becomes 8388608, the value that
            // function ORs for the 4 pattern of onOpenDrawer.
            StartScreenContent(passkeys, (kotlin.jvm.functions.Function1) onUiEvent, apiPresent, hasSelection, allSelectedValue, query,
                    selectedCount, onOpenDrawer, composer, dirty << 18 & 0x1c00000);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ComposableRestart(changed, 5, viewModel, onOpenDrawer);
        }
    }

    public static final void StartScreenContent(List passkeys, kotlin.jvm.functions.Function1 onUiEvent, boolean apiPresent,
            boolean hasSelection, boolean allSelected, String searchQuery, int selectedCount, kotlin.jvm.functions.Function0 onOpenDrawer,
            U.r_2 composer, int changed) {
        composer.X(-627757855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(passkeys) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onUiEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(apiPresent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(hasSelection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(allSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(searchQuery) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(selectedCount) ? 1048576 : 524288;
        }
        // The onOpenDrawer slot is folded into the test itself and asked of the composer only when
        // changed leaves 0xc00000 clear; 0x492493 keeps bit 0 and the 2-valued bit of all eight
        // slots, matched against 4793490.
        if ((((0xc00000 & changed) == 0 ? dirty | (composer.h(onOpenDrawer) ? 8388608 : 4194304) : dirty)
                & 0x492493) == 4793490 && composer.z()) {
            composer.Q();
        } else {
            // The top bar takes hasSelection, allSelected, selectedCount and both callbacks; the
            // body takes hasSelection, onUiEvent, the list, apiPresent and the query, so
            // allSelected, selectedCount and onOpenDrawer reach only the bar and passkeys only the
            // body.
            A1_2.a(null,
                    c0.i_2.d(1576394405,
                            new StartScreenTopBar(hasSelection, allSelected, selectedCount, onUiEvent, onOpenDrawer),
                            composer),
                    null, null, null, 0, 0L, 0L, null,
                    c0.i_2.d(-319604432,
                            new StartScreenBody(hasSelection, onUiEvent, passkeys, apiPresent, searchQuery), composer),
                    composer, 805306416, 509);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new StartScreenRestart(passkeys, onUiEvent, apiPresent, hasSelection, allSelected,
                    searchQuery, selectedCount, onOpenDrawer, changed);
        }
    }

    public static final void TokenCard(TokenInfo token, g0.p_2 modifier, kotlin.jvm.functions.Function1 onLongClick,
            kotlin.jvm.functions.Function2 onLicenseActivateClick, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onLicenseActivateClick, "onLicenseActivateClick");
        composer.X(-2072262549);
        // The modifier's slot 0x70 is never filled by a composer check, so its bits come from
        // changed alone; 0x493 against 1170, which is 2 + 16 + 128 + 1024, tests the token,
        // modifier, onLongClick and license slots plus bit 0.
        int dirty = changed | (composer.f(token) ? 4 : 2) | (composer.h(onLongClick) ? 256 : 128)
                | (composer.h(onLicenseActivateClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.Q();
        } else {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            E.e_2 shape = E.f.a(12);
            composer.V(802509228);
            boolean contextChanged = composer.h(context);
            Object rememberedProvider = composer.K();
            Z_2 empty = U.l_2.a;
            // ContextCallback tag 4 is rebuilt when composer.h(context) is true and is wrapped by
            // w0.c_2.H into the kotlin.Lazy that LongClickAction receives.
            if (contextChanged || rememberedProvider == empty) {
                rememberedProvider = new ContextCallback(context, 4);
                composer.g0(rememberedProvider);
            }
            kotlin.jvm.functions.Function0 vibratorProvider = (kotlin.jvm.functions.Function0) rememberedProvider;
            composer.p(false);
            kotlin.Lazy vibrator = w0.c_2.H(vibratorProvider);
            M1.E_2 contract = new M1.E_2(1);
            composer.V(802514570);
            int tokenBits = dirty & 0xe;
            // LicenseActivationCallback tag 4 is rebuilt when the license slot reads 2048 or the
            // token slot reads 4, and goes with the M1.E_2(1) contract to
            // rememberLauncherForActivityResult; the launcher then reaches TokenCardContent.
            int launcherChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (tokenBits == 4 ? 1 : 0);
            Object rememberedResult = composer.K();
            if (launcherChanged != 0 || rememberedResult == empty) {
                rememberedResult = new LicenseActivationCallback(4, onLicenseActivateClick, token);
                composer.g0(rememberedResult);
            }
            kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) rememberedResult;
            composer.p(false);
            c.j launcher = Components.rememberLauncherForActivityResult(contract, onResult, composer);
            g0.p_2 cardModifier = SharedFunctions.clip(androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 8, 1),
                    shape);
            composer.V(802523415);
            // LongClickAction tag 7 is rebuilt when the onLongClick slot reads 256,
            // composer.h(vibrator) is true or the token slot reads 4; the remembered O1.f(3) fills
            // the other callback argument of a_2.d.
            boolean longClickChanged = (dirty & 0x380) == 256 | composer.h(vibrator) | tokenBits == 4;
            Object rememberedLongClick = composer.K();
            if (longClickChanged || rememberedLongClick == empty) {
                rememberedLongClick = new LongClickAction(onLongClick, token, vibrator, 7);
                composer.g0(rememberedLongClick);
            }
            kotlin.jvm.functions.Function0 onCardLongClick = (kotlin.jvm.functions.Function0) rememberedLongClick;
            composer.p(false);
            composer.V(802522147);
            Object rememberedNoOp = composer.K();
            if (rememberedNoOp == empty) {
                rememberedNoOp = new O1.f(3);
                composer.g0(rememberedNoOp);
            }
            kotlin.jvm.functions.Function0 doNothing = (kotlin.jvm.functions.Function0) rememberedNoOp;
            composer.p(false);
            t1_2.c(androidx.compose.foundation.a_2.d(cardModifier, false, onCardLongClick, doNothing, 47)
                    .h(androidx.compose.foundation.layout.c_2.a), shape,
                    R.A_2.a(t1_2.h(composer), ((K_2) composer.j(M.a)).F), null,
                    c0.i_2.d(557193821, new TokenCardContent(2, token, launcher), composer), composer, 196608);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ScreenRestart(token, modifier, onLongClick, onLicenseActivateClick, changed, 3);
        }
    }

    public static final void TitleSubtitle(String title, String subtitle, U.r_2 composer, int changed) {
        composer.X(950065070);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.Q();
        } else {
            float titlePadding = 8;
            g0.m_2 modifierCompanion = g0.m_2.a;
            g0.p_2 titleModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    titlePadding, 7);
            U0_2 localTypography = v2_2.a;
            // dirty & 0xe passes the title slot as p2_2.b's first slot, and dirty >> 3 & 0xe below
            // moves the subtitle slot from 0x70 into that same first slot; 0x30 sets 6 in the
            // modifier slot for both texts.
            p2_2.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((u2_2) composer.j(localTypography)).h, composer, dirty & 0xe | 0x30, 0, 65532);
            p2_2.b(subtitle, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 12, 7), 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, ((u2_2) composer.j(localTypography)).j, composer,
                    dirty >> 3 & 0xe | 0x30, 0, 65532);
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ComposableRestart(changed, 9, title, subtitle);
        }
    }

    public static final void ClickableBox(g0.p_2 modifier, kotlin.jvm.functions.Function2 content, U.r_2 composer, int changed) {
        composer.X(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // N gets dirty & 1 and whether the two slots differ from 2 + 16; the measure policy
        // e1.d_2.b is stored only when K returns U.l_2.a.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.K();
            if (remembered == U.l_2.a) {
                remembered = e1.d_2.b;
                composer.g0(remembered);
            }
            C0.M measurePolicy = (C0.M) remembered;
            int keyHash = Long.hashCode(composer.T);
            q0_2 localMap = composer.l();
            g0.p_2 materialized = g0.a_2.c(composer, modifier);
            E0.j.a.getClass();
            E0.C_2 constructor = E0.i_2.b;
            // contentChanged reduces to content's own slot: dirty >> 3 & 0xe moves it to bits 1-3,
            // << 6 & 0x380 keeps only those bits at 7-9, and the later >> 6 & 0xe brings them back
            // while the modifier bits and the 0x180 and 6 constants fall away. Example: a content
            // slot of 32 reaches content as 4.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            U.z_2.z(composer, E0.i_2.e, measurePolicy);
            U.z_2.z(composer, E0.i_2.d, localMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                p3.a_2.g(keyHash, composer, keyHash, setKeyHash);
            }
            U.z_2.z(composer, E0.i_2.c, materialized);
            content.invoke(composer, contentChanged >> 6 & 0xe);
            composer.p(true);
        } else {
            composer.Q();
        }
        w0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ClickableBoxRestart(changed, 3, modifier, content);
        }
    }

    /** True if the text has any non-ASCII character or any letter. */
    public static final boolean containsLetter(String text) {
        for (int index = 0; index < text.length(); index++) {
            char character = text.charAt(index);
            // Intrinsics.compare tests the char code against 128 before isLetter runs, so "é"
            // (233) counts at once; "123" and the empty string give false, and "a1" gives true.
            if (Intrinsics.compare(character, 128) >= 0 || Character.isLetter(character)) {
                return true;
            }
        }
        return false;
    }

    /** Looks the column up by its plain name, then by its backtick-quoted name. */
    public static final int getColumnIndex(g2.c_2 statement, String name) {
        Intrinsics.checkNotNullParameter(statement, "<this>");
        int index = afterLastRow(statement, name);
        if (index >= 0) {
            return index;
        }
        // Example: for "id", a result column named `id` with its backticks is missed by the plain
        // pass and found here.
        int quotedIndex = afterLastRow(statement, "`" + name + "`");
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    public void executeStatement(g2.a_2 connection, Object entity) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        g2.c_2 statement = connection.H(getSql());
        try {
            // bindStatement runs on the prepared statement before E; if either throws,
            // closeFinally gets the error and it propagates, so getLastInsertedRowId is not
            // reached.
            bindStatement(statement, entity);
            statement.E();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CommonFunctions.closeFinally(statement, error);
            }
        }
        CommonFunctions.closeFinally(statement, null);
        // The last-inserted row id is read only after a successful run and close, and the value is
        // not kept.
        SharedFunctions.getLastInsertedRowId(connection);
    }

    /**
     * Supplies the text that executeStatement prepares through connection.H on each call.
     */
    public abstract String getSql();

    /**
     * InvalidProtocolBufferException is its declared checked failure.
     */
    public abstract String parseMessage(int index, byte[] bytes, int size) throws InvalidProtocolBufferException;

    public abstract int writeField(String text, byte[] out, int offset, int length);

    /**
     * executeStatement calls it after the statement is prepared and before E runs, with the entity
     * it was given.
     */
    public abstract void bindStatement(g2.c_2 statement, Object entity);

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // as is, checked or not; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(error).
        throw (T) thrown;
    }
}
