/* Stand-in: Compose's composer's slot-to-group map under a renamed name (the stand-in composer keeps no slot table). */
package app.maps;

public class SlotMap {
}
