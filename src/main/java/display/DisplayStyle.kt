package display

/** How the main page lays out passkeys. */
enum class DisplayStyle { LIST, GRID }
