package pedro.dias.europeanroulettestats

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import pedro.dias.europeanroulettestats.database.NextNumbers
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

/** Runs [block] off the main thread, as the app's DAO calls run, and waits for its result. */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** The 37 next-number counts of [row], c0 first. */
fun nextNumberCounts(row: NextNumbers) = listOf(row.c0, row.c1, row.c2, row.c3, row.c4, row.c5, row.c6, row.c7, row.c8,
    row.c9, row.c10, row.c11, row.c12, row.c13, row.c14, row.c15, row.c16, row.c17, row.c18, row.c19, row.c20, row.c21,
    row.c22, row.c23, row.c24, row.c25, row.c26, row.c27, row.c28, row.c29, row.c30, row.c31, row.c32, row.c33, row.c34,
    row.c35, row.c36).map { it!! }
