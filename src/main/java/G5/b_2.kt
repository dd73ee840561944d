package G5

/** A Room query of the app under its minified name: a block run on a database connection. */
interface b_2 : (g2.a_2) -> Any?
