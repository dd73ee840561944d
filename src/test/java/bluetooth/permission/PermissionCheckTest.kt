/*
 * Checks PermissionCheck used as a flow collector that polls for the Bluetooth connect permission.
 * Each emitted tick is checked, and the callback runs on the first tick after the grant. The scope
 * handed in is then cancelled, which is what ends the otherwise endless ticker.
 */
package bluetooth.permission

import android.Manifest
import android.app.Application
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionCheckTest {
    @Test
    fun runsTheCallbackOnceGrantedAndStops() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        var ticks = 0
        var runs = 0
        var ranAtTick = 0
        // Denied on the first two ticks, granted before the third.
        val ticker = flow {
            while (true) {
                if (++ticks == 3) shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
                emit(Unit)
            }
        }
        // PermissionCheck gets the inner coroutineScope as its scope, so cancelling it stops
        // collect and with it the launched job.
        val wait = launch { coroutineScope { ticker.collect(PermissionCheck(app, suspend { runs++; ranAtTick = ticks }, this, 6)) } }
        // join returns normally for a cancelled job, so the assertions run once the job has ended.
        wait.join()
        assertEquals(1, runs)
        assertEquals(3, ranAtTick)
        // The job ends cancelled rather than completed, because the stop comes from cancellation.
        assertTrue(wait.isCancelled)
    }
}
