/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.main;

/** The low-level PKCS#11 library a module runs on; here only the software token implements it. */
public interface IPkcs11Api {
}
