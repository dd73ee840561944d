package ticker

import app.locks.TickerConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A flow that emits Unit after the config's delay, then once per period, while collected. */
class SharedTicker(config: TickerConfig) : Flow<Unit> by flow({
    delay(config.delayMillis)
    while (true) {
        emit(Unit)
        delay(config.periodMillis)
    }
})
