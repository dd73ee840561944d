/*
 * Runs one deferred action picked by kind. Kinds 0 and 1 both ask the target PasskeyViewModel to
 * navigate BACK, and InteractionExceptionHandler stores these as the view model's launcherState.
 * Any other kind treats the target as a p0_2 and returns its entries keyed into an E_2, wrapped in
 * a W.a_2.
 */
package app.interaction;

import U.U_2;
import U.V_2;
import U.p0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r.E_2;
import r.J_2;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ExitTarget exit = ExitTarget.BACK;
        Object target = this.target;

        switch (kind) {
            case 0: {
                PasskeyViewModel obj5 = (PasskeyViewModel) target;
                obj5.navigate(exit);
                return unit;
            }
            case 1: {
                PasskeyViewModel passkeyViewModel = (PasskeyViewModel) target;
                passkeyViewModel.navigate(exit);
                return unit;
            }
            default: {
                // Groups the entries by key (and optional data) into a multi-value map.
                p0_2 entryList = (p0_2) target;
                ArrayList valuesList = entryList.a;
                int oldSize = valuesList.size();
                // The list size is used as the map's starting capacity.
                E_2 resultMap = new E_2(oldSize);

                int newSize = valuesList.size();
                for (int i = 0; i < newSize; i++) {
                    V_2 entry = (V_2) valuesList.get(i);
                    Object valObj = entry;
                    Object currentVal = entry.b;
                    int secondKey = entry.a;
                    Object mapKey;
                    // An entry with a non-null b is keyed by the pair (a, b); otherwise it is
                    // keyed by the boxed a alone. For example, entries (5, null) and (5, "x") end
                    // up under different keys.
                    if (currentVal != null) {
                        mapKey = new U_2(secondKey, entry.b);
                    } else {
                        mapKey = secondKey;
                    }
                    // A negative result from f means the key is absent, and its bitwise complement
                    // is the slot where the key and value are written into arrays b and c.
                    int insertPoint = resultMap.f(mapKey);
                    boolean isNew = insertPoint < 0;
                    Object returnedSlot;
                    if (isNew) {
                        returnedSlot = null;
                    } else {
                        returnedSlot = resultMap.c[insertPoint];
                    }

                    // The first entry for a key is stored as it is. The second replaces it with a
                    // new r.z_2 holding both, and each later one is added to that r.z_2. For
                    // example, three entries keyed 5 yield one r.z_2 with all three.
                    if (returnedSlot != null) {
                        if (returnedSlot instanceof r.z_2) {
                            r.z_2 collector = (r.z_2) returnedSlot;
                            collector.a(valObj);
                            valObj = collector;
                        } else {
                            Object[] emptyObjects = J_2.a;
                            r.z_2 combined = new r.z_2(2);
                            combined.a(returnedSlot);
                            combined.a(valObj);
                            valObj = combined;
                        }
                    }
                    if (isNew) {
                        int insertPoint2 = ~insertPoint;
                        resultMap.b[insertPoint2] = mapKey;
                        resultMap.c[insertPoint2] = valObj;
                    } else {
                        resultMap.c[insertPoint] = valObj;
                    }
                }
                return new W.a_2(resultMap);
            }
        }
    }
}
