/*
 * Checks SocketsStorage per key: open gives key 7 a non-negative socket and refuses a second open,
 * while a key never opened, or one closed, reads as -1.
 */
package ru.ralvitor.rtpcscbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.ralvitor.rttransport.RtCore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketsStorageTest {
    @Test
    public void eachScopeGetsOneConnectedSocketUntilClosed() {
        assertTrue(SocketsStorage.open(7L));
        assertTrue(SocketsStorage.getSocket(7L) >= 0);
        assertFalse(SocketsStorage.open(7L));
        assertEquals(-1, SocketsStorage.getSocket(8L));
        SocketsStorage.close(7L);
        assertEquals(-1, SocketsStorage.getSocket(7L));
        // The core is closed here since this test has no tearDown.
        RtCore.getInstance().close(RuntimeEnvironment.getApplication());
    }
}
