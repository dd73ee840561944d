package app.theme;

public interface TimedTransition extends BaseTransition {
    int frames();

    int rate();

    // Sum of both millisecond values, converted to nanoseconds.
    @Override
    default long durationOf(Frame param1, Frame param2, Frame param3) {
        int l = frames();
        // The sum is computed as int before widening. For example, frames 16 and rate 4 give
        // 20,000,000.
        return (rate() + l) * 1000000L;
    }
}
