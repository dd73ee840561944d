package app.locks;

/** One of the names the transport logs under; RalvitorLog carries the level and the members. */
public abstract class AppLog extends RalvitorLog {
}
