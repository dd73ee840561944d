/* Stand-in: Compose UI's VelocityTracker and VelocityTracker1D under renamed names (one Compose stand-in): each axis keeps its last 20 samples in a ring. */
package velocity

class MotionAxis {
    val samples = arrayOfNulls<Pair<Long, Float>>(20)
    var index = 0

    fun addPoint(time: Long, value: Float) {
        index = (index + 1) % samples.size
        samples[index] = time to value
    }
}

class MotionTracker {
    val xAxis = MotionAxis()
    val yAxis = MotionAxis()
    var lastTime = 0L
}
