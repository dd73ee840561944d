/* Stand-in: the Kotlin class reference reflection.ClassRefs under its other invented name; the members are there. */
package runtime;

public final class ClassRefs extends reflection.ClassRefs {
    private ClassRefs() {
        super(null);
    }
}
