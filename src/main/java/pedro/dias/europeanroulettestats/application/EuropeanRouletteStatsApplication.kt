package pedro.dias.europeanroulettestats.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.appcoins.migrator.InitialSetup
import com.appcoins.sdk.billing.helpers.WalletUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pedro.dias.europeanroulettestats.R
import pedro.dias.europeanroulettestats.work.UserNotificationWorker
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Startup order: the AppCoins helpers get the context first, then logging is set up, and channel
 * and worker setup move to a background coroutine so they don't hold up launch.
 */
class EuropeanRouletteStatsApplication : Application() {

	/**
	 * This scope runs on the default dispatcher and is never cancelled, so it lasts as long as the
	 * process.
	 */
	private val coroutineScope = CoroutineScope(Dispatchers.Default)

	fun setApplicationContextSDK() {
		// hands the application context to the AppCoins wallet helpers
		WalletUtils.setContext(applicationContext)
	}

	fun launchPOA() {
		// starts POA with this Application and its context
		InitialSetup.startPOA(this, applicationContext)
	}

	override fun onCreate() {
		setApplicationContextSDK()
		launchPOA()
		super.onCreate()
		Timber.plant(Timber.DebugTree());
		delayedInit()
	}

	private fun delayedInit() {
		/**
		 * Runs the non-critical startup work in a background coroutine.
		 */
		coroutineScope.launch {
			createNotificationChannel()
			enqueueUserNotificationWork()
		}
	}



	private fun enqueueUserNotificationWork() {
		val workConstraints = Constraints.Builder()
			.setRequiredNetworkType(NetworkType.UNMETERED)
			.setRequiresBatteryNotLow(true)
			.setRequiresCharging(true)

		// The device-idle constraint exists only from API 23, so older devices schedule without
		// it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{ workConstraints.setRequiresDeviceIdle(true) }

		// Runs every 15 days, and only while on an unmetered network, charging, with battery not
		// low.
		val myWorkRequest = PeriodicWorkRequest
			.Builder(UserNotificationWorker::class.java, 15, TimeUnit.DAYS)
			.setConstraints(workConstraints.build())
			.build()

		val workManager = WorkManager.getInstance()
		// A fixed unique name with KEEP means each app start leaves an already queued request and
		// its schedule alone instead of stacking duplicates.
		workManager.enqueueUniquePeriodicWork(
			"UserNotificationWorker",
			ExistingPeriodicWorkPolicy.KEEP,
			myWorkRequest)
	}


	private fun createNotificationChannel() {
		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val name = applicationContext.getString(R.string.channel_name)
			val description = applicationContext.getString(R.string.channel_description)
			val importance = NotificationManager.IMPORTANCE_DEFAULT
			// Posted notifications refer to this id. Creating a channel again with the same id on
			// each start does not add a second channel.
			val CHANNEL_ID = "channelEuropeanRouletteStatsReminder"
			val channel = NotificationChannel(CHANNEL_ID, name, importance)
			channel.description = description

			// Register the channel with the system. You can't change the importance
			// or other notification behaviors after this.
			val notificationManager =
				applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(channel)
		}
	}

}
