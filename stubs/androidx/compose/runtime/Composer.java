/*
 * Stand-in: Jetpack Compose's composer. Compose is the renderer here and gets one plain stand-in (GUIDE
 * section 4 rule 4; no real Compose on the class path): the composer runs the code's groups and remembers
 * values per group; layout and drawing do nothing. This class carries the members; U.r_2, runtime.Composer
 * and runtime.GroupComposer are its subtypes, and the live composer is a runtime.GroupComposer.
 */
package androidx.compose.runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import runtime.ComposerEmpty;

public class Composer {
    /** A group: its key, the values remembered in it and its child groups, in call order. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }
    }

    private static final Set<Composer> LIVE = java.util.Collections.newSetFromMap(new WeakHashMap<>());

    /** The scope effects run in, on the main thread. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final List<Runnable> effects = new ArrayList<>();
    private final Group root = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final Map<Object, Object> locals = new HashMap<>();
    private kotlin.jvm.functions.Function2<Object, Object, Object> content;
    private boolean composing;
    private boolean invalid;
    private boolean read;
    /** True while the current group is new, as on the first composition; S is the same under its minified name. */
    public boolean inserting;
    public boolean S;
    /** compoundKeyHash: nodes are not laid out, so no key hash is kept. */
    public long T;

    /** Sets the root content and composes it (setContent). */
    public final void setContent(kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        this.content = content;
        LIVE.add(this);
        invalidate();
    }

    /** Disposes the composition (its host is destroyed): it composes no more and its effects are cancelled. */
    public final void dispose() {
        LIVE.remove(this);
        content = null;
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** Composes the root content again, now or, during a composition, right after it. */
    public final void invalidate() {
        invalid = true;
        if (composing || content == null) {
            return;
        }
        composing = true;
        try {
            while (invalid) {
                invalid = false;
                groups.clear();
                root.slot = 0;
                root.child = 0;
                groups.push(root);
                content.invoke(this, 0);
                List<Runnable> ready = new ArrayList<>(effects);
                effects.clear();
                ready.forEach(Runnable::run);
            }
        } finally {
            composing = false;
        }
    }

    /** A state changed: every live composer composes again. */
    public static void stateChanged() {
        for (Composer composer : new ArrayList<>(LIVE)) {
            composer.invalidate();
        }
    }

    /** Runs the effect after the current composition (SideEffect). */
    public final void afterComposition(Runnable effect) {
        effects.add(effect);
    }

    /** An effect keyed by key: launched after this composition, and again (the old one cancelled) when the key changes. */
    public final void launchedEffect(Object key, kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        Object previous = rememberedValue();
        if (previous instanceof Object[] && Objects.equals(((Object[]) previous)[0], key)) {
            return;
        }
        if (previous instanceof Object[] && ((Object[]) previous)[1] != null) {
            ((Job) ((Object[]) previous)[1]).cancel(null);
        }
        Object[] effect = {key, null};
        updateRememberedValue(effect);
        effects.add(() -> effect[1] = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block));
    }

    /** Provides a composition-local value for this composition. */
    public final void provide(Object local, Object value) {
        locals.put(local, value);
    }

    public final Object consume(Object local) {
        if (!locals.containsKey(local) && local instanceof U.U0_2) {
            return ((U.U0_2) local).defaultValue;
        }
        return locals.get(local);
    }

    public final void startReplaceGroup(int key) {
        start(key);
    }

    public final void startReplaceableGroup(int key) {
        start(key);
    }

    public final void endGroup(boolean unused) {
        endCurrent();
    }

    public final Object rememberedValue() {
        Group group = groups.peek();
        if (group.slot == group.slots.size()) {
            group.slots.add(ComposerEmpty.INSTANCE);
        }
        read = true;
        return group.slots.get(group.slot++);
    }

    /** Sets the slot just read, or, with none read (a new group), the next one. */
    public final void updateRememberedValue(Object value) {
        if (!read) {
            rememberedValue();
        }
        read = false;
        Group group = groups.peek();
        group.slots.set(group.slot - 1, value);
    }

