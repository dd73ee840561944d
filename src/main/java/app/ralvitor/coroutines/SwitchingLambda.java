/*
 * Implements a zero-argument function whose invoke() runs one branch chosen by the integer kind
 * fixed at construction. Each branch casts receiver and payload to the types it expects, then
 * returns a computed value, Boolean.TRUE, or the shared Unit held in p_2.a. The three fields are
 * final and are set only through the main constructor, which the two convenience constructors call
 * with kind pinned to 19 or 12. Callers must pair each kind with operands of the matching types,
 * since the casts are unchecked until invoke() runs and a mismatch surfaces there as
 * ClassCastException.
 */
package app.ralvitor.coroutines;

import E0.C0_2;
import E0.H_2;
import E0.J_2;
import E0.K_2;
import E0.N;
import E0.S_2;
import E0.T_2;
import E0.X_2;
import E0.g0_2;
import E0.k0_2;
import E0.m_2;

import F.A0_2;
import F.L;
import F.Y_2;

import F0.G_2;
import F0.H0_2;
import F0.J0;
import F0.o0_2;
import F0.y_2;

import F2.p_2;

import K.V_2;
import K.W_2;

import M0.n_2;

import P0.M;
import P0.O;
import P0.q_2;

import R.B0_2;
import R.S0_2;
import R.Y1_2;
import R.Z1_2;
import R.h0_2;

import U.e0_2;
import U.i0_2;

import V1.w_2;

import V2.v_2;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import kotlinx.coroutines.CoroutineScope;
import f3.z_2;

import g0.o_2;

import java.io.File;

import l0.s_2;

import t5.C_2;
import t5.t_2;

import v.D_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merged zero-argument lambdas; {@code kind} selects which body runs.
 */
