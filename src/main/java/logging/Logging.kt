package logging

import app.locks.RalvitorLog

/** Kotlin's names for RalvitorLog: the level test and info logging with a lazy message. */
fun isLoggable(level: Int): Boolean = RalvitorLog.isLoggable(level)

fun logInfo(tag: String?, message: () -> String) = RalvitorLog.info(tag) { message() }
