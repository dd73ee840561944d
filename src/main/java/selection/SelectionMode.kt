package selection

/** How passkeys are picked on the main page. */
enum class SelectionMode { SINGLE, MULTIPLE }
