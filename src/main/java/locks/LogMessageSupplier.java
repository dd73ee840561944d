package locks;

import app.locks.MessageSupplier;

/** One of the names the transport's lazy log texts go under; RalvitorLog takes them as MessageSupplier. */
public interface LogMessageSupplier extends MessageSupplier {
}
