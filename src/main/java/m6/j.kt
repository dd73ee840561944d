package m6

/** An error the master-password settings page shows in a dialog: its message ([e]) and title ([f]), string ids. */
class j(@JvmField val e: Int, @JvmField val f: Int)
