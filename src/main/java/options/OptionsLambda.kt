package options

/**
 * Merged navOptions blocks; kind selects the body. Kind 11 (onboarding's way to "createMasterPassword") pops up to
 * "onboarding" inclusive, so Back from there does not return into onboarding. Kind 6 (the way to "onboarding") keeps
 * navigation's default options: its body is lost and nothing in the tree shows one.
 */
class OptionsLambda(val kind: Int) : functions.Callback {
    override fun invoke(builder: Any?): Any {
        if (kind == 11) {
            val options = builder as U1.D_2
            // The destination's id, as navigation derives it from the route (U1.t_2.id).
            options.d = "onboarding".hashCode()
            options.f = true
        }
        return Unit
    }
}
