package app.interaction.host

import app.interaction.InteractionArguments

/** What opens the token-interaction sheet: its callback takes the sheet's arguments. */
class InteractionHost(@JvmField val callback: (InteractionArguments) -> Unit)
