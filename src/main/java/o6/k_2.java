package o6;

/**
 * A callback that receives one result (MultiHandler hands it to the function its state holds).
 */
public interface k_2 {
    void a(Object result);
}
