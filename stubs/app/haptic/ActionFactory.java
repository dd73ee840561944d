/* Stand-in: Koin's parametersOf under a renamed holder: the parameters a view model is built with. */
package app.haptic;

public final class ActionFactory {
    private ActionFactory() {
    }

    public static org.koin.core.parameter.ParametersHolder create(Object... values) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
    }
}
