package util;

import app.locks.RalvitorLog;

/** One of the names the transport logs under; RalvitorLog carries the level and the members. */
public abstract class CoreLog extends RalvitorLog {
}
