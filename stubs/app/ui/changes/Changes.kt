/* Stand-in: Compose runtime's ChangeList, ComposerChangeListWriter and the movable content's node container under renamed names (one Compose stand-in): the recorder's change list and flag, and the entries kept per group key. */
package app.ui.changes

class ChangeList

class ChangeRecorder {
    @JvmField
    var changes = ChangeList()

    @JvmField
    var recording = true
}

class NodeContainer {
    @JvmField
    val entries = mutableMapOf<Int?, List<Any?>>()

    fun entriesFor(key: Int?): List<Any?> = entries[key] ?: emptyList()
}
