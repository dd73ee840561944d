/*
 * Frame-transition contract whose default select passes the long that durationOf computes for
 * three frames straight into resolve, along with the same frames.
 */
package app.theme;

public interface Transition {
    default Frame select(Frame param1, Frame param2, Frame param3) {
        return this.resolve(this.durationOf(param1, param2, param3), param1, param2, param3);
    }

    boolean isReady();

    long durationOf(Frame param1, Frame param2, Frame param3);

    Frame applyFrame(long param1, Frame param2, Frame param3, Frame param4);

    Frame resolve(long param1, Frame param2, Frame param3, Frame param4);
}
