/* Stand-in: Compose UI's stringResource under a renamed holder: the string from the composition's context (a.a_2.T, U). */
package resources;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return a.a_2.T(id, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, runtime.Composer composer) {
        return a.a_2.U(id, args, composer);
    }
}
