package app.actions

import app.state.StateStore

/** A merged action lambda: VibrationAction kind 3 hands kind 5 with its store to the main page's Koin parameters. */
class SelectorAction(@JvmField val kind: Int, @JvmField val store: StateStore)
