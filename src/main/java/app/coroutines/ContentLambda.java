/*
 * A two-argument callback that passes the U.r_2 composer it receives, along with a stored target
 * and content, to one of five calls chosen by kind. Kinds 0 to 3 call fixed static helpers, among
 * them TextFieldSupport.content and ComposeUtils.ClickableBox. Any other kind calls a() on the
 * target itself. The second argument is only unboxed.
 */
package app.coroutines;

import app.password.ComposeUtils;

public final class ContentLambda extends V2.l_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final int changedBits;
    public ContentLambda(int changedBits, int kind, Object target, Object content) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        U.r_2 composer = (U.r_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // Each branch ORs 1 into changedBits and passes the result through U.z_2.C, so
                // callees get that derived value rather than the stored bits; a changedBits of 4,
                // for instance, enters U.z_2.C as 5.
                TextFieldSupport.content((J.J_2) this.target, (c0.d_2) content, composer, U.z_2.C(this.changedBits | 1));
                return F2.p_2.a;
            case 1:
                int flags = U.z_2.C(changedBits | 1);
                R.a1_2.a((R.h0_2) this.target, (c0.d_2) content, composer, flags);
                return F2.p_2.a;
            case 2:
                X2.a_2.e((d0.c_2) this.target, (c0.d_2) content, composer, U.z_2.C(changedBits | 1));
                return F2.p_2.a;
            case 3:
                ComposeUtils.ClickableBox((g0.p_2) this.target, (kotlin.jvm.functions.Function2) content, composer, U.z_2.C(changedBits | 1));
                return F2.p_2.a;
            default:
                u.q0_2 receiver = (u.q0_2) this.target;
                int i = U.z_2.C(changedBits | 1);
                receiver.a(content, composer, i);
                return F2.p_2.a;
        }

    }
}
