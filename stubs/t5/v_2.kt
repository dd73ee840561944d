// Stand-in: a kstatemachine type under its minified name (see N.kt) that only the frame app.coroutines.StateContinuation
// names, as a field nothing sets; nothing shows which type it is, so it is empty.
package t5

interface v_2
