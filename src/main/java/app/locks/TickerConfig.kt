package app.locks

/** When a ticker first fires and how often after that. */
data class TickerConfig(val delayMillis: Long, val periodMillis: Long)
