/* Stand-in: a state store under a renamed name, only handed to app.actions.SelectorAction (kind 5) in app.vibration.VibrationAction; nothing shows its members. */
package app.state

interface StateStore
