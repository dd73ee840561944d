/*
 * Gathers static helpers used by the app's screens: packing two 32-bit values into one long and
 * reading them back, byte and stream utilities, parent-activity and navigation-argument lookups,
 * walks over composition group tables, and Jetpack Compose functions for settings rows, dialogs, a
 * password screen and account cards. setNavArgument writes a value under route.route() + "_navArg"
 * and getNavArgument reads that same key from an entry found in navController.g. Each composable
 * here opens a group with composer.X and a fixed key. It builds a dirty mask from changed plus one
 * of two bit values per parameter slot, chosen by composer.f, g or h. It skips through
 * composer.Q() when the mask shows the lower value everywhere and composer.z() is true. Otherwise
 * it emits its children, and it finally stores a restart object holding the arguments on
 * composer.r(). In every packing helper the first value sits in the upper 32 bits and the second
 * in the lower 32.
 */
package app.password;

import C0.M;

import app.coroutines.KeyEventHandler;

import F0.l0_2;

import P0.F_2;
import P0.P_2;

import R.A1_2;
import R.K_2;
import R.X0_2;
import R.p2_2;
import R.t1_2;
import R.u2_2;
import R.v2_2;

import U.G0;
import U.K0_2;
import U.T0_2;
import U.U0_2;
import U.Z_2;
import U.e0_2;
import U.q0_2;
import U.w0_2;

import U1.H_2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.N;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralvitor.pass.ui.main.MainActivity;

import z.O;
import z.U_2;
import z.V_2;

import app.passkeys.PasskeyStatus;
import app.util.UiMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every member is public and static, so callers use the helpers without an instance.
 */
public abstract class UiComponents implements UiMarker {
    /**
     * Returns true when current equals expected outright, or when current is one parenthesised
     * group whose inner text, after StringsKt.trim, equals expected. "(a)(b)" fails because the first
     * ')' is not the last character, and "((a)" fails on depth.
     */
    public static final boolean equalsIgnoringOuterParens(String current, String expected) {
        Intrinsics.checkNotNullParameter(current, "current");
        // An exact match is accepted before any scanning, so "" equals "" here even though an
        // empty string is rejected just below.
        if (current.equals(expected)) {
            return true;
        }
        // With no characters there is no outer pair to strip, so an empty current that did not
        // already equal expected fails at once.
        if (current.length() == 0) {
            return false;
        }
        int length = current.length();
        int depth = 0;
        int position = 0;
        for (int index = 0; index < length; index++) {
            char charAt = current.charAt(index);
            // position always equals index at the top of the loop; it is advanced only at the end
            // of each pass.
            int nextPosition = position + 1;
            // The first character must be '(': "a(b)" fails here before any depth counting.
            if (position == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                depth++;
            } else if (charAt == ')') {
                depth--;
                // The outer parenthesis closes before the end of the string
                if (depth == 0 && position != current.length() - 1) {
                    return false;
                }
            }
            position = nextPosition;
        }
        // A string such as "(((x))" ends with depth 1 and is rejected. Reaching the substring step
        // means the ')' that closed the outer group was the last character.
        if (depth != 0) {
            return false;
        }
        // The outer pair is removed, then the rest is trimmed and compared: "( abc )" yields
        // "abc". "()" yields the empty string, which matches only an empty expected.
        String substring = current.substring(1, current.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return Intrinsics.areEqual(StringsKt.trim(substring).toString(), expected);
    }

    /**
     * Compares all 64 raw bits. When the halves hold float bits, as built by packFloats, +0.0 and
     * -0.0 differ, and NaNs with identical bits match.
     */
    public static final boolean equalsPacked(long first, long second) {
        return first == second;
    }

    /**
     * Interleaves a zero after each of the low 16 bits, moving bit i to bit 2i; the upper 16 bits
     * of value are dropped. Each step halves the block size with the masks 0x00FF00FF, 0x0F0F0F0F,
     * 0x33333333 and 0x55555555. Example: 11 (binary 1011) has bits 0, 1 and 3 set; they land on
     * bits 0, 2 and 6, giving 69.
     */
    public static int spreadBits(int value) {
        int low = value & 65535;
        int spread8 = (low | (low << 8)) & 16711935;
        int spread4 = (spread8 | (spread8 << 4)) & 252645135;
        int spread2 = (spread4 | (spread4 << 2)) & 858993459;
        return (spread2 | (spread2 << 1)) & 1431655765;
    }

    /**
     * Searches depth first, over [start, end), for the first group that passes the reader.j,
     * reader.i and reader.p checks and whose slot 0 object is a U.n_2 with d equal to key. Returns
     * that group's index, or null when none matches. Each group is a record of five ints in
     * reader.b.
     */
    public static final Integer findNodeIndex(G0 reader, U.v_2 key, int start, int end) {
        int[] groups = reader.b;
        for (int index = start; index < end; index++) {
            // Entry 3 of the five-int record, added to index, gives the first index after this
            // group: a group at 4 whose entry 3 is 3 ends before 7.
            int groupEnd = groups[(index * 5) + 3] + index;
            if (reader.j(index) && reader.i(index) == 206 && Intrinsics.areEqual(reader.p(groups, index), U.t_2.e)) {
                Object node = reader.h(index, 0);
                U.n_2 holder = node instanceof U.n_2 ? (U.n_2) node : null;
                if (holder != null && holder.d.equals(key)) {
                    return Integer.valueOf(index);
                }
            }
            // Nested groups are searched only when reader.d(index) is true, by recursing over
            // (index + 1, groupEnd); a match found there is returned at once.
            if (reader.d(index)) {
                Integer found = findNodeIndex(reader, key, index + 1, groupEnd);
                if (found != null) {
                    return found;
                }
            }
            // Set to groupEnd - 1 so that the loop increment lands on groupEnd, passing over the
            // nested groups already handled by the recursion.
            index = groupEnd - 1;
        }
        return null;
    }

    /**
     * An empty collection gives " }" with no trailing comma. Any other collection is passed to
     * G2.n_2.p0 with the separator ",\n" and two "\n" strings; that result goes through d3.h_2.V,
     * and "}," is appended.
     */
    public static final String formatCollection(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        if (collection.isEmpty()) {
            return " }";
        }
        return d3.h_2.V(G2.n_2.p0((Iterable) collection, ",\n", "\n", "\n", null, 56)) + "},";
    }

    /**
     * Reads the value stored under the key setNavArgument writes, route.route() + "_navArg".
     * Returns null when no entry passes the test below or when the entry's N is null.
     */
    public static final Object getNavArgument(U1.z_2 navController, app.nav.ArgumentRoute route) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Iterator entries = G2.n_2.x0(navController.g).iterator();
        // The first entry is discarded whatever its type, so the search starts at the second one.
        if (entries.hasNext()) {
            entries.next();
        }
        Object found = null;
        // After skipping the first entry, take the first one whose destination is not a U1.w_2
        Iterator remaining = ((c3.a_2) c3.g_2.X(entries)).iterator();
        while (true) {
            if (!remaining.hasNext()) {
                break;
            }
            Object next = remaining.next();
            if (!(((U1.h_2) next).e instanceof U1.w_2)) {
                found = next;
                break;
            }
        }
        U1.h_2 entry = (U1.h_2) found;
        if (entry == null) {
            return null;
        }
        N savedState = (N) entry.n.getValue();
        if (savedState != null) {
            return savedState.a(route.route() + "_navArg");
        }
        return null;
    }

