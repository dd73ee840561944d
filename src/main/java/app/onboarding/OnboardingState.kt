package app.onboarding

import ru.ralvitor.pass.R

/** The onboarding pager: the page shown (from 1) of pageCount. */
data class OnboardingState(@JvmField val page: Int, @JvmField val pageCount: Int = PAGES.size) {
    fun titleRes(): Int = PAGES[page - 1].first

    fun textRes(): Int = PAGES[page - 1].second

    companion object {
        /** Each page's title and text. */
        val PAGES: List<Pair<Int, Int>> = listOf(
            R.string.onboarding_title_passkeys to R.string.onboarding_text_passkeys,
            R.string.onboarding_title_token to R.string.onboarding_text_token,
            R.string.onboarding_title_password to R.string.onboarding_text_password,
        )
    }
}
