/* Stand-in: a library's nested item (its library shows nowhere; only collectAll in app.util.AppUtilsKt uses it): an item with its children. */
package app.util

interface NestedItem {
    val children: List<NestedItem>
}