    public final boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean getSkipping() {
        return false;
    }

    /** Never called while getSkipping() is false: every group runs. */
    public final void skipToGroupEnd() {
    }

    /** isSkipping: every group runs. */
    public final boolean isSkipping() {
        return false;
    }

    public final Composer startRestartGroup(int key) {
        return X(key);
    }

    /** endRestartGroup: no scope of its own, as the root composes again on invalidate. */
    public final U.w0_2 endRestartGroup() {
        return r();
    }

    /** end (also ends a node when true) */
    public final void end(boolean node) {
        endCurrent();
    }

    /** compoundKeyHash (T) */
    public final long getCompoundKeyHash() {
        return T;
    }

    /** currentCompositionLocalMap */
    public final U.q0_2 currentLocalMap() {
        return l();
    }

    // The same members under the minified names the code calls them by (U.r_2).

    /** startRestartGroup */
    public final Composer X(int key) {
        start(key);
        return this;
    }

    /** endRestartGroup: no scope of its own, as the root composes again on invalidate. */
    public final U.w0_2 r() {
        endCurrent();
        return null;
    }

    /** startReplaceGroup */
    public final void V(int key) {
        start(key);
    }

    /** startReplaceableGroup */
    public final void W(int key) {
        start(key);
    }

    /** end (also ends a node when true) */
    public final void p(boolean node) {
        endCurrent();
    }

    /** rememberedValue */
    public final Object K() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    /** changed */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changed(Boolean) */
    public final boolean g(boolean value) {
        return changed(value);
    }

    /** changed(Int) */
    public final boolean d(int value) {
        return changed(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** consume a composition local */
    public final Object j(Object local) {
        return consume(local);
    }

    /** getSkipping */
    public final boolean z() {
        return false;
    }

    /** skipToGroupEnd */
    public final void Q() {
    }

    /** currentCompositionLocalMap */
    public final U.q0_2 l() {
        return new U.q0_2(locals);
    }

    /** startDefaults */
    public final void S() {
        start(-127);
    }

    /** getDefaultsInvalid: defaults are worked out on every composition. */
    public final boolean x() {
        return true;
    }

    /** endDefaults */
    public final void q() {
        endCurrent();
    }

    /** startReusableNode: a node's group; p(true) ends it. */
    public final void Z() {
        start(125);
    }

    /** useNode: there are no nodes to lay out. */
    public final void j0() {
    }

    /** shouldExecute: every group runs. */
    public final boolean N(int changed, boolean execute) {
        return true;
    }

    /** consume a typed composition local. */
    @SuppressWarnings("unchecked")
    public final <T> T consume(CompositionLocal<T> local) {
        return (T) consume((Object) local);
    }

    /** currentCompositionLocalMap */
    public final U.q0_2 getCurrentCompositionLocalMap() {
        return l();
    }

    /** startReusableNode: a node's group; endNode ends it. */
    public final void startReusableNode() {
        Z();
    }

    /** createNode: there are no nodes to lay out. */
    public final void createNode(Object factory) {
    }

    /** useNode */
    public final void useNode() {
    }

    /** endNode */
    public final void endNode() {
        endCurrent();
    }

    private void endCurrent() {
        read = false;
        groups.pop();
    }

    private void start(int key) {
        read = false;
        Group parent = groups.peek();
        Group group = parent.child < parent.children.size() ? parent.children.get(parent.child) : null;
        inserting = S = group == null || group.key != key;
        if (inserting) {
            group = new Group(key);
            if (parent.child < parent.children.size()) {
                parent.children.set(parent.child, group);
            } else {
                parent.children.add(group);
            }
        }
        parent.child++;
        group.slot = 0;
        group.child = 0;
        groups.push(group);
    }

    /** createNode: nodes are not laid out, so none is made */
    public final void k(E0.C_2 factory) {
    }

    /** changed(Boolean) */
    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** changed(Float) */
    public final boolean changedFloat(float value) {
        return changed(value);
    }
}
