/* Stand-in: a Compose foundation gesture state under its minified name (one Compose stand-in). */
package G

open class c_2
