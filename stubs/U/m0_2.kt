/* Stand-in: Compose's MutableState with its value property under its minified name (one Compose stand-in). */
package U

interface m0_2<T> {
    var value: T
}
