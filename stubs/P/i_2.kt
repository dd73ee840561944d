/* The R8-merged collector bluetooth.permission.PermissionCheck under its minified name: the same class. */
package P

typealias i_2 = bluetooth.permission.PermissionCheck
