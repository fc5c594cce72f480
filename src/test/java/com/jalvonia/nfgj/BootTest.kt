/*
 * Checks that Robolectric creates the application class named in the manifest, and that this one
 * instance is what AppContextHolder and MyApplication.getAppContext() hand out. It also checks
 * that the app name string and the AppTheme style resolve from the app's resources.
 */
package com.jalvonia.nfgj

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextHolder

/** The manifest's application boots, and the app's resources and theme load. */
@RunWith(RobolectricTestRunner::class)
class BootTest {
    @Test
    fun applicationBootsFromTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertSame(app, AppContextHolder.application)
        assertSame(app, MyApplication.getAppContext())
        assertEquals("农服管家", app.getString(R.string.app_name))
        assertEquals(R.style.AppTheme, app.applicationInfo.theme)
    }
}
