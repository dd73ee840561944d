/*
 * Wraps a Throwable as a result, keeping the error exactly as given.
 */
package app.result

class ErrorResult(val error: Throwable)
