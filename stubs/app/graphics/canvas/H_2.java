/* Stand-in: Compose graphics' Shape under the name R8 merged it into (part of the one Compose stand-in); n0.H_2 is its supertype. */
package app.graphics.canvas;

public interface H_2 extends n0.H_2 {
}
