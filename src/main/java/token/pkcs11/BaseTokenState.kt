/*
 * An empty abstract base type with no members or state of its own.
 */
package token.pkcs11

abstract class BaseTokenState
