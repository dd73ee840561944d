// Stand-in names: DataStore's internal State (with its version) and Data, as R8 left them in a merged lambda;
// they point at the real datastore-core types, which the library hands over.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

internal typealias VersionedState = androidx.datastore.core.State<*>
internal typealias DataState = androidx.datastore.core.Data<*>
