package app.failures

/** What a failure of the token-interaction sheet carries about itself (see `app.errors.DetailedException`). */
interface MessageSupplier
