/* Stand-in: kstatemachine's EventAndArgument (a the event, b the argument; the real class is final) under its minified name (kstatemachine, see N.kt). */
package t5;

public class t_2 {
    public final Object a;
    public final Object b;

    public t_2(Object event, Object argument) {
        this.a = event;
        this.b = argument;
    }
}
