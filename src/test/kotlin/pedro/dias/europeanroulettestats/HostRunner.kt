package pedro.dias.europeanroulettestats

import android.os.Looper
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, doing what a device does and Robolectric 4.18.1 leaves off: it
 * starts the manifest's content providers (WorkManager's initialisation among them) before
 * Application.onCreate, and each test starts as a new process would, without the singletons that
 * an earlier test left in the shared sandbox.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        for ((name, field) in listOf("androidx.work.impl.WorkManagerImpl" to "sDefaultInstance",
                "pedro.dias.europeanroulettestats.database.AppDatabase" to "instance",
                "com.google.android.material.snackbar.SnackbarManager" to "snackbarManager")) {
            val singleton = sandbox.robolectricClassLoader.loadClass(name).getDeclaredField(field)
            singleton.isAccessible = true
            singleton.set(null, null)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** Runs the main looper until [done] holds, while background work (Room, coroutines) goes on. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
