package logging;

import app.locks.RalvitorLog;

/** One of the names the transport logs under; RalvitorLog carries the level and the members. */
public abstract class LogUtils extends RalvitorLog {
    /** Logs at info level; the message is built only when that level is logged. */
    public static void logLazy(String tag, app.locks.MessageSupplier messageSupplier) {
        info(tag, messageSupplier);
    }
}
