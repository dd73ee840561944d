/* Stand-in: BouncyCastle's use of the JDK's SecureRandom under a renamed name: the real class. */
package random

typealias RandomSource = java.security.SecureRandom
