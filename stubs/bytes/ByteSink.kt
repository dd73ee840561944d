/* Stand-in: a library's byte sink under a renamed name (its library shows nowhere): what the code writes bytes to. */
package bytes

interface ByteSink {
    fun writeByte(b: Byte)
}
