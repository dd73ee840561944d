/* Stand-in: Compose's composition-local map under a renamed name (U.q0_2 is its subtype). */
package runtime;

public class SlotTable {
}
