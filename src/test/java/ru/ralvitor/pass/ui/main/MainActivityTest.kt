package ru.ralvitor.pass.ui.main

import android.os.Looper
import android.view.View
import app.di.GlobalHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import nav.MainViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainActivity under the manifest's application, in a sandbox of its own (README, the app start). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.ralvitor.rtpcscbridge", "nav"])
class MainActivityTest {
    private val onboardingDone = MutableSharedFlow<Boolean>(replay = 1)

    @After
    fun stopKoin() {
        GlobalHolder.koin?.real?.close()
        GlobalHolder.koin = null
    }

    private fun start(): MainActivity {
        GlobalHolder.koin!!.real.loadModules(listOf(module { factory { MainViewModel(onboardingDone) } }), allowOverride = true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun splashStaysUntilTheStateIsSet() {
        val content = start().findViewById<View>(android.R.id.content)!!
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("draw held back", content.viewTreeObserver.dispatchOnPreDraw())
        onboardingDone.tryEmit(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("content drawn", content.viewTreeObserver.dispatchOnPreDraw())
    }
}
