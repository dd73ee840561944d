package state

/** A state of the token session as a state filter (app.support.ComposeUtils.accepts) looks at it. */
interface SessionState : graph.GraphElement