public final class SwitchingLambda extends V2.l_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector for invoke(): values 0 through 28 each have a case, and every other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * First operand of the selected branch; its runtime type depends on kind and is only cast
     * inside invoke().
     */
    public final Object receiver;
    /**
     * Second operand of the selected branch; like receiver, its expected type is fixed by kind.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged with no validation, so a wrong kind/operand pairing only
     * shows when invoke() runs.
     */
    public SwitchingLambda(int kind, Object receiver, Object payload) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Builds a kind-19 instance, whose branch passes the entry to the controller's d method.
     */
    public SwitchingLambda(U1.k_2 controller, U1.h_2 entry, boolean flag) {
        this(19, controller, entry);
    }

    /**
     * Builds a kind-12 instance, whose branch wraps scope and source in a new V_2 marked
     * W_2.Hidden.
     */
    public SwitchingLambda(b1.c_2 scope, u.j source) {
        this(12, scope, source);
    }

    /**
     * Reads kind once and runs exactly one case; cases with nothing to produce return the Unit
     * instance.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;

        kotlin.Unit unit = p_2.a;

        switch(kind) {
            // Returns the receiver when it is non-null; otherwise it falls back to the payload
            // node, but only when node.Q0().q is true, building the value from w_2.S(node.f_2)
            // with 0L. If that flag is false the result stays null.
            case 0: {
                m0.c_2 bounds = (m0.c_2)this.receiver;
                Object result = null;
                if(bounds == null) {
                    k0_2 node = (k0_2)this.payload;
                    if(!node.Q0().q) {
                        node = null;
                    }

                    if(node != null) {
                        result = V5.h_2.o(0L, w_2.S(node.f_2));
                    }
                } else {
                    result = bounds;
                }

                return result;
            }
            // Skips everything when bit 8 is clear in nodes.f_2.g; otherwise it walks the chain
            // from nodes.e through each h link and, for every node with bit 8 set in f_2, runs a
            // depth-first visit over that node and its descendants.
            case 1: {
                g0_2 nodes = ((J_2)this.receiver).G;
                v_2 holder = (v_2)this.payload;
                if((nodes.f_2.g & 8) != 0) {
                    for(o_2 node = nodes.e; node != null; node = node.h) {
                        if((node.f_2 & 8) != 0) {
                            o_2 current = node;
                            W.e_2 pending = null;
                            while(current != null) {
                                if(current instanceof C0_2) {
                                    C0_2 semanticsNode = (C0_2)current;
                                    // When a0() is true, a fresh M0.j with g set replaces
                                    // holder.d, so this node and later ones write into the new
                                    // object.
                                    if(semanticsNode.a0()) {
                                        M0.j config = new M0.j();
                                        holder.d = config;
                                        config.g = true;
                                    }

                                    // Requires holder.d to hold an M0.j already, either from an
                                    // earlier caller or from the a0() step just above.
                                    if(semanticsNode.d0()) {
                                        ((M0.j)holder.d).f = true;
                                    }

                                    semanticsNode.p((M0.j)holder.d);
                                } else if((current.f_2 & 8) != 0 && current instanceof m_2) {
                                    // Scans the s child list for children with bit 8 set: the
                                    // first match becomes current without allocating, and from the
                                    // second match on, current and each further match go into
                                    // pending. Pending is created with room for 16. Example:
                                    // children A(8), B(0), C(8) leave current null and pending
                                    // holding A and C.
                                    o_2 child = ((m_2)current).s;
                                    int matches = 0;

                                    for(; child != null; child = child.i) {
                                        if((child.f_2 & 8) != 0) {
                                            ++matches;
                                            if(matches == 1) {
                                                current = child;
                                            } else {
                                                if(pending == null) {
                                                    pending = new W.e_2(new o_2[16]);
                                                }

                                                if(current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }

                                                pending.b(child);
                                            }
                                        }
                                    }

                                    // With exactly one match, current already points at that
                                    // child, so the loop continues without taking anything from
                                    // pending.
                                    if(matches == 1) {
                                        continue;
                                    }
                                }

                                // Otherwise the next node comes from pending via E0.f.f, and the
                                // visit for this top-level node ends when that yields null.
                                current = E0.f.f(pending);
                            }
                        }
                    }
                }

                return unit;
            }
            // Works in passes over the children of owner.a. It saves and resets each child's
            // order, clears u.d, and runs the payload's y0().b() with lookahead flags adjusted
            // around it. Then it calls j0(true) on children left without an order and copies u.d
            // into u.e.
            case 2: {
                X_2 measureDelegate = (X_2)this.receiver;
                N owner = measureDelegate.i;
                owner.h = 0;
                W.e_2 children = owner.a.y();
                Object[] childItems = children.d;
                int childCount = children.f;

                for(int index = 0; index < childCount; ++index) {
                    X_2 child = ((J_2)childItems[index]).H.q;
                    Intrinsics.checkNotNull(child);
                    // Keeps the old l in k and marks l unassigned with Integer.MAX_VALUE; the
                    // check after the payload runs looks for this sentinel.
                    child.k = child.l;
                    child.l = Integer.MAX_VALUE;
                    if(child.m == H_2.InLayoutBlock) {
                        child.m = H_2.NotUsed;
                    }
                }

                J_2 layoutNode = owner.a;
                W.e_2 resetChildren = layoutNode.y();
                Object[] resetItems = resetChildren.d;
                int resetCount = resetChildren.f;

                for(int index = 0; index < resetCount; ++index) {
                    X_2 child = ((J_2)resetItems[index]).H.q;
                    Intrinsics.checkNotNull(child);
                    // Clears u.d on every child so that, after the payload runs, it holds only
                    // what that run set; the final pass copies it into u.e.
                    child.u.d = false;
                }

                // While y0().b() runs, each child's lookahead n copies the parent lookahead's n,
                // and it is reset to false afterwards. The second check re-reads n().S, so it sees
                // the state after the payload ran.
                S_2 lookahead = measureDelegate.n().S;
                if(lookahead != null) {
                    boolean placing = lookahead.n;
                    W.b_2 childList = (W.b_2)layoutNode.n();
                    int listSize = childList.d.f;

                    for(int index = 0; index < listSize; ++index) {
                        S_2 childLookahead = ((J_2)childList.get(index)).G.d.O0();
                        if(childLookahead != null) {
                            childLookahead.n = placing;
                        }
                    }
                }

                ((T_2)this.payload).y0().b();
                if(measureDelegate.n().S != null) {
                    W.b_2 childList = (W.b_2)layoutNode.n();
                    int listSize = childList.d.f;

                    for(int index = 0; index < listSize; ++index) {
                        S_2 childLookahead = ((J_2)childList.get(index)).G.d.O0();
                        if(childLookahead != null) {
                            childLookahead.n = false;
                        }
                    }
                }

                W.e_2 placedChildren = layoutNode.y();
                Object[] placedItems = placedChildren.d;
                int placedCount = placedChildren.f;

                for(int index = 0; index < placedCount; ++index) {
                    X_2 child = ((J_2)placedItems[index]).H.q;
                    Intrinsics.checkNotNull(child);
                    int previousOrder = child.k;
                    int currentOrder = child.l;
                    // A child whose l still holds the sentinel got no new order in this run.
                    // Example: k=3 with l=MAX calls j0(true), while k=MAX with l=MAX does not,
                    // because the two values are equal.
                    if(previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                        child.j0(true);
                    }
                }

                W.e_2 finalChildren = layoutNode.y();
                Object[] finalItems = finalChildren.d;
                int finalCount = finalChildren.f;

                for(int index = 0; index < finalCount; ++index) {
                    X_2 child = ((J_2)finalItems[index]).H.q;
                    Intrinsics.checkNotNull(child);
                    K_2 lines = child.u;
                    // Copies u.d into u.e for every child, publishing what was set during this
                    // run.
                    lines.e = lines.d;
                }

                return unit;
            }
            case 3: {
                U0.w_2 value = (U0.w_2)this.receiver;
                // Writes the receiver into the state only when O.a returns false for the b fields
                // or the c fields are not equal, so an unchanged value causes no write.
                if(!O.a(value.b, ((U0.w_2)((e0_2)this.payload).getValue()).b) || !Intrinsics.areEqual(value.c, ((U0.w_2)((e0_2)this.payload).getValue()).c)) {
                    ((e0_2)this.payload).setValue(value);
                }

                return unit;
            }
            case 4: {
                // Passes a new U0.j built from the payload's e to the receiver's u callback, and
                // always reports true.
                Boolean handled = Boolean.TRUE;
                ((Y_2)this.receiver).u.invoke(new U0.j(((U0.k_2)this.payload).e));
                return handled;
            }
            case 5: {
                Boolean handled = Boolean.TRUE;
                Y_2 state = (Y_2)this.receiver;
                l0.o_2 focusManager = (l0.o_2)this.payload;
                // When state.b() is false, calls focusManager.a with l0.l_2(1, 3). Otherwise it
                // calls b() on the controller in state.c if there is one. Either path returns
                // true.
                if(!state.b()) {
                    focusManager.a(new l0.l_2(1, 3));
                } else {
                    J0 controller = state.c;
                    if(controller != null) {
                        ((o0_2)controller).b();
                    }
                }

                return handled;
            }
            case 6: {
                // Returns whatever y_2.c gives for this key event, unchanged; kind 7 does the same
                // for motion events through y_2.a.
                return y_2.c((y_2)this.receiver, (KeyEvent)this.payload);
            }
            case 7: {
                return y_2.a((y_2)this.receiver, (MotionEvent)this.payload);
            }
            // Each axis delta is the current value, obtained by invoking the Function0 in
            // horizontal.a or vertical.a, minus the Float stored in entry.f or entry.g. An axis
            // with a missing provider or a missing stored value counts as zero.
            case 8: {
                G_2 delegate = (G_2)this.payload;
                H0_2 entry = (H0_2)this.receiver;
                M0.h_2 horizontal = entry.h;
                M0.h_2 vertical = entry.i;
                Float oldHorizontal = entry.f;
                Float oldVertical = entry.g;
                float deltaX;
                if(horizontal != null && oldHorizontal != null) {
                    deltaX = ((Number)((kotlin.jvm.functions.Function0)horizontal.a).invoke()).floatValue() - oldHorizontal.floatValue();
                } else {
                    deltaX = 0.0F;
                }

                float deltaY;
                if(vertical != null && oldVertical != null) {
                    deltaY = ((Number)((kotlin.jvm.functions.Function0)vertical.a).invoke()).floatValue() - oldVertical.floatValue();
                } else {
                    deltaY = 0.0F;
                }

                // Runs only on movement. It refreshes the screen bounds of the nodes at delegate.n
                // and delegate.o, ignoring IllegalStateException so the later steps still run. It
                // then invalidates delegate.d and, for the node at the entry's virtual id, records
                // the providers in s_3 and t and calls r with its layout node.
                if(deltaX != 0.0F || deltaY != 0.0F) {
                    int virtualId = delegate.v(entry.d);
                    M0.o_2 focusedNode = (M0.o_2)delegate.o().b(delegate.n);
                    if(focusedNode != null) {
                        try {
                            s1.c_2 focusedInfo = delegate.p;
                            if(focusedInfo != null) {
                                Rect rect = delegate.f(focusedNode);
                                focusedInfo.a.setBoundsInScreen(rect);
                            }
                        } catch(IllegalStateException ignored) {
                        }
                    }

                    M0.o_2 hoveredNode = (M0.o_2)delegate.o().b(delegate.o);
                    if(hoveredNode != null) {
                        try {
                            s1.c_2 hoveredInfo = delegate.q;
                            if(hoveredInfo != null) {
                                Rect rect = delegate.f(hoveredNode);
                                hoveredInfo.a.setBoundsInScreen(rect);
                            }
                        } catch(IllegalStateException ignored) {
                        }
                    }

                    delegate.d.invalidate();
                    M0.o_2 scrolledNode = (M0.o_2)delegate.o().b(virtualId);
                    if(scrolledNode != null) {
                        n_2 semanticsNode = scrolledNode.a;
                        if(semanticsNode != null) {
                            J_2 layoutNode = semanticsNode.c;
                            if(layoutNode != null) {
                                if(horizontal != null) {
                                    delegate.s_3.h(virtualId, horizontal);
                                }

                                if(vertical != null) {
                                    delegate.t.h(virtualId, vertical);
                                }

                                delegate.r(layoutNode);
                            }
                        }
                    }
                }

                // Stored values are refreshed whether or not anything moved, so the next call
                // measures from here. Example: stored 10f and current 25f give deltaX 15f now, and
                // 0f next time if the value stays at 25f.
                if(horizontal != null) {
                    entry.f = (Float)((kotlin.jvm.functions.Function0)horizontal.a).invoke();
                }

                if(vertical != null) {
                    entry.g = (Float)((kotlin.jvm.functions.Function0)vertical.a).invoke();
                }

                return unit;
            }
            // Builds filesDir/datastore/<name>.preferences_pb from the application context; a name
            // of "settings" gives datastore/settings.preferences_pb. Only the null checks run
            // here, and no file is created.
            case 9: {
                Intrinsics.checkNotNullExpressionValue((Context)this.receiver, "applicationContext");
                G1.b_2 preferences = (G1.b_2)this.payload;
                Intrinsics.checkNotNullParameter(preferences.a_3, "name");
                String fileName = preferences.a_3.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(((Context)this.receiver).getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            }
            // Starts from the drag position in manager.g() and picks an offset from manager.j().b
            // according to the handle. It maps that offset through manager.b.q, keeps it within
            // the text length, and bounds the drag x between the left and right of the offset's
            // line.
            case 10: {
                J.J_2 manager = (J.J_2)this.receiver;
                long size = ((b1.l_2)((e0_2)this.payload).getValue()).a;
                m0.b_2 position = manager.g();
                long result;
                found: {
                    if(position != null) {
                        long dragPosition = position.a;
                        P0.h_2 text = null;
                        Y_2 state = manager.d;
                        if(state != null) {
                            text = state.a.a;
                        }

                        if(text != null && text.e.length() != 0) {
                            L handle = (L)manager.p.getValue();
                            int mapped;
                            if(handle == null) {
                                mapped = -1;
                            } else {
                                mapped = J.L.$SwitchMap$F$L[handle.ordinal()];
                            }

                            // mapped is -1 when no handle is set; any mapped value other than -1,
                            // 1, 2 or 3 throws NoWhenBranchMatchedException.
                            if(mapped != -1) {
                                long packed;
                                if(mapped != 1 && mapped != 2) {
                                    if(mapped != 3) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }

                                    long range = manager.j().b;
                                    // Example: b = 0x0000000500000009 yields offset 5 for mapped 1
                                    // or 2 and offset 9 for mapped 3.
                                    packed = range & 0xFFFFFFFFL;
                                } else {
                                    long range = manager.j().b;
                                    packed = range >> 32;
                                }

                                int offset = (int)packed;
                                Y_2 layoutState = manager.d;
                                if(layoutState != null) {
                                    A0_2 layoutResult = layoutState.d();
                                    if(layoutResult != null) {
                                        Y_2 textState = manager.d;
                                        if(textState != null) {
                                            P0.h_2 currentText = textState.a.a;
                                            if(currentText != null) {
                                                int transformed = V5.f.D(manager.b.q(offset), 0, currentText.e.length());
                                                float dragX = m0.b_2.d(layoutResult.d(dragPosition));
                                                M layout = layoutResult.a;
                                                int line = layout.e(transformed);
                                                q_2 paragraphs = layout.b;
                                                float lineLeft = layout.f(line);
                                                float lineRight = layout.g(line);
                                                float clampedX = V5.f.C(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // The point is kept when size is zero or the drag x
                                                // is at most half of size's high 32 bits from the
                                                // bounded x. A width of 40 allows a gap of 20. The y
                                                // is the line's vertical middle, so top 100 and
                                                // bottom 140 give 120.
                                                if(b1.l_2.a(size, 0L) || !(Math.abs(dragX - clampedX) > (int)(size >> 32) / 2)) {
                                                    float lineTop = paragraphs.d(line);
                                                    result = V5.f.i(clampedX, (paragraphs.b(line) - lineTop) / 2 + lineTop);
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // both coordinates NaN: unspecified position
                    result = 9205357640488583168L;
                }

                // Wraps either the computed point or the fallback reached by any failed check
                // above.
                return new m0.b_2(result);
            }
            // Looks up the payload's target through state.d().c. A non-NaN target is set as i on
            // the owner reached through state.m, with j set to 0, and then state.h(null) runs.
            // state.g(payload) runs in every case, NaN included.
            case 11: {
                K.p_2 state = (K.p_2)this.receiver;
                K.m_2 scope = state.m;
                float target = state.d().c(this.payload);
                if(!Float.isNaN(target)) {
                    K.p_2 owner = scope.a;
                    owner.i.h(target);
                    owner.j.h(0.0F);
                    state.h(null);
                }

                state.g(this.payload);
                return unit;
            }
            case 12: {
                return new V_2(W_2.Hidden, (b1.c_2)this.receiver, (u.j)this.payload);
            }
            // Reads the current U1.h_2 from the payload state and passes it, with false, to e on
            // the receiver's b().
            case 13: {
                ((P.e_2)this.receiver).b().e((U1.h_2)((e0_2)this.payload).getValue(), false);
                return unit;
            }
            // Only when sheetState.c.d accepts PartiallyExpanded does it hand a new B0_2 to z_2.t
            // with the payload scope. The method returns true either way, without waiting on that
            // work.
            case 14: {
                Boolean handled = Boolean.TRUE;
                Y1_2 sheetState = (Y1_2)this.receiver;
                if(((Boolean)sheetState.c.d.invoke(Z1_2.PartiallyExpanded)).booleanValue()) {
                    z_2.t((CoroutineScope)this.payload, null, new B0_2(sheetState, null, 5), 3);
                }

                return handled;
            }
            case 15: {
                ((h0_2)this.receiver).b.setValue(((b1.c_2)this.payload));
                return unit;
            }
            // Maps receiver.a.f() onto 0..1, with 0 at the closed offset and 1 at 0. Example: a
            // closed offset of -300 and a current value of -150 give (-150+300)/300 = 0.5. Values
            // beyond either end are held to the range.
            case 16: {
                float closedOffset = ((i0_2)this.payload).g();
                return V5.f.C((((h0_2)this.receiver).a.f() - closedOffset) / (0.0F - closedOffset), 0.0F, 1.0F);
            }
            // Same pattern as kind 14, checking Closed and handing S0_2 to z_2.t, and it also
            // returns true regardless.
            case 17: {
                Boolean handled = Boolean.TRUE;
                h0_2 drawerState = (h0_2)this.receiver;
                if(((Boolean)drawerState.a.d.invoke(R.i0_2.Closed)).booleanValue()) {
                    z_2.t((CoroutineScope)this.payload, null, new S0_2(drawerState, null, 1), 3);
                }

                return handled;
            }
            // Same steps as kind 11 on S.h_2: through state.n the owner gets j set to the target
            // and k set to 0, NaN skips that part, and state.g(payload) always runs.
            case 18: {
                S.h_2 state = (S.h_2)this.receiver;
                S.g_2 scope = state.n;
                float target = state.d().c(this.payload);
                if(!Float.isNaN(target)) {
                    S.h_2 owner = scope.a;
                    owner.j.h(target);
                    owner.k.h(0.0F);
                    state.h(null);
                }

                state.g(this.payload);
                return unit;
            }
            case 19: {
                ((U1.k_2)this.receiver).d((U1.h_2)this.payload);
                return unit;
            }
            case 20: {
                ((V1.m_2)this.receiver).f((U1.h_2)this.payload, false);
                return unit;
            }
            case 21: {
                return e5.b_2.d((e5.b_2)this.receiver, (V2.e_2)this.payload);
            }
            case 22: {
                ((k0.b_2)this.receiver).t.invoke((k0.c_2)this.payload);
                return unit;
            }
            case 23: {
                k5.c_2 cache = (k5.c_2)this.receiver;
                A.f key = (A.f)this.payload;
                // Computes cache.b from the key only while it is null, so later calls reuse the
                // first result; if a(key) returns null, the next call computes it again.
                if(cache.b == null) {
                    cache.b = cache.a(key);
                }

                return unit;
            }
            // Stores the payload's H0() result in the receiver's d field.
            case 24: {
                ((v_2)this.receiver).d = ((s_2)this.payload).H0();
                return unit;
            }
            case 25: {
                // Builds a message from the machine name, the Kotlin qualified name of the event's
                // class and the event's argument. String.valueOf turns a null name into "null",
                // and a class without a qualified name also prints "null".
                String machineName = String.valueOf(((C_2)this.receiver).a);
                t_2 event = (t_2)this.payload;
                return machineName + " queued event " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(event.a.getClass()).getQualifiedName() + " with argument " + event.b;
            }
            // Builds a message naming the machine and the qualified class name of the event it
            // ignored.
            case 26: {
                return ((ru.nsk.kstatemachine.statemachine.StateMachine)this.receiver) + " ignored " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(((t_2)this.payload).a.getClass()).getQualifiedName();
            }
            // Only builds the message text; this branch neither destroys the machine nor rethrows
            // the exception.
            case 27: {
                return "Fatal exception happened, " + ((ru.nsk.kstatemachine.statemachine.StateMachine)this.receiver) + " machine is in unpredictable state and will be destroyed: " + ((Exception)this.payload);
            }
            case 28: {
                ((h3.i_2)this.receiver).j(this.payload);
                return unit;
            }
            // Every kind outside 0–28 ends here, storing E0.f.i of the payload and C0.V_2.a into
            // the receiver's d.
            default: {
                ((v_2)this.receiver).d = E0.f.i((D_2)this.payload, C0.V_2.a);
                return unit;
            }
        }
    }
}
