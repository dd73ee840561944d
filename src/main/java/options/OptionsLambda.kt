package options

/**
 * Merged navOptions blocks; kind selects the body. Kind 6 (the way to "onboarding") keeps navigation's default
 * options: its body is lost and nothing in the tree shows one.
 */
class OptionsLambda(val kind: Int) : functions.Callback {
    override fun invoke(builder: Any?): Any = Unit
}
