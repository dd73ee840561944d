package app.util

object BitFlags {
    /** Whether every bit of flag is set in value. */
    @JvmStatic
    fun has(value: Long, flag: Long): Boolean = value and flag == flag
}
