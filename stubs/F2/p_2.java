package F2;

/** kotlin.Unit under the minified name F2.p_2 (Kotlin stdlib stand-ins hand on to the real kotlin-stdlib). */
public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
