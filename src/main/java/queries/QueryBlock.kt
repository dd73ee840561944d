package queries

/** The merged suspend lambda class under another name: its kind 14 reads the PIN tries left of the token with a serial. */
typealias QueryBlock = app.datastore.PasskeyTaskContinuation
