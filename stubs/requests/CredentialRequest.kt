/* Stand-in: androidx.credentials' CreateCredentialRequest under a renamed name: the real one (AAR), as its parsers hand it back. */
package requests

typealias CredentialRequest = androidx.credentials.CreateCredentialRequest
