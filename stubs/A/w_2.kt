/* Stand-in: a Compose holder of an Animatable under its minified name (one Compose stand-in): c the animatable. */
package A

class w_2 {
    @JvmField val c: u.c_2 = u.c_2(1.0f)
}
