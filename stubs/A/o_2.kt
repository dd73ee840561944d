/* Stand-in: Compose foundation's bring-into-view request under its minified name (one Compose stand-in): the bounds to show, or null. */
package A

interface o_2 : Function0<Any?>
