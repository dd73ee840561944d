/*
 * Seven Function2 instances share one invoke that switches on index and draws one piece of the
 * passkey screen with the composer passed as the first argument. The pieces are two texts from
 * resource ids, a sample passkey row, a sample passkey card, and search, clear and delete icons.
 * Each branch opens with the same check on the second argument and composer.z(), and each returns
 * Unit.
 */
package app.passkeys;

import R.n0_2;

import R.p2_2;

import U.Z_2;

import app.password.ComposeUtils;

import app.ui.PreviewLambdas;

import java.util.ArrayList;

public final class PasskeyIcons implements kotlin.jvm.functions.Function2 {
    public static final PasskeyIcons titlePreview = new PasskeyIcons(0);
    public static final PasskeyIcons githubCardPreview = new PasskeyIcons(1);
    public static final PasskeyIcons searchIcon = new PasskeyIcons(2);
    public static final PasskeyIcons subtitlePreview = new PasskeyIcons(3);
    public static final PasskeyIcons githubCardDefault = new PasskeyIcons(4);
    public static final PasskeyIcons clearIcon = new PasskeyIcons(5);
    public static final PasskeyIcons deleteIcon = new PasskeyIcons(6);
    /**
     * Picks the branch in invoke: 0 and 3 draw text, 1 a PasskeyRow, 4 a PasskeyCard, 2 the search
     * icon and 5 the clear icon, while 6 and any other value reach the default branch and draw the
     * delete icon.
     */
    public final int index;

    public PasskeyIcons(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.index;
        Z_2 empty = U.l_2.a;
        kotlin.Unit unit = F2.p_2.a;
        switch (index) {
            case 0: {
                U.r_2 composer = (U.r_2) object;
                // When the low two bits of the second argument equal 2 and composer.z() returns
                // true, only composer.Q() is called and nothing is drawn; every branch uses this
                // same test.
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // Only the text from a.a_2.T with its resource id and the composer vary; the
                    // other arguments are zeros, nulls and false, the same as in case 3.
                    p2_2.b(a.a_2.T(2131689724, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                U.r_2 composer = (U.r_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // Sample passkey with a fixed domain and user name, an empty rawId and a null
                    // action.
                    Passkey passkey = new Passkey("github.com", "Doe", new byte[0], null, true, 24);
                    composer.V(-985935051);
                    // composer.K() is compared with the U.l_2.a object: on a match a new
                    // PreviewLambdas(19) is created and handed to g0, otherwise the returned
                    // object is cast and used as the callback. The V and p(false) calls enclose
                    // this step.
                    Object object3 = composer.K();
                    if (object3 == empty) {
                        object3 = new PreviewLambdas(19);
                        composer.g0(object3);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) object3;
                    composer.p(false);
                    ComposeUtils.PasskeyRow(passkey, callback, composer, 48);
                }
                return unit;
            }
            case 2: {
                U.r_2 composer = (U.r_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // The vector is kept in the static X2.a_2.c. The path is built only while that
                    // field is null, and the built vector is stored back so later calls go
                    // straight to drawing.
                    s0.f vector = X2.a_2.c;
                    if (vector == null) {
                        s0.e_2 imageVectorBuilder = new s0.e_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = s0.H_2.a;
                        app.graphics.canvas.J_2 solidColor = new app.graphics.canvas.J_2(n0.q_2.b);
                        // Two subpaths are collected in pathBuilder.d, each ended by a(); some
                        // curve segments are added straight to that list as s0.l_2 nodes instead
                        // of through builder methods.
                        s0.g_2 pathBuilder = new s0.g_2();
                        pathBuilder.f(15.5f, 14.0f);
                        pathBuilder.c(-0.79f);
                        pathBuilder.e(-0.28f, -0.27f);
                        pathBuilder.d.add(new s0.l_2(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f));
                        pathBuilder.d.add(new s0.l_2(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f));
                        pathBuilder.g(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder.g(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder.b(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder.e(0.27f, 0.28f);
                        pathBuilder.i(0.79f);
                        pathBuilder.e(5.0f, 4.99f);
                        pathBuilder.d(20.49f, 19.0f);
                        pathBuilder.e(-4.99f, -5.0f);
                        pathBuilder.a();
                        pathBuilder.f(9.5f, 14.0f);
                        pathBuilder.d.add(new s0.l_2(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
                        pathBuilder.g(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder.g(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder.g(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder.a();
                        // The node list and the solid color are added to the image builder before
                        // b() produces the vector.
                        s0.e_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
                        vector = imageVectorBuilder.b();
                        X2.a_2.c = vector;
                    }
                    n0_2.b(vector, "Search bar icon", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 3: {
                U.r_2 composer = (U.r_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    p2_2.b(a.a_2.T(2131689783, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                U.r_2 composer = (U.r_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // The card sample differs from the row sample only in its boolean and last
                    // number, and it uses PreviewLambdas(20) as its callback.
                    Passkey passkey = new Passkey("github.com", "Doe", new byte[0], null, false, 56);
                    composer.V(-1796059154);
                    Object object4 = composer.K();
                    if (object4 == empty) {
                        object4 = new PreviewLambdas(20);
                        composer.g0(object4);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) object4;
                    composer.p(false);
                    ComposeUtils.PasskeyCard(passkey, callback, composer, 48);
                }
                return unit;
            }
            case 5: {
                U.r_2 composer = (U.r_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // Built lazily in the same way as the search icon but cached in the static
                    // w0.c_2.d; this path is a single closed outline made only of straight
                    // segments.
                    s0.f vector = w0.c_2.d;
                    if (vector == null) {
                        s0.e_2 imageVectorBuilder = new s0.e_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = s0.H_2.a;
                        app.graphics.canvas.J_2 solidColor = new app.graphics.canvas.J_2(n0.q_2.b);
                        s0.g_2 pathBuilder = new s0.g_2();
                        pathBuilder.f(19.0f, 6.41f);
                        pathBuilder.d(17.59f, 5.0f);
                        pathBuilder.d(12.0f, 10.59f);
                        pathBuilder.d(6.41f, 5.0f);
                        pathBuilder.d(5.0f, 6.41f);
                        pathBuilder.d(10.59f, 12.0f);
                        pathBuilder.d(5.0f, 17.59f);
                        pathBuilder.d(6.41f, 19.0f);
                        pathBuilder.d(12.0f, 13.41f);
                        pathBuilder.d(17.59f, 19.0f);
                        pathBuilder.d(19.0f, 17.59f);
                        pathBuilder.d(13.41f, 12.0f);
                        pathBuilder.a();
                        ArrayList nodes = pathBuilder.d;
                        s0.e_2.a(imageVectorBuilder, nodes, solidColor);
                        vector = imageVectorBuilder.b();
                        w0.c_2.d = vector;
                    }
                    n0_2.b(vector, "Clear items", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            default: {
                U.r_2 composer = (U.r_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    // The delete icon's vector comes ready-made from V5.g_2.B() rather than being
                    // built in this class.
                    n0_2.b(V5.g_2.B(), "Delete items", null, 0L, composer, 48, 12);
                }
                return unit;
            }
        }
    }
}
