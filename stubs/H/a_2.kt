/* Stand-in: a Compose foundation enum under its minified name (one Compose stand-in); e is the value the code names. */
package H

enum class a_2 { e }
