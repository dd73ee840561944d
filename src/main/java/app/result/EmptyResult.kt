/*
 * One shared instance with no state, for a result carrying nothing.
 */
package app.result

object EmptyResult
