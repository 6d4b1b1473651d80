/*
 * Drives the whole app under HostRunner, one scenario per test. start() builds MyActivity and
 * waits for the main screen, and some tests first store numbers through Repository with play. Each
 * test then taps views, menu items and dialog buttons, and checks the DAO, the navigation
 * destination, toasts, snackbars or charts. Seeding and database reads run on Dispatchers.IO
 * through io, while idleUntil pumps the main looper so LiveData, navigation and posted UI work can
 * finish.
 */
package pedro.dias.europeanroulettestats

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.android.billingclient.api.BillingClient
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.RadarChart
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pedro.dias.europeanroulettestats.database.AppDatabase
import pedro.dias.europeanroulettestats.repository.Repository
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups
import pedro.dias.europeanroulettestats.work.UserNotificationWorker
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

/** One test a job of the app, each from its start: the host starts the app, the test uses it. */
@RunWith(HostRunner::class)
class JobsTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on each use; HostRunner clears the database singleton before every test, so each
     * test gets its own instance.
     */
    private val dao get() = AppDatabase.getDatabase(app).statsDao
    private lateinit var activity: MyActivity

    /**
     * Sets the purchase answer back to nothing bought, so a purchase made in one test does not
     * carry into the next.
     */
    @After
    fun unpaidStore() = BillingClient.setNextPurchaseAnswer(BillingClient.PurchaseAnswer.NOTHING_BOUGHT)

    private fun start(): MyActivity {
        // setup() takes the activity through create, start and resume, and the wait then covers
        // the main fragment's views being inflated.
        activity = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        idleUntil { activity.findViewById<View>(R.id.emptyTextView) != null }
        return activity
    }

    /**
     * Stores the numbers one at a time, in the order given and off the main thread, through
     * Repository.addNewNumber.
     */
    private fun play(vararg numbers: Int) = io { numbers.forEach { Repository(dao).addNewNumber(it) } }

    private fun numbers() = io { dao.getAllNumbers() }

    /**
     * The 37 counts of the next-number row of number, where index i is the count for i.
     */
    private fun row(number: Int): List<Int> = nextNumberCounts(io { dao.findNextNumber(number) })

    /**
     * Expected row in the form row returns: index i sums the counts of the pairs whose first value
     * is i, so links(3 to 1) has 1 at index 3 and 0 elsewhere, and links() is all zeros.
     */
    private fun links(vararg pairs: Pair<Int, Int>) = List(37) { i -> pairs.filter { it.first == i }.sumOf { it.second } }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Fires the drawer item's action as a tap would, without opening the drawer.
     */
    private fun menu(id: Int) = view<NavigationView>(R.id.navView).menu.performIdentifierAction(id, 0)

    private fun dialogButton(which: Int) {
        // Clicks the newest dialog's button, then idles the looper so work the click posts has run
        // before the test checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun textView(v: View): TextView =
        if (v is TextView) v else (0 until (v as ViewGroup).childCount).map { textView(v.getChildAt(it)) }.first()

    private fun snackbar() =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Picks a drawer item that asks for a file through a chooser; checks the request and gives it back. */
    private fun fileRequest(item: Int, requestCode: Int, action: String): Intent {
        menu(item)
        // The chooser is started for a result, and its request code and the action of the intent
        // it wraps tell which file request it is.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, request.requestCode)
        assertEquals(action, request.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        return request.intent
    }

    /**
     * Answers that request with RESULT_OK and a file URI, as a picked file would come back.
     */
    private fun answer(request: Intent, file: File) =
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun listTexts(id: Int): List<String> {
        val list = view<RecyclerView>(id)
        // Waits for items, laid-out children and no pending layout, so the children read are bound
        // to the current data.
        idleUntil { list.adapter!!.itemCount > 0 && list.childCount > 0 && !list.isLayoutRequested }
        // One string per visible child, its texts joined with spaces, such as "5 2 hits".
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Start-up creates the reminder channel, enqueues the unique reminder work, fills the drawer
     * with four items, shows the main fragment titled with the app name and records
     * removeAdsAvailable as false.
     */
    @Test
    fun startCreatesChannelEnqueuesReminderWiresDrawerAndRestoresPurchases() {
        start()
        val manager = app.getSystemService(NotificationManager::class.java)
        idleUntil { manager.getNotificationChannel("channelEuropeanRouletteStatsReminder") != null }
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UserNotificationWorker")
        // The work query is a future, so the test idles until it is done and then expects exactly
        // one unique work entry.
        idleUntil { work.isDone && work.get().size == 1 }
        assertEquals(WorkInfo.State.ENQUEUED, work.get()[0].state)
        val items = view<NavigationView>(R.id.navView).menu
        listOf(R.id.addFromFileMenu, R.id.writeToFileMenu, R.id.deleteDatabaseMenu, R.id.removeAdsMenu)
            .forEach { assertNotNull(items.findItem(it)) }
        assertEquals(R.id.fragmentMain, destination())
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title.toString())
        val prefs = app.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE)
        // Waits for the key to be written before reading it; the default of true would otherwise
        // hide a missing write.
        idleUntil { prefs.contains("removeAdsAvailable") }
        assertEquals(false, prefs.getBoolean("removeAdsAvailable", true))
    }

    /**
     * With nothing stored the empty text shows and the tutorial is built with six tips in a fixed
     * order; a second activity on the same app does not show it again.
     */
    @Test
    fun emptyMainScreenShowsEmptyTextAndSetsUpTheTutorialOnce() {
        start()
        idleUntil { view<View>(R.id.emptyTextView).visibility == View.VISIBLE }
        val tutorial = d.d.a.a.a.i.getLastStarted()
        assertEquals(listOf(R.string.addNumber, R.string.addFromFile, R.string.deleteDatabase,
            R.string.removeAdsTextButton, R.string.lastNumbers, R.string.graphs).map { app.getString(it) },
            tutorial.tips.map { it.title })
        assertTrue(tutorial.wasShown())
        Robolectric.buildActivity(MyActivity::class.java).setup()
        assertTrue(!d.d.a.a.a.i.getLastStarted().wasShown())
    }

    /**
     * The add card leads to the grid; tapping a number stores it, vibrates, shows a snackbar and
     * returns to the main screen.
     */
    @Test
    fun addNumberCardOpensTheGridWhoseTapStoresVibratesAndReturns() {
        start()
        view<View>(R.id.cardAddNumber).performClick()
        idleUntil { destination() == R.id.fragmentAddNumber }
        val grid = view<RecyclerView>(R.id.gridNumbers)
        // More than ten children must be laid out so that position 7 has a view holder to click.
        idleUntil { grid.childCount > 10 }
        assertEquals(37, grid.adapter!!.itemCount)
        val spans = (grid.layoutManager as GridLayoutManager).spanSizeLookup
        // Position 0 spans 3 while position 1 spans 1.
        assertEquals(listOf(3, 1), listOf(spans.getSpanSize(0), spans.getSpanSize(1)))
        grid.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        idleUntil { destination() == R.id.fragmentMain }
        assertEquals(listOf(7), numbers())
        // Vibration pattern with no delay and then 200 ms on.
        assertEquals(listOf(0L, 200L), shadowOf(app.getSystemService(Vibrator::class.java)).pattern.toList())
        assertEquals("Number added: 7", snackbar())
    }

    /**
     * Four plays, 5, 0, 17 and 5, so each game is worth 25 points in the percentage charts.
     */
    @Test
    fun mainScreenShowsStatisticsOfWhatIsStored() {
        play(5, 0, 17, 5)
        start()
        idleUntil { view<TextView>(R.id.statusText).text == "4" }
        // Newest first: the last 5, then 17, 0 and the first 5.
        assertEquals(listOf("5", "17", "0", "5"), listTexts(R.id.lastNumbers))
        val list = view<RecyclerView>(R.id.lastNumbers)
        assertEquals(listOf(Color.RED, Color.BLACK, Color.GREEN), (0..2).map { textView(list.getChildAt(it)).currentTextColor })
        fun pie(id: Int) = view<PieChart>(id).data.dataSet.entries.map { it.value }
        idleUntil { view<PieChart>(R.id.oddEvenChart).data != null }
        assertEquals(listOf(75f, 25f, 0f), pie(R.id.oddEvenChart))
        // 5 played twice gives 50, while 17 and 0 give 25 each.
        assertEquals(listOf(50f, 25f, 25f), pie(R.id.blackRedChart))
        assertEquals(listOf(75f, 25f, 0f), pie(R.id.oneToEightheenChart))
        fun bars(id: Int) = (view<HorizontalBarChart>(id).data.dataSets[0] as d.a.a.a.d.b_2).entries.map { it.y }
        // 5 twice falls in the first dozen for 50 and 17 in the second for 25; nothing reached the
        // third, and 0 is in no dozen.
        assertEquals(listOf(50f, 25f, 0f), bars(R.id.dozensChart))
        // 5 and 17 sit in the same column, so all three of their games land in one bar at 75.
        assertEquals(listOf(0f, 75f, 0f), bars(R.id.linesChart))
        val wheel = RouletteNumberGroups.INSTANCE.wheelOrder
        idleUntil { view<RadarChart>(R.id.rouletteChart).data != null }
        val (hits, prediction) = view<RadarChart>(R.id.rouletteChart).data.dataSets.map { set ->
            (set as d.a.a.a.d.q).entries.map { it.value } }
        // Radar values run in wheel order: 5 hit twice, 0 and 17 once, every other pocket 0.
        assertEquals(wheel.map { mapOf(5 to 2f, 0 to 1f, 17 to 1f)[it] ?: 0f }, hits)
        assertEquals(wheel.map { if (it == 0) 0.04f else 0f }, prediction)
        assertEquals("5 2 hits", listTexts(R.id.recyclerMostHit)[0])
        // The last number is 5, and after the earlier 5 came 0 once, so 0 heads the next-number
        // list with 1 hit.
        assertEquals("0 1 hits", listTexts(R.id.recyclerNextNumber)[0])
    }

    /**
     * On the middle entry, blank, 37 and -3 are each rejected with the number-format toast and
     * change nothing; 20 then replaces 17 along with its links and counts.
     */
    @Test
    fun editingANumberMovesItsStatsAndLinksAndRejectsBadInput() {
        play(5, 17, 3)
        start()
        listTexts(R.id.lastNumbers)
        val list = view<RecyclerView>(R.id.lastNumbers)
        for (bad in listOf("", "37", "-3")) {
            // Children run newest first, 3, 17, 5, so child 1 is 17.
            list.getChildAt(1).performClick()
            ShadowAlertDialog.getLatestAlertDialog().findViewById<EditText>(R.id.newNumber).setText(bad)
            dialogButton(DialogInterface.BUTTON_POSITIVE)
            assertEquals(app.getString(R.string.erroFormatoNumberosFile), toast())
        }
        assertEquals(listOf(5, 17, 3), numbers())
        list.getChildAt(1).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<EditText>(R.id.newNumber).setText("20")
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // After the edit, 20 follows 5 and is followed by 3, 17 keeps no links, and its count
        // moves to 20.
        idleUntil { numbers() == listOf(5, 20, 3) && row(20) == links(3 to 1) }
        assertEquals(links(20 to 1), row(5))
        assertEquals(links(), row(17))
        assertEquals(listOf(0, 1), io { listOf(dao.getCaseCount("SEVENTEEN"), dao.getCaseCount("TWENTY")) })
    }

    /**
     * Removing 17 from 5, 17, 3 leaves 5 linked straight to 3, one game fewer and no count for 17.
     */
    @Test
    fun longPressRemovesANumberWithItsStatsAndLinks() {
        play(5, 17, 3)
        start()
        listTexts(R.id.lastNumbers)
        view<RecyclerView>(R.id.lastNumbers).getChildAt(1).performLongClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        idleUntil { numbers() == listOf(5, 3) && io { dao.getCaseCount("gamenum") } == 2 }
        assertEquals(links(3 to 1), row(5))
        assertEquals(links(), row(17))
        assertEquals(0, io { dao.getCaseCount("SEVENTEEN") })
        idleUntil { listTexts(R.id.lastNumbers) == listOf("3", "5") }
    }

    /**
     * Once confirmed, the delete menu empties the played numbers and zeroes the next-number rows
     * and case counts, then shows the empty text.
     */
    @Test
    fun deleteDatabaseResetsEveryCount() {
        play(5, 17)
        start()
        menu(R.id.deleteDatabaseMenu)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        idleUntil { snackbar() == app.getString(R.string.deleteDatabase) }
        assertEquals(emptyList<Int>(), numbers())
        assertEquals(links(), row(5))
        // Samples one count of each kind: games, one number and one group.
        assertEquals(listOf(0, 0, 0), io { listOf("gamenum", "FIVE", "odd").map { dao.getCaseCount(it) } })
        idleUntil { view<View>(R.id.emptyTextView).visibility == View.VISIBLE }
    }

    /**
     * Import adds the numbers of the picked file; a file with any number outside 0..36 adds
     * nothing at all.
     */
    @Test
    fun importAddsEveryNumberOfAFileAndNothingFromAFileWithANumberOutOfRange() {
        start()
        val request = fileRequest(R.id.addFromFileMenu, 1000, Intent.ACTION_GET_CONTENT)
        fun import(text: String) = answer(request, File.createTempFile("numbers", ".txt").apply { writeText(text) })
        import("5\n\n17 \nn3\n")
        // The blank line is skipped, and "17 " and "n3" are still read as 17 and 3, so three
        // numbers are reported.
        idleUntil { snackbar() == app.getString(R.string.sucessReadFile, 3) }
        assertEquals(listOf(5, 17, 3), numbers())
        import("12\n40\n")
        // 40 is out of range, so the file is rejected and 12 is not stored either.
        idleUntil { toast() == app.getString(R.string.erroFormatoNumberosFile) }
        assertEquals(listOf(5, 17, 3), numbers())
    }

    /**
     * Export writes one number per line, oldest first; a target that cannot be written gives the
     * write-error toast.
     */
    @Test
    fun exportWritesEveryNumberAndReportsAFailedWrite() {
        play(5, 17, 3)
        start()
        val request = fileRequest(R.id.writeToFileMenu, 2000, Intent.ACTION_CREATE_DOCUMENT)
        val file = File.createTempFile("export", ".txt")
        answer(request, file)
        idleUntil { snackbar() == app.getString(R.string.sucessWriteFile, 3) }
        assertEquals("5\n17\n3\n", file.readText())
        // A path under a regular file cannot be created, so the write fails.
        answer(request, File(file, "not/a/folder.txt"))
        idleUntil { toast() == app.getString(R.string.erroWriteFile) }
    }

    /**
     * Each store answer leads to its own outcome: the cancel and already-owned toasts keep the ad,
     * pending shows its toast, and a completed purchase hides the ad.
     */
    @Test
    fun removeAdsRunsTheStorePurchaseFlow() {
        start()
        val ad = view<AdView>(R.id.adView)
        fun buy(answer: BillingClient.PurchaseAnswer?) {
            answer?.let { BillingClient.setNextPurchaseAnswer(it) }
            menu(R.id.removeAdsMenu)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One pass of the main looper, so start-up work posted there has run before the first
        // purchase.
        idleUntil { true }
        // Keeps the answer currently set, which the test expects to end as a cancel.
        buy(null)
        idleUntil { toast() == "User Canceled" }
        assertEquals(View.VISIBLE, ad.visibility)
        buy(BillingClient.PurchaseAnswer.PENDING)
        idleUntil { toast() == app.getString(R.string.pending_transaction) }
        buy(BillingClient.PurchaseAnswer.ALREADY_OWNED)
        idleUntil { toast() == app.getString(R.string.alreadyPurchased) }
        assertEquals(View.VISIBLE, ad.visibility)
        buy(BillingClient.PurchaseAnswer.PURCHASED)
        idleUntil { ad.visibility == View.GONE }
    }

    /**
     * Start-up leaves the banner with a request, and the test expects calling D() on its listener
     * to replace it.
     */
    @Test
    fun adBannerLoadsARequestAndReloadsFromItsListener() {
        start()
        val ad = view<AdView>(R.id.adView)
        val first = ad.lastRequest
        assertNotNull(first)
        ad.adListener.D()
        assertNotSame(first, ad.lastRequest)
    }

    @Test
    fun surveysStartOnTheMainScreenAndFollowTheAddScreen() {
        start()
        assertTrue(d.c.i.a.isInitialised())
        view<View>(R.id.addNumberButton).performClick()
        idleUntil { destination() == R.id.fragmentAddNumber && d.c.i.a.isResumed() }
        activity.onSupportNavigateUp()
        idleUntil { destination() == R.id.fragmentMain && d.c.i.a.isPaused() }
    }

    /**
     * The reminder worker, run directly rather than through WorkManager, posts exactly one
     * notification on the reminder channel, with the notification title.
     */
    @Test
    fun reminderWorkerPostsTheNotificationOnTheChannel() {
        start()
        val manager = app.getSystemService(NotificationManager::class.java)
        idleUntil { manager.getNotificationChannel("channelEuropeanRouletteStatsReminder") != null }
        val executor = Executors.newSingleThreadExecutor()
        // Parameters are built by hand around a single-thread executor, with progress and
        // foreground updaters that return futures that are never completed.
        val worker = UserNotificationWorker(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), 1, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> SettableFuture.create() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create() }))
        runBlocking { worker.doWork() }
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("channelEuropeanRouletteStatsReminder", posted.channelId)
        assertEquals(app.getString(R.string.notification_title), shadowOf(posted).contentTitle)
    }

    @Test
    fun upOpensTheDrawerOnTheMainScreenAndGoesBackFromTheAddScreen() {
        start()
        activity.onSupportNavigateUp()
        val drawer = view<DrawerLayout>(R.id.drawerLayout)
        val frame = Canvas(Bitmap.createBitmap(drawer.width, drawer.height, Bitmap.Config.ARGB_8888))
        // Twenty steps of 50 ms, each drawing the window into a bitmap canvas, give the drawer's
        // slide time and frames to reach open.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.window.decorView.draw(frame) }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        view<DrawerLayout>(R.id.drawerLayout).closeDrawers()
        view<View>(R.id.addNumberButton).performClick()
        idleUntil { destination() == R.id.fragmentAddNumber }
        activity.onSupportNavigateUp()
        idleUntil { destination() == R.id.fragmentMain }
    }
}
