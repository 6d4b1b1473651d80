package pedro.dias.europeanroulettestats.work;

import android.content.Context;

import androidx.core.app.i;
import androidx.core.app.l;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

/** Trabalho para mostrar uma notificação ao utilizador */

public final class UserNotificationWorker extends CoroutineWorker {

    private final Context context;

    /**
     * WorkManager's default factory builds workers through this exact (Context, WorkerParameters)
     * constructor, so the signature must stay.
     */
    public UserNotificationWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        context = appContext;
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        i.d_2 builder = new i.d_2(context, "channelEuropeanRouletteStatsReminder");
        builder.n(pedro.dias.europeanroulettestats.R.mipmap.ic_launcher);
        builder.i(context.getString(pedro.dias.europeanroulettestats.R.string.notification_title));

        i.b_2 estilo = new i.b_2();
        estilo.g(context.getString(pedro.dias.europeanroulettestats.R.string.notification_content));

        builder.o(estilo);
        builder.m(0);
        builder.e(true);

        l notificationManager = l.b(context);

        notificationManager.d(1, builder.b());

        // Success is always reported, because nothing here checks whether the notification was
        // shown, so WorkManager never retries this work.
        return Result.success();
    }

}