    /**
     * Builds an Intent for the parent declared for componentName, or returns null when none is
     * declared. If that parent declares no parent of its own, Intent.makeMainActivity is used,
     * which adds the main action and launcher category. Otherwise a plain Intent carrying only the
     * component is returned. Both lookups go through getParentActivityName, so
     * NameNotFoundException can come from either the child or the parent.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // The parent component is built in the child's package with the resolved class name.
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    /**
     * Looks for the parent in two places: ActivityInfo.parentActivityName first, then the
     * "android.support.PARENT_ACTIVITY" meta-data entry. Returns null when neither has a value. A
     * meta-data value starting with '.' is relative to the package: with package "app.demo",
     * ".Main" becomes "app.demo.Main".
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String metaParent;
        // Throws PackageManager.NameNotFoundException when the component is unknown to the package
        // manager; the exception propagates to the caller.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 269222528);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null || (metaParent = metaData.getString("android.support.PARENT_ACTIVITY")) == null) {
            return null;
        }
        if (metaParent.charAt(0) != '.') {
            return metaParent;
        }
        return context.getPackageName() + metaParent;
    }

    /**
     * Runs the SQLite changes() function on connection and returns the number of rows changed by
     * the most recently completed INSERT, UPDATE or DELETE on that connection. The long result is
     * narrowed to int, so counts above Integer.MAX_VALUE would wrap.
     */
    public static final int getChangeCount(g2.a_2 connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        g2.c_2 statement = connection.H("SELECT changes()");
        long changes;
        try {
            // statement.E() runs before getLong(0) reads column 0 of the result row.
            statement.E();
            changes = statement.getLong(0);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                g_2.x(statement, error);
            }
        }
        g_2.x(statement, null);
        return (int) changes;
    }

    /**
     * Treats value as a signed byte. -65 is 0xBF, so the UTF-8 continuation bytes 0x80 to 0xBF
     * (-128 to -65) return false and every other byte returns true. Example: 0xC3 (-61) gives
     * true, 0xA9 (-87) gives false.
     */
    public static boolean isAsciiOrLeadByte(byte value) {
        return value > -65;
    }

    /**
     * The two JDK tests overlap but differ: a tab passes only isWhitespace and the no-break space
     * U+00A0 passes only isSpaceChar, so both count as whitespace here.
     */
    public static boolean isWhitespaceChar(char character) {
        return Character.isWhitespace(character) || Character.isSpaceChar(character);
    }

    /**
     * Stores serializable under route.route() + "_navArg" on the entry from navController.g.j(), then
     * navigates to the route.
     */
    public static final void setNavArgument(U1.z_2 navController, app.nav.ArgumentRoute route, Serializable serializable) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // Storing the argument is best effort: any Exception while reading the entry or storing
        // the value is logged, and the navigation below still runs.
        try {
            U1.h_2 entry = (U1.h_2) navController.g.j();
            // With no entry from navController.g.j(), or with a null N, nothing is stored.
            if (entry != null) {
                N savedState = (N) entry.n.getValue();
                if (savedState != null) {
                    savedState.b(route.route() + "_navArg", serializable);
                }
            }
        } catch (Exception error) {
            // The log tag is MainActivity's simple name, falling back to a fixed package-style
            // string when Kotlin reflection returns null.
            String tag = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainActivity.class).getSimpleName();
            if (tag == null) {
                tag = "ru.ralvitor.pass";
            }
            // Priority 6 is android.util.Log.ERROR; the stack trace is appended to the message.
            Log.println(6, tag, "Incorrect type of navigation argument\n" + Log.getStackTraceString(error));
        }
        // Navigation runs after the store, so the value is already on the entry from
        // navController.g.j() when the route changes.
        U1.z_2.m(navController, route.route(), null, 6);
    }

    /**
     * Adds an integer pair to a float pair half by half: the high 32 bits of intOffset go onto the
     * high float and the low 32 bits onto the low float. The low half is cast to int and keeps its
     * sign, so packed (1.5, 2.0) plus offset (3, -1) gives (4.5, 1.0).
     */
    public static final long addPackedFloats(long packed, long intOffset) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        // The low float bits are masked to 32 bits so that a negative bit pattern cannot fill the
        // high half with ones when OR-ed in.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Reads in 4096-byte chunks until read returns a negative count, then returns everything
     * collected; a read of 0 bytes simply loops again. The stream is left open. An IOException
     * propagates, and the bytes gathered so far are not returned.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            int read = inputStream.read(buffer, 0, 4096);
            if (read >= 0) {
                byteArrayOutputStream.write(buffer, 0, read);
            } else {
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    /**
     * Fills buffer[0, length) unless the stream ends first, and returns how many bytes were
     * placed. The count is below length only at end of stream: asking for 10 from a stream holding
     * 6 returns 6. A length of 0 returns 0 without reading.
     */
    public static int readFully(InputStream inputStream, byte[] buffer, int length) throws IOException {
        int total = 0;
        while (total < length) {
            // Each read asks only for the remaining room, starting at offset total, so a short
            // read is resumed where it stopped.
            int read = inputStream.read(buffer, total, length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }

    /**
     * Passes no broadcast permission and no scheduler Handler, so onReceive runs on the main
     * thread; the last argument is the flags value.
     */
    public static void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, null, null, 2);
    }

    /**
     * Rounds each packed float to the nearest int with Math.round, where halves round upward:
     * (2.5, -1.5) becomes (3, -1). The low int is masked to 32 bits before OR-ing so that a
     * negative value leaves the high half intact.
     */
    public static final long roundPackedFloats(long packed) {
        int roundedX = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        return Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL | (long) roundedX << 32;
    }

    /**
     * If building or starting the work throws, completion is resumed with g_2.z(error) and the
     * error is rethrown. The completion therefore hears of the failure, and the caller still sees
     * the exception.
     */
    public static void runCoroutine(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation receiver, kotlin.coroutines.Continuation completion) {
        try {
            k3.a_2.h(g_2.E(g_2.y(receiver, completion, block)), F2.p_2.a);
        } catch (Throwable error) {
            completion.resumeWith(g_2.z(error));
            throw error;
        }
    }

    /**
     * Writes value into bytes[offset] through bytes[offset + 7], least significant byte first.
     * Example: 0x0102 at offset 0 gives bytes[0] = 2, bytes[1] = 1 and six zeros. bytes needs room
     * for eight bytes from offset; otherwise ArrayIndexOutOfBoundsException is thrown after the
     * bytes that fit have been written.
     */
    public static void writeLongLittleEndian(int offset, long value, byte[] bytes) {
        bytes[offset] = (byte) (value & 255);
        bytes[offset + 1] = (byte) ((value >> 8) & 255);
        bytes[offset + 2] = (byte) ((value >> 16) & 255);
        bytes[offset + 3] = (byte) ((value >> 24) & 255);
        bytes[offset + 4] = (byte) ((value >> 32) & 255);
        bytes[offset + 5] = (byte) ((value >> 40) & 255);
        bytes[offset + 6] = (byte) ((value >> 48) & 255);
        bytes[offset + 7] = (byte) ((value >> 56) & 255);
    }

    /**
     * Equal halves print as circular with one value; otherwise the output is elliptical with x
     * then y. The comparison uses float ==, so two NaN halves never match and print as elliptical,
     * while 0.0 and -0.0 do match.
     */
    public static String cornerRadiusToString(long packed) {
        float radiusX = Float.intBitsToFloat((int) (packed >> 32));
        if (radiusX == Float.intBitsToFloat((int) (packed & 4294967295L))) {
            return "CornerRadius.circular(" + V1.w_2.T(Float.intBitsToFloat((int) (packed >> 32))) + ")";
        }
        return "CornerRadius.elliptical(" + V1.w_2.T(Float.intBitsToFloat((int) (packed >> 32))) + ", " + V1.w_2.T(Float.intBitsToFloat((int) (4294967295L & packed))) + ")";
    }

    /**
     * Returns path.b cast to ArrayList. key labels only the starting group, and reader.q gives
     * each group's parent index, which is negative at the root.
     */
    public static final ArrayList collectPath(G0 reader, int index, Integer key) {
        Object currentKey = key;
        M1.f path = new f0.h_2(reader);
        int parent = reader.q(index);
        U.a_2 anchor = reader.a(index);
        // Walks from the group up to the root, recording each group with the anchor of its child
        while (index >= 0) {
            path.j(reader.a.h(index), currentKey);
            // The parent's anchor and the grandparent index are read before climbing, so index,
            // parent, anchor and currentKey all move up one level together.
            if (parent >= 0) {
                U.a_2 parentAnchor = reader.a(parent);
                int grandParent = reader.q(parent);
                U.a_2 childAnchor = anchor;
                anchor = parentAnchor;
                index = parent;
                parent = grandParent;
                currentKey = childAnchor;
                continue;
            }
            // At the root parent is negative, so index becomes negative and the loop ends after
            // this pass.
            index = parent;
            currentKey = anchor;
        }
        return (ArrayList) path.b;
    }

    /**
     * Slot 0 holds enabled and slot 1 holds onBack. Bit 0 of defaults means enabled was not
     * supplied, in which case it becomes true.
     */
    public static final void BackHandlerEffect(boolean enabled, kotlin.jvm.functions.Function0 onBack, U.r_2 composer, int changed, int defaults) {
        composer.X(-361453782);
        int enabledDefault = defaults & 1;
        // enabled occupies bits 1 to 3 (values 2, 4 or 6) and onBack bits 4 to 6 (16 or 32). A
        // defaulted enabled is marked 6 without calling composer.g.
        int dirty = (enabledDefault != 0 ? changed | 6 : (composer.g(enabled) ? 4 : 2) | changed) | (composer.h(onBack) ? 32 : 16);
        // 19 selects bit 0 plus the low bit of both slots. 18 means the slots hold 2 and 16, so
        // when composer.z() is also true the body is skipped.
        if ((dirty & 19) == 18 && composer.z()) {
            composer.Q();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            e0_2 currentOnBack = U.z_2.x(onBack, composer);
            Object rememberedCallback = composer.K();
            Z_2 empty = U.l_2.a;
            if (rememberedCallback == empty) {
                // The c.d_2 object is created only while the slot is empty, so it keeps the
                // enabled value of its first composition. The c.c_2 effect below is the part
                // rebuilt with the current enabled.
                rememberedCallback = new c.d_2(enabled, currentOnBack);
                composer.g0(rememberedCallback);
            }
            c.d_2 backCallback = (c.d_2) rememberedCallback;
            // True only when the enabled slot holds 4. A slot of 2, or 6 from defaulting, keeps
            // the old effect unless the remembered slot is empty.
            boolean enabledChanged = (dirty & 14) == 4;
            Object enabledEffect = composer.K();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new c.c_2(backCallback, enabled);
                composer.g0(enabledEffect);
            }
            U.z_2.g((kotlin.jvm.functions.Function0) enabledEffect, composer);
            androidx.activity.OnBackPressedDispatcherOwner dispatcherOwner = c.i_2.a(composer);
            // Throws IllegalStateException when c.i_2.a finds no dispatcher owner for this
            // composition.
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            androidx.activity.OnBackPressedDispatcher dispatcher = dispatcherOwner.getOnBackPressedDispatcher();
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Uses | rather than || so that composer.h runs for both the dispatcher and the
            // lifecycle owner on every pass.
            boolean ownersChanged = composer.h(dispatcher) | composer.h(lifecycleOwner);
            Object disposableEffect = composer.K();
            if (ownersChanged || disposableEffect == empty) {
                disposableEffect = new A.t_2(dispatcher, lifecycleOwner, backCallback, 9);
                composer.g0(disposableEffect);
            }
            U.z_2.d(lifecycleOwner, dispatcher, (kotlin.jvm.functions.Function1) disposableEffect, composer);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // The restart object receives enabled after any defaulting, together with the caller's
            // original changed and defaults.
            scope.d = new BackHandlerRestart(enabled, onBack, changed, defaults);
        }
    }

    /**
     * Shows a header and a labelled switch row. NOT_AVAILABLE fades the column to half alpha and
     * gives the switch a remembered O1.f(3) instead of SwitchToggleAction. The switch shows as on
     * only for ENABLED.
     */
    public static final void StatusContent(app.lock.LockState status, kotlin.jvm.functions.Function1 onSetResult, g0.p_2 modifier, U.r_2 composer, int changed) {
        g0.p_2 baseModifier = modifier;
        composer.X(-285306239);
        int dirty;
        // A slot the caller already set in changed is kept: bits 1 to 3 for status, masks 48 and
        // 384 for the other two. Only unset slots are filled from composer.f or composer.h.
        if ((changed & 6) == 0) {
            dirty = (composer.f(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onSetResult) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // 147 selects bit 0 plus the low bit of three slots. 146 (2 + 16 + 128) means all three
        // slots hold their lower value.
        if ((dirty & 147) == 146 && composer.z()) {
            composer.Q();
        } else {
            boolean available = status != app.lock.LockState.NOT_AVAILABLE;
            boolean enabled = status == app.lock.LockState.ENABLED;
            // Unavailable status is shown half transparent
            g0.p_2 columnModifier = available ? baseModifier : MessageDialogAndAlpha.alpha(modifier, 0.5F);
            z.u_2 measurePolicy = z.t_2.a(z.l_2.g(8), g0.c_2.p, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            q0_2 localMap = composer.l();
            g0.p_2 materialized = g0.a_2.c(composer, columnModifier);
            E0.j.a.getClass();
            E0.C_2 nodeFactory = E0.i_2.b;
            // This node-emission sequence recurs in TitleText, ContentColumn, ActionsPanel and
            // PaddedTextButton. It calls composer.Z(), then composer.k(nodeFactory) when
            // composer.S is true or composer.j0() otherwise. U.z_2.z then applies the measure
            // policy, local map and modifier through E0.i_2 setters. The key-hash setter runs only
            // when composer.S is true or the stored value differs, and composer.p(true) closes the
            // block.
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            U.z_2.z(composer, E0.i_2.e, measurePolicy);
            U.z_2.z(composer, E0.i_2.d, localMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                p3.a_2.g(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            U.z_2.z(composer, E0.i_2.c, materialized);
            HeaderText(a.a_2.T(2131689670, composer), null, composer, 0);
            String label = a.a_2.T(2131689674, composer);
            Z_2 empty = U.l_2.a;
            kotlin.jvm.functions.Function0 onToggle;
            // Each branch opens two composer.V groups with its own keys and closes both with
            // composer.p(false), so the group structure stays balanced whichever branch runs.
            if (available) {
                composer.V(1080796336);
                composer.V(173412274);
                // The action is rebuilt when the onSetResult slot holds 32 or composer.g(enabled)
                // returns true. Otherwise it is rebuilt only when the remembered slot is empty.
                boolean invalid = (dirty & 112) == 32 | composer.g(enabled);
                Object remembered = composer.K();
                if (invalid || remembered == empty) {
                    remembered = new SwitchToggleAction(onSetResult, enabled);
                    composer.g0(remembered);
                }
                onToggle = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                composer.p(false);
            } else {
                composer.V(1080879757);
                composer.V(173414965);
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new O1.f(3);
                    composer.g0(remembered);
                }
                onToggle = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                composer.p(false);
            }
            // dirty << 18 & 0x1c00000 moves the onSetResult slot from bits 4 to 6 up to bits 22 to
            // 24, slot 7, onSetResult's place as eighth argument. 0x180 fills slot 2 for the
            // fill-width modifier.
            V1.w_2.l(label, onToggle, androidx.compose.foundation.layout.c_2.a, a.a_2.T(2131689513, composer), available, null, enabled, onSetResult, composer,
                    dirty << 18 & 0x1c00000 | 0x180, 32);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // The restart receives modifier as passed in, not the faded column modifier.
            scope.d = new StatusContentRestartBlocks(status, onSetResult, modifier, changed, 2);
        }
    }

    /**
     * Lays title out as a single text inside a row built from the c_2.b and b_2.k modifiers,
     * styled with field g of the typography local. dirty & 14 passes the title slot on as the text
     * call's first slot.
     */
    public static final void TitleText(String title, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.X(-1224290799);
        // changed & 6 is not checked first here, so composer.f(title) is always called and its bit
        // is OR-ed onto whatever the caller passed.
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            g0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 64), 16, 0.0F, 2);
            g0.g_2 alignment = g0.c_2.n;
            V_2 measurePolicy = U_2.a(z.l_2.f, alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            q0_2 localMap = composer.l();
            g0.p_2 materialized = g0.a_2.c(composer, rowModifier);
            E0.j.a.getClass();
            E0.C_2 nodeFactory = E0.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            U.z_2.z(composer, E0.i_2.e, measurePolicy);
            U.z_2.z(composer, E0.i_2.d, localMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                p3.a_2.g(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            U.z_2.z(composer, E0.i_2.c, materialized);
            p2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 2, 0, ((u2_2) composer.j(v2_2.a)).g, composer, dirty & 14, 3072,
                    57342);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleTextRestart(title, changed);
        }
    }

    public static final void ActionDialog(kotlin.jvm.functions.Function0 confirm, kotlin.jvm.functions.Function0 dismiss, U.r_2 composer, int changed) {
        composer.X(-2146961609);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(confirm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(dismiss) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.z()) {
            composer.Q();
        } else {
            // dirty << 12 & 0x7e000 lifts confirm and dismiss (mask 0x7e) four slots up. They land
            // in slots 4 and 5, their positions as fifth and sixth arguments of TwoButtonDialog.
            TwoButtonDialogAndPasswordField.TwoButtonDialog(a.a_2.T(2131689667, composer), a.a_2.T(2131689665, composer), a.a_2.T(2131689530, composer), a.a_2.T(2131689664, composer),
                    confirm, dismiss, composer, dirty << 12 & 0x7e000);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // ComposableRestart gets 3 and both callbacks; HeaderText and MasterPasswordContent
            // build the same class with 4 and 1.
            scope.d = new ComposableRestart(changed, 3, confirm, dismiss);
        }
    }

    /**
     * Builds a b1.e_2 from the display density and the font scale, both read fresh from the
     * resources on each call. When c1.b_2.a returns null for the scale, a b1.n_2 built from the
     * same scale takes its place, so the third argument is never null.
     */
    public static final b1.e_2 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        c1.a_2 fontScaleConverter = c1.b_2.a(fontScale);
        return new b1.e_2(context.getResources().getDisplayMetrics().density, fontScale,
                fontScaleConverter == null ? new b1.n_2(fontScale) : fontScaleConverter);
    }

    /**
     * Shows a padded box holding a column: a faded title, a full-width button and a faded text
     * formatted with 5. padding is slot 0 and onClick slot 1; bit 1 of defaults means onClick was
     * not supplied.
     */
    public static final void ContentColumn(O padding, kotlin.jvm.functions.Function0 onClick, U.r_2 composer, int changed, int defaults) {
        composer.X(858510628);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(padding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        kotlin.jvm.functions.Function0 action;
        // When onClick is defaulted, its slot is marked 48 without calling composer.h, and inside
        // the body action is replaced by a remembered O1.f(3).
        if (onClickDefault != 0) {
            dirty |= 48;
            action = onClick;
        } else if ((changed & 48) == 0) {
            action = onClick;
            dirty |= composer.h(onClick) ? 32 : 16;
        } else {
            action = onClick;
        }
        if ((dirty & 19) == 18 && composer.z()) {
            composer.Q();
        } else {
            // The default lambda sits in its own composer.V group, created once and reused on
            // later passes.
            if (onClickDefault != 0) {
                composer.V(-1578642936);
                Object remembered = composer.K();
                if (remembered == U.l_2.a) {
                    remembered = new O1.f(3);
                    composer.g0(remembered);
                }
                action = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
            }
            g0.m_2 baseModifier = g0.m_2.a;
            g0.p_2 boxModifier = androidx.compose.foundation.layout.b_2.h(baseModifier, padding).h(androidx.compose.foundation.layout.c_2.c);
            M boxPolicy = z.p_2.e(g0.c_2.h, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            q0_2 localMap = composer.l();
            g0.p_2 materialized = g0.a_2.c(composer, boxModifier);
            E0.j.a.getClass();
            E0.C_2 nodeFactory = E0.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.i_2.e;
            U.z_2.z(composer, setMeasurePolicy, boxPolicy);
            E0.h_2 setLocalMap = E0.i_2.d;
            U.z_2.z(composer, setLocalMap, localMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                p3.a_2.g(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.i_2.c;
            U.z_2.z(composer, setModifier, materialized);
            // 16 serves both as the column's horizontal padding and as the title's bottom padding.
            float horizontalPadding = 16;
            g0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(baseModifier, horizontalPadding, 0.0F, 2);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            g0.p_2 columnModifier = paddedModifier.h(fillMaxWidth);
            g0.f horizontalAlignment = g0.c_2.q;
            z.u_2 columnPolicy = z.t_2.a(z.l_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            q0_2 columnLocalMap = composer.l();
            g0.p_2 columnMaterialized = g0.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            U.z_2.z(composer, setMeasurePolicy, columnPolicy);
            U.z_2.z(composer, setLocalMap, columnLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                p3.a_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.z_2.z(composer, setModifier, columnMaterialized);
            String title = a.a_2.T(2131689668, composer);
            U0_2 typographyLocal = v2_2.a;
            P_2 titleStyle = ((u2_2) composer.j(typographyLocal)).k;
            U0_2 colorsLocal = R.M.a;
            // The title and body text both use colour q of the colour local at 0.65 alpha through
            // n0.q_2.b.
            long titleColor = n0.q_2.b(((K_2) composer.j(colorsLocal)).q, 0.65F);
            p2_2.b(title, androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0F, 0.0F, 0.0F, horizontalPadding, 7), titleColor, 0L, null, 0L,
                    new a1.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65016);
            // 28 is reused as the button shape value and as the top padding of the body text
            // below.
            float spacing = 28;
            E.e_2 shape = E.f.a(spacing);
            g0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 48);
            O contentPaddingDefault = R.v_2.a;
            // dirty >> 3 & 0xe moves the onClick slot down to slot 0, where PasswordHashAndUiHelpers.Button takes its
            // first argument.
            PasswordHashAndUiHelpers.Button(action, buttonModifier, false, shape, R.v_2.a(((K_2) composer.j(colorsLocal)).h, 0L, composer, 14), null, null, MasterPasswordSettingsSingletons.createButtonContent, composer,
                    dirty >> 3 & 0xe | 0x30000030, 484);
            String content = a.a_2.U(2131689669, new Object[]{5}, composer);
            P_2 contentStyle = ((u2_2) composer.j(typographyLocal)).l;
            long contentColor = n0.q_2.b(((K_2) composer.j(colorsLocal)).q, 0.65F);
            p2_2.b(content, androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0F, spacing, 0.0F, 0.0F, 13), contentColor, 0L, null, 0L,
                    new a1.k_2(3), 0L, 0, false, 0, 0, contentStyle, composer, 48, 0, 65016);
            composer.p(true);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // The restart receives action, which is the remembered default when onClick was not
            // supplied, together with the original defaults.
            scope.d = new ContentColumnRestartBlocks(padding, action, changed, defaults, 1);
        }
    }

    /**
     * Reads four flows from state. c is the field text (initial ""), d is read as attemptsState, e
     * as blockedState (initial false), and f is read with the lifecycle and STARTED. Shows the
     * password field, or a reset dialog when attemptsState is 0.
     */
    public static final void MasterPasswordContent(masterpassword.MasterPasswordSheetModel state, kotlin.jvm.functions.Function0 onBack, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.X(-1591174742);
        // The dirty mask is computed inline and not kept; the restart below receives the caller's
        // changed.
        if (((changed | (composer.h(state) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)) & 19) == 18 && composer.z()) {
            composer.Q();
        } else {
            T0_2 passwordState = U.z_2.k(state.c, "", null, composer, 48, 2);
            T0_2 attemptsState = U.z_2.l(state.d, composer);
            i3.U_2 blockedFlow = state.e;
            Boolean falseValue = Boolean.FALSE;
            T0_2 blockedState = U.z_2.k(blockedFlow, falseValue, null, composer, 48, 2);
            // When f reads true, onBack is called directly during composition, once on each pass
            // where the value is true.
            if ((Boolean) X2.a_2.p(state.f, falseValue, ((androidx.lifecycle.LifecycleOwner) composer.j(O1.g_2.a)).getLifecycle(),
                    androidx.lifecycle.q_2.STARTED, J2.j.d, composer, 48).getValue()) {
                onBack.invoke();
            }
            String prompt;
            // Prompt choice: when blocked, the first formatted text with the count. When not
            // blocked and the count is not 5, the second formatted text with the count. When not
            // blocked with a count of 5, "". Example: unblocked with 3 gives the second text
            // showing 3.
            if ((Boolean) blockedState.getValue()) {
                composer.V(423830016);
                prompt = a.a_2.U(2131689590, new Object[]{((Number) attemptsState.getValue()).intValue()}, composer);
                composer.p(false);
            } else if (!(Boolean) blockedState.getValue() && ((Number) attemptsState.getValue()).intValue() != 5) {
                composer.V(423834509);
                prompt = a.a_2.U(2131689507, new Object[]{((Number) attemptsState.getValue()).intValue()}, composer);
                composer.p(false);
            } else {
                composer.V(254073260);
                composer.p(false);
                prompt = "";
            }
            int attempts = ((Number) attemptsState.getValue()).intValue();
            Z_2 empty = U.l_2.a;
            // Only the count decides between field and dialog. A count of 0 shows the dialog even
            // while blocked; any other count, negative included, shows the field.
            if (attempts != 0) {
                composer.V(254133495);
                String password = (String) passwordState.getValue();
                boolean blocked = (Boolean) blockedState.getValue();
                composer.V(423845414);
                boolean stateChanged = composer.h(state);
                Object remembered = composer.K();
                if (stateChanged || remembered == empty) {
                    // KeyEventHandler binds state.onUiEvent as the field's event callback. It is
                    // rebuilt only when composer.h(state) is true or the slot is empty.
                    KeyEventHandler onUiEvent = new KeyEventHandler(1, state, masterpassword.MasterPasswordSheetModel.class, "onUiEvent",
                            "onUiEvent(Lru/ralvitor/pass/ui/components/MasterPasswordEvent;)V", 0, 0, 2);
                    composer.g0(onUiEvent);
                    remembered = onUiEvent;
                }
                V2.i_2 eventHandler = (V2.i_2) remembered;
                composer.p(false);
                TwoButtonDialogAndPasswordField.MasterPasswordField(password, prompt, blocked, (kotlin.jvm.functions.Function1) eventHandler, null, composer, 0);
                composer.p(false);
            } else {
                composer.V(254357439);
                String title = a.a_2.T(2131689683, composer);
                String message = a.a_2.U(2131689682, new Object[]{5}, composer);
                composer.V(423854158);
                boolean stateChanged = composer.h(state);
                Object remembered = composer.K();
                if (stateChanged || remembered == empty) {
                    // ResetConfirmedAction(3, state) is the dialog's confirm action, remembered
                    // under the same rule as the event handler.
                    remembered = new ResetConfirmedAction(3, state);
                    composer.g0(remembered);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                MessageDialogAndAlpha.MessageDialog(title, message, onConfirm, composer, 0);
                composer.p(false);
            }
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableRestart(changed, 1, state, onBack);
        }
    }

    /**
     * Puts first in the upper 32 bits and second in the lower 32, masking second so its sign does
     * not spread: packInts(1, -1) is 0x00000001FFFFFFFF.
     */
    public static final long packInts(int first, int second) {
        return second & 0xffffffffL | (long) first << 32;
    }

    /**
     * Waits for model.hasPassword to hold a value, shows an error dialog whenever model.error is
     * non-null, and passes the collected states to MasterPasswordSettingsContent inside A1_2.a.
     */
    public static final void ErrorDialogHost(settings.MasterPasswordSettingsViewModel model, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onContinue, U.r_2 composer, int changed) {
        composer.X(-1061415801);
        if (((changed | (composer.h(model) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onContinue) ? 256 : 128)) & 147) == 146 && composer.z()) {
            composer.Q();
        } else {
            e0_2 readyState = U.z_2.l(model.hasPassword, composer);
            // While model.hasPassword holds null nothing is drawn. The restart scope is still registered so
            // the function runs again.
            if ((Boolean) readyState.getValue() == null) {
                w0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ErrorDialogHostRestart(model, onBack, onContinue, changed, 0);
                    return;
                }
                return;
            }
            // The four states are collected here and read later inside the content lambda, which
            // gets readyState, thirdState, flagState and secondState in that order.
            T0_2 errorState = X2.a_2.q(model.error, composer);
            e0_2 flagState = U.z_2.k(model.showDeleteDialog, Boolean.FALSE, null, composer, 48, 2);
            e0_2 secondState = X2.a_2.q(model.g, composer);
            e0_2 thirdState = X2.a_2.q(model.lockState, composer);
            settings.MasterPasswordSettingsError error = (settings.MasterPasswordSettingsError) errorState.getValue();
            // This composer.V group is opened whether or not error is null and is closed by the
            // composer.p(false) after the if.
            composer.V(1806414422);
            if (error != null) {
                String title = a.a_2.T(error.titleId, composer);
                String message = a.a_2.T(error.messageId, composer);
                composer.V(200669834);
                boolean modelChanged = composer.h(model);
                Object remembered = composer.K();
                if (modelChanged || remembered == U.l_2.a) {
                    // The handler refers to model.onDismissOrConfirmErrorDialog and is the
                    // MessageDialog's only callback. It is rebuilt only when composer.h(model) is
                    // true or the slot is empty.
                    F0.q_2 onDismiss = new F0.q_2(0, model, settings.MasterPasswordSettingsViewModel.class, "onDismissOrConfirmErrorDialog",
                            "onDismissOrConfirmErrorDialog()V", 0, 0, 11);
                    composer.g0(onDismiss);
                    remembered = onDismiss;
                }
                V2.i_2 dismissHandler = (V2.i_2) remembered;
                composer.p(false);
                MessageDialogAndAlpha.MessageDialog(title, message, (kotlin.jvm.functions.Function0) dismissHandler, composer, 0);
            }
            composer.p(false);
            A1_2.a(null, c0.i_2.d(989215819, new ActionSlot(8, onBack), composer), null, null, null, 0, 0L, 0L, null,
                    c0.i_2.d(114287446, new MasterPasswordSettingsContent(model, onBack, onContinue, readyState, thirdState, flagState, secondState), composer), composer, 805306416, 509);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // ErrorDialogHostRestart gets 1 here and 0 on the early return above; the other
            // arguments are the same.
            scope.d = new ErrorDialogHostRestart(model, onBack, onContinue, changed, 1);
        }
    }

    /**
     * Shows an optional ActionDialog, a header, two full-width rows for onPasswordClick and
     * onMasterPasswordClick, a t1_2.d element and StatusContent, with z.d_2.b calls between them.
     * Slots 0 to 7 follow the parameter order.
     */
    public static final void ActionsPanel(boolean showDialog, app.lock.LockState status, O contentPadding, kotlin.jvm.functions.Function0 onPasswordClick, kotlin.jvm.functions.Function0 onDialogDismiss,
            kotlin.jvm.functions.Function0 onDialogConfirm, kotlin.jvm.functions.Function0 onMasterPasswordClick, kotlin.jvm.functions.Function1 onStatusChange, U.r_2 composer, int changed) {
        composer.X(-2111779683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(showDialog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(status) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPasswordClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDialogDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onDialogConfirm) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onMasterPasswordClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onStatusChange) ? 8388608 : 4194304;
        }
        // 0x492493 selects bit 0 plus the low bit of all eight slots. 4793490 is 0x492492, so
        // skipping needs every slot at its lower value.
        if ((0x492493 & dirty) == 4793490 && composer.z()) {
            composer.Q();
        } else {
            // The composer.V group around the dialog is opened and closed even when showDialog is
            // false.
            composer.V(1122339261);
            if (showDialog) {
                // dirty >> 15 & 0xe brings onDialogConfirm from slot 5 to slot 0, and dirty >> 9 &
                // 0x70 brings onDialogDismiss from slot 4 to slot 1, matching
                // ActionDialog(confirm, dismiss).
                ActionDialog(onDialogConfirm, onDialogDismiss, composer, dirty >> 15 & 0xe | dirty >> 9 & 0x70);
            }
            composer.p(false);
            g0.m_2 baseModifier = g0.m_2.a;
            g0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(baseModifier, contentPadding);
            float horizontalPadding = 16;
            g0.p_2 columnModifier = androidx.compose.foundation.layout.b_2.k(paddedModifier, horizontalPadding, 0.0F, 2);
            z.u_2 measurePolicy = z.t_2.a(z.l_2.c, g0.c_2.p, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            q0_2 localMap = composer.l();
            g0.p_2 materialized = g0.a_2.c(composer, columnModifier);
            E0.j.a.getClass();
            E0.C_2 nodeFactory = E0.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            U.z_2.z(composer, E0.i_2.e, measurePolicy);
            U.z_2.z(composer, E0.i_2.d, localMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                p3.a_2.g(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            U.z_2.z(composer, E0.i_2.c, materialized);
            HeaderText(a.a_2.T(2131689673, composer), null, composer, 0);
            z.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, horizontalPadding));
            String passwordLabel = a.a_2.T(2131689672, composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // dirty >> 6 & 0x70 moves onPasswordClick from slot 3 to slot 1, its place as second
            // argument. 0x180 fills slot 2 for the shared fill modifier.
            V1.w_2.l(passwordLabel, onPasswordClick, fillMaxWidth, null, false, null, null, null, composer, dirty >> 6 & 0x70 | 0x180, 248);
            float spacing = 12;
            z.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
            // dirty >> 15 & 0x70 moves onMasterPasswordClick from slot 6 to slot 1.
            V1.w_2.l(a.a_2.T(2131689671, composer), onMasterPasswordClick, fillMaxWidth, null, false, null, null, null, composer,
                    dirty >> 15 & 0x70 | 0x180, 248);
            z.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
            t1_2.d(null, 1, 0L, composer, 48, 5);
            z.d_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
            // dirty >> 3 & 0xe moves status from slot 1 to slot 0, dirty >> 18 & 0x70 moves
            // onStatusChange from slot 7 to slot 1, and 0x180 fills modifier slot 2.
            StatusContent(status, onStatusChange, fillMaxWidth, composer, dirty >> 3 & 0xe | 0x180 | dirty >> 18 & 0x70);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionsPanelRestart(showDialog, status, contentPadding, onPasswordClick, onDialogDismiss, onDialogConfirm, onMasterPasswordClick,
                    onStatusChange, changed);
        }
    }

    /**
     * A chip with shape value 100 and a label built by ToggleChipLabel from label and selected.
     * leadingIcon is slot 2 but is never compared, so its slot bits come only from changed.
     */
    public static final void LabeledToggle(String label, boolean selected, c0.d_2 leadingIcon, kotlin.jvm.functions.Function0 onClick, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.X(1166531841);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 2048 : 1024);
        // 1171 (0x493) includes bit 7 of slot 2, which only the caller can set. With changed at 0
        // the masked value is at most 1042 (2 + 16 + 1024), so the body always runs.
        if ((dirty & 1171) == 1170 && composer.z()) {
            composer.Q();
        } else {
            E.e_2 shape = E.f.a(100);
            // dirty & 0x70 passes selected on in slot 1, and dirty >> 3 & 0x380 moves onClick from
            // slot 3 to slot 2. 6 fills slot 0 for the label lambda, and 0x6000 fills slot 4,
            // where leadingIcon is passed.
            X0_2.d(c0.i_2.d(-75345114, new ToggleChipLabel(label, selected), composer), selected, onClick, null, leadingIcon, shape, null, composer,
                    dirty >> 3 & 0x380 | (dirty & 0x70 | 6) | 0x6000);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledToggleRestart(label, selected, leadingIcon, onClick, changed);
        }
    }

    /**
     * Builds one clickable card showing relyingParty and userName through CardContents, with shape
     * value 12 applied through applyGraphicsModifier. modifier is slot 5.
     */
    public static final void AccountItem(String relyingParty, String userName, PasskeyStatus state, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, g0.p_2 modifier,
            U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(relyingParty, "relyingParty");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        composer.X(1741430990);
        int dirty = changed | (composer.f(relyingParty) ? 4 : 2) | (composer.f(userName) ? 32 : 16) | (composer.f(state) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024) | (composer.h(onLongClick) ? 16384 : 8192);
        // 0x12493 covers bit 0 and slots 0 to 4 only, and 74898 is 0x12492, so the modifier slot
        // plays no part in the skip test.
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.Q();
        } else {
            l0.i_2 haptics = (l0.i_2) composer.j(l0_2.i);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            composer.V(2113829065);
            boolean contextChanged = composer.h(context);
            Object remembered = composer.K();
            Z_2 empty = U.l_2.a;
            // VibratorInitializer is remembered per context and wrapped by w0.c_2.H into the
            // kotlin.Lazy that HapticLongClick receives.
            if (contextChanged || remembered == empty) {
                remembered = new app.vibration.VibratorInitializer(context, 3);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function0 initializer = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            kotlin.Lazy lazyValue = w0.c_2.H(initializer);
            E.e_2 shape = E.f.a(12);
            g0.p_2 shapedModifier = applyGraphicsModifier(modifier, shape);
            // Only DISABLED disables clicks. The long-click lambda is rebuilt when onLongClick,
            // haptics or the lazy value changes.
            boolean enabled = state != PasskeyStatus.DISABLED;
            composer.V(2113838797);
            boolean invalid = (dirty & 0xe000) == 16384 | (composer.h(haptics) | composer.h(lazyValue));
            Object rememberedLongClick = composer.K();
            if (invalid || rememberedLongClick == empty) {
                rememberedLongClick = new app.vibration.HapticLongClick(haptics, onLongClick, lazyValue, 5);
                composer.g0(rememberedLongClick);
            }
            kotlin.jvm.functions.Function0 longClickAction = (kotlin.jvm.functions.Function0) rememberedLongClick;
            composer.p(false);
            g0.p_2 clickableModifier = androidx.compose.foundation.a_2.d(shapedModifier, enabled, longClickAction, onClick, 46);
            R.A_2 cardColors = t1_2.h(composer);
            // Ordinals 0, 1 and 2 each pick a container color. Any other ordinal throws NoWhenBranchMatchedException, so
            // new PasskeyStatus values need a branch here.
            int ordinal = state.ordinal();
            long containerColor;
            if (ordinal == 0) {
                composer.V(2113852462);
                containerColor = ((K_2) composer.j(R.M.a)).F;
                composer.p(false);
            } else if (ordinal == 1) {
                composer.V(2113854736);
                containerColor = ((K_2) composer.j(R.M.a)).h;
                composer.p(false);
            } else {
                if (ordinal != 2) {
                    composer.V(2113850451);
                    composer.p(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.V(2113857164);
                containerColor = ((K_2) composer.j(R.M.a)).B;
                composer.p(false);
            }
            // The container colour chosen above replaces the one in t1_2.h's default colours
            // through R.A_2.a.
            t1_2.c(clickableModifier, shape, R.A_2.a(cardColors, containerColor), null, c0.i_2.d(-1866092260, new CardContents(1, relyingParty, userName), composer),
                    composer, 196608);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AccountItemRestart(relyingParty, userName, state, onClick, onLongClick, modifier, changed);
        }
    }

    /**
     * A button whose modifier passes 48 to c_2.b, with content padding 24 horizontal and 10
     * vertical, and colours j and k from the colour local. Bit 1 of defaults means enabled was not
     * supplied, in which case it becomes true.
     */
    public static final void TextButton(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, U.r_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.X(-1798486275);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        // A defaulted enabled is marked 48 without calling composer.g.
        if (enabledDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.z()) {
            composer.Q();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            g0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 48);
            float horizontal = 24;
            float vertical = 10;
            O contentPadding = new O(horizontal, vertical, horizontal, vertical);
            O contentPaddingDefault = R.v_2.a;
            U0_2 colorsLocal = R.M.a;
            // dirty >> 6 & 0xe moves onClick from slot 2 to slot 0, and dirty << 3 & 0x380 moves
            // enabled from slot 1 to slot 2. Both follow the argument order of PasswordHashAndUiHelpers.Button.
            PasswordHashAndUiHelpers.Button(onClick, buttonModifier, enabled, null, R.v_2.a(((K_2) composer.j(colorsLocal)).j, ((K_2) composer.j(colorsLocal)).k, composer, 12), null,
                    contentPadding, c0.i_2.d(1674914541, new ButtonContents(text, 0), composer), composer, dirty >> 6 & 0xe | 0x30c00030 | dirty << 3 & 0x380, 360);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextButtonRestart(text, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Wraps TextButton in a box whose padding is always 16 on every side. padding is never
     * compared; its slot is fixed at 384.
     */
    public static final void PaddedTextButton(String text, boolean enabled, O padding, kotlin.jvm.functions.Function0 onClick, U.r_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.X(980214837);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        int enabledDefault = defaults & 2;
        // Because 384 is OR-ed in, slot 2 always carries bit 7, so the 1170 test on the next line
        // depends only on text, enabled and onClick.
        dirty = (enabledDefault != 0 ? dirty | 48 : dirty | (composer.g(enabled) ? 32 : 16)) | 384 | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.z()) {
            composer.Q();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            float paddingSize = 16;
            O defaultPadding = new O(paddingSize, paddingSize, paddingSize, paddingSize);
            g0.p_2 boxModifier = androidx.compose.foundation.layout.b_2.h(g0.m_2.a, defaultPadding);
            M boxPolicy = z.p_2.e(g0.c_2.d, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            q0_2 localMap = composer.l();
            g0.p_2 materialized = g0.a_2.c(composer, boxModifier);
            E0.j.a.getClass();
            E0.C_2 nodeFactory = E0.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            U.z_2.z(composer, E0.i_2.e, boxPolicy);
            U.z_2.z(composer, E0.i_2.d, localMap);
            E0.h_2 setKeyHash = E0.i_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                p3.a_2.g(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            U.z_2.z(composer, E0.i_2.c, materialized);
            // dirty & 0x7e passes text and enabled in slots 0 and 1, and dirty >> 3 & 0x380 moves
            // onClick from slot 3 to slot 2. defaults is 0 because enabled was already resolved.
            TextButton(text, enabled, onClick, composer, dirty & 0x7e | dirty >> 3 & 0x380, 0);
            composer.p(true);
            // From here the restart receives defaultPadding; on a skipped pass it receives the
            // caller's padding instead.
            padding = defaultPadding;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PaddedTextButtonRestart(text, enabled, padding, onClick, changed, defaults);
        }
    }

    /**
     * Returns the rectangle with offset as its top-left corner and offset plus size as its
     * bottom-right. Example: offset (10, 20) with size (30, 5) gives left 10, top 20, right 40,
     * bottom 25.
     */
    public static final m0.c_2 toRect(long offset, long size) {
        return new m0.c_2(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)) + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    /**
     * The four transition functions are remembered once. The NavHostBuilder is rebuilt when
     * composer.h(navController) is true or the db, passkeyCallbacks or onOpenDrawer slot holds its
     * 32, 256 or 2048 value.
     */
    public static final void NavigationHost(U1.z_2 navController, app.attest.KeyDescriptor db,
            app.nav.PublicKeyCredentialActivityCallbacks passkeyCallbacks, kotlin.jvm.functions.Function0 onOpenDrawer, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onOpenDrawer, "onOpenDrawer");
        composer.X(1106657282);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.f(db) ? 32 : 16) | (composer.f(passkeyCallbacks) ? 256 : 128);
        dirty = (composer.h(onOpenDrawer) ? 2048 : 1024) | dirty;
        if ((dirty & 1171) == 1170 && composer.z()) {
            composer.Q();
        } else {
            composer.V(1472467487);
            Object remembered = composer.K();
            Z_2 empty = U.l_2.a;
            // F_2 values 7 to 10 are each created once, while their slot is empty; nothing
            // invalidates them afterwards.
            if (remembered == empty) {
                remembered = new F_2(7);
                composer.g0(remembered);
            }
            kotlin.jvm.functions.Function1 enterTransition = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            composer.V(1472469568);
            Object remembered2 = composer.K();
            if (remembered2 == empty) {
                remembered2 = new F_2(8);
                composer.g0(remembered2);
            }
            kotlin.jvm.functions.Function1 exitTransition = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            composer.V(1472471807);
            Object remembered3 = composer.K();
            if (remembered3 == empty) {
                remembered3 = new F_2(9);
                composer.g0(remembered3);
            }
            kotlin.jvm.functions.Function1 popEnterTransition = (kotlin.jvm.functions.Function1) remembered3;
            composer.p(false);
            composer.V(1472473984);
            Object remembered4 = composer.K();
            if (remembered4 == empty) {
                remembered4 = new F_2(10);
                composer.g0(remembered4);
            }
            kotlin.jvm.functions.Function1 popExitTransition = (kotlin.jvm.functions.Function1) remembered4;
            composer.p(false);
            composer.V(1472478214);
            boolean invalid = composer.h(navController) | (dirty & 896) == 256 | (dirty & 112) == 32 | (dirty & 7168) == 2048;
            Object rememberedBuilder = composer.K();
            if (invalid || rememberedBuilder == empty) {
                // navController is cast to navigation.NavController; a controller of any other
                // type fails here with ClassCastException.
                app.nav.NavHostBuilder graphBuilder = new app.nav.NavHostBuilder((navigation.NavController) navController, passkeyCallbacks, db, onOpenDrawer::invoke, 0);
                composer.g0(graphBuilder);
                rememberedBuilder = graphBuilder;
            }
            kotlin.jvm.functions.Function1 onBuild = (kotlin.jvm.functions.Function1) rememberedBuilder;
            composer.p(false);
            // dirty & 14 forwards the navController slot as slot 0.
            V1.w_2.h(navController, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, onBuild, composer,
                    dirty & 14 | 0x6db0000);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.nav.ScreenLambda(navController, db, passkeyCallbacks, onOpenDrawer, changed, 0);
        }
    }

    /**
     * Draws text with typography style g and colour a from the colour local. The modifier slot is
     * forced to 48, and the text always gets g0.m_2.a rather than the modifier argument.
     */
    public static final void HeaderText(String text, g0.p_2 modifier, U.r_2 composer, int changed) {
        composer.X(993119981);
        int dirty = changed | (composer.f(text) ? 4 : 2) | 48;
        g0.p_2 usedModifier;
        if ((dirty & 19) == 18 && composer.z()) {
            composer.Q();
            // On a skipped pass the caller's modifier is kept, so the restart passes it on
            // unchanged.
            usedModifier = modifier;
        } else {
            P_2 style = ((u2_2) composer.j(v2_2.a)).g;
            long color = ((K_2) composer.j(R.M.a)).a;
            usedModifier = g0.m_2.a;
            // dirty & 0x7e forwards the text slot and the fixed modifier slot as slots 0 and 1.
            p2_2.b(text, usedModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0x7e, 0, 65528);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableRestart(changed, 4, text, usedModifier);
        }
    }

    /**
     * Passes onDismissOrConfirm as the first argument of t1_2.a and also wraps it in ActionSlot(4,
     * ...), so one callback serves both places.
     */
    public static final void ConfirmDialog(String text, kotlin.jvm.functions.Function0 onDismissOrConfirm, U.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onDismissOrConfirm, "onDismissOrConfirm");
        composer.X(1462370255);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDismissOrConfirm) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.z()) {
            composer.Q();
        } else {
            // dirty >> 3 & 0xe moves onDismissOrConfirm from slot 1 to slot 0, its position in
            // t1_2.a. 312 goes to c_2.l, and the container colour is field G of the colour local.
            t1_2.a(onDismissOrConfirm, c0.i_2.d(-228393337, new ActionSlot(4, onDismissOrConfirm), composer), androidx.compose.foundation.layout.c_2.l(312), null,
                    null, c0.i_2.d(-2124510814, new DialogContents(text, 6), composer), null, ((K_2) composer.j(R.M.a)).G, 0L, 0L, 0L, 0.0F, null,
                    composer, dirty >> 3 & 0xe | 0x1801b0, 16056);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConfirmDialogRestartBlocks(text, onDismissOrConfirm, changed, 1);
        }
    }

    /**
     * Stores the raw IEEE 754 bits of first in the upper half and second in the lower half,
     * keeping NaN payloads and the sign of zero: packFloats(1f, 2f) is 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long firstBits = Float.floatToRawIntBits(first);
        return (Float.floatToRawIntBits(second) & 4294967295L) | (firstBits << 32);
    }

    /**
     * Returns false unless node.d.q and coordinator.R.q are both true. All four edges are
     * inclusive: with top-left (10, 20) and size 100 by 50, (110, 70) is inside and (110.5, 70) is
     * not.
     */
    public static final boolean isPointInBounds(j0.e_2 node, long point) {
        if (node.d.q) {
            E0.t_2 coordinator = E0.f.v(node).G.c;
            if (coordinator.R.q) {
                // 0L packs the pair (0.0, 0.0), which is what K receives.
                long position = coordinator.K(0L);
                float left = Float.intBitsToFloat((int) (position >> 32));
                float top = Float.intBitsToFloat((int) (position & 4294967295L));
                // The node size holds integer width and height
                long size = node.t;
                float bottom = (int) (size & 4294967295L) + top;
                float pointX = Float.intBitsToFloat((int) (point >> 32));
                if (left <= pointX && pointX <= (int) (size >> 32) + left) {
                    float pointY = Float.intBitsToFloat((int) (point & 4294967295L));
                    if (top <= pointY && pointY <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Any Exception from scope.a is replaced by a C2.a_2 with a fixed message; the original
     * exception is not passed to it.
     */
    public static final Context resolveContext(q5.a_2 scope) throws C2.a_2 {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        try {
            return (Context) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null);
        } catch (Exception unused) {
            throw new C2.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 1);
        }
    }

    /**
     * Returns G2.w_2.d without walking when writer.w is true or writer.p() is 0. Otherwise it
     * builds the list as collectPath does, but through writer methods.
     */
    public static final List collectChildren(K0_2 writer, Integer key, int index, Integer parentIndex) {
        Object currentKey = key;
        if (!writer.w && writer.p() != 0) {
            M1.f path = new f0.h_2(writer);
            int parent;
            // The parent index comes from parentIndex when given, else from writer.v, and only
            // when writer.v is negative from writer.D(writer.b, index).
            if (parentIndex != null) {
                parent = parentIndex;
            } else {
                parent = writer.v;
                if (parent < 0) {
                    parent = writer.D(writer.b, index);
                }
            }
            // A null key is computed as writer.i minus writer.M(writer.b, writer.r(index)), plus
            // delta.b when writer.s_3 holds an entry for index. Example: 12 minus 5 with a delta
            // of 2 gives 9.
            if (key == null) {
                int slot = writer.i - writer.M(writer.b, writer.r(index));
                r.j deltas = writer.s_3;
                r.z_2 delta;
                int extra;
                if (deltas != null && (delta = (r.z_2) deltas.b(index)) != null) {
                    extra = delta.b;
                } else {
                    extra = 0;
                }
                key = slot + extra;
                currentKey = key;
            }
            // Walks from the group up to the root
            while (index >= 0) {
                path.j(writer.N(index), currentKey);
                // After the first pair, each ancestor is paired with writer.b of the group below
                // it, not with key.
                currentKey = writer.b(index);
                if (parent >= 0) {
                    int grandParent = writer.D(writer.b, parent);
                    index = parent;
                    parent = grandParent;
                    continue;
                }
                // At the root parent is negative, so index turns negative and the loop stops.
                index = parent;
            }
            return (ArrayList) path.b;
        }
        return G2.w_2.d;
    }

    /**
     * Accepts radix 2 through 36 inclusive. Values such as 1 or 37 throw IllegalArgumentException,
     * whose message names the radix and appends a3.d_2(2, 36, 1).
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(B.n_2.k(radix, "radix ", " was not in valid range ")
                    .append(new a3.d_2(2, 36, 1)).toString());
        }
    }

    /**
     * Sets builder.d from navController.h().i and copies the a and b fields of a fresh H_2 into
     * builder.f and builder.g, with a set to true. builder.f ends true because the false written
     * first is overwritten.
     */
    public static final void configureNavOptions(U1.D_2 builder, U1.z_2 navController) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        builder.d = navController.h().i;
        builder.f = false;
        H_2 popUpTo = new H_2();
        popUpTo.a = true;
        builder.f = popUpTo.a;
        builder.g = popUpTo.b;
    }

    /**
     * Calls androidx.compose.ui.graphics.a_2.c with shape and mask 518143.
     * applyDefaultGraphicsModifier passes no shape and 520191, which differs from this mask only
     * in the 2048 bit.
     */
    public static final g0.p_2 applyGraphicsModifier(g0.p_2 modifier, n0.H_2 shape) {
        return androidx.compose.ui.graphics.a_2.c(modifier, 0.0F, shape, 518143);
    }

    public static final g0.p_2 applyDefaultGraphicsModifier(g0.p_2 modifier) {
        return androidx.compose.ui.graphics.a_2.c(modifier, 0.0F, null, 520191);
    }
}
