package roomdb;

/** Room's RoomDatabase under a renamed name: X1.t_2 carries the members (see there). */
public abstract class Dispatcher extends X1.t_2 {
}
