/*
 * Shows one reminder notification each time WorkManager runs this worker, then reports success. It
 * builds the notification on a fixed channel id with the launcher icon, and takes its title and
 * long body text from string resources. It then posts it through NotificationManagerCompat.
 */
package pedro.dias.europeanroulettestats.work;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

/** Trabalho para mostrar uma notificação ao utilizador */

public final class UserNotificationWorker extends CoroutineWorker {

    private final Context context;

    public UserNotificationWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        context = appContext;
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channelEuropeanRouletteStatsReminder");
        builder.setSmallIcon(pedro.dias.europeanroulettestats.R.mipmap.ic_launcher);
        builder.setContentTitle(context.getString(pedro.dias.europeanroulettestats.R.string.notification_title));

        // BigTextStyle lets the full body text show when the notification is expanded.
        NotificationCompat.BigTextStyle estilo = new NotificationCompat.BigTextStyle();
        estilo.bigText(context.getString(pedro.dias.europeanroulettestats.R.string.notification_content));

        builder.setStyle(estilo);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // Auto-cancel dismisses the notification once the user taps it.
        builder.setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // The fixed id 1 makes each later run replace the previous reminder instead of adding
        // another.
        notificationManager.notify(1, builder.build());

        return Result.success();
    }

}
