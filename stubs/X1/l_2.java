/* Stand-in: Room's InvalidationTracker observer wrapper under its minified name (nothing registers one here). */
package X1;

public final class l_2 {
}
