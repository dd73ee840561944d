package state

interface SessionState
