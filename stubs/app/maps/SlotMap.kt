/* Stand-in: Compose runtime's slot-table map under a renamed name (one Compose stand-in). */
package app.maps

class SlotMap
