package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** The result notifications of backups and prunes (channel "backup-result"). */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** One notification per title, so a profile's newer result replaces its older one. */
    public static void showResult(Context context, String title, String text, boolean isError) {
        // This builder needs API 26, and the "backup-result" channel must already exist or the
        // notification is not shown.
        Notification notification = new Notification.Builder(context, "backup-result")
                .setSmallIcon(isError ? android.R.drawable.stat_notify_error : android.R.drawable.stat_sys_upload_done)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .build();
        // The id is the title's hashCode, so equal titles replace each other. Distinct titles that
        // share a hash also replace each other.
        context.getSystemService(NotificationManager.class).notify(title.hashCode(), notification);
    }

    /** The cached Filled.PlayArrow and Filled.Refresh icons (ScreenContentLambda 11 and 25). */
    public static VectorIcon playArrowIcon;
    public static VectorIcon refreshIcon;

    /** Pruning repository a (named b): queued work once confirmed (ResticViewModel.pruneRepository). */
    public static void showPrune(ResticViewModel vm, NavigationState nav, String a, String b, io.github.zenladex.MainActivity activity,
            NavigationHandler navigate, Composer c, int changed) {
        Material.column(SizeModifiers.fillMaxSize, (TwoArgLambda) (cc, ch) -> {
            Composer c2 = (Composer) cc;
            // The top bar's back arrow and the Cancel button both use the same handler.
            ItemCards.topBar(ItemCards.title(b), navigate, null, c2);
            Labels.caption("Removes the data no snapshot uses any more and frees its space.", null, c2, 0);
            // Confirming starts ScreenJobs.prune for repository a and goes back one screen right
            // away, without waiting for the prune.
            ItemCards.formButtons(navigate, new ActionLambda((byte) 4), () -> {
                ScreenJobs.prune(vm, activity, a);
                navigate.navigateBack();
                return kotlin.Unit.INSTANCE;
            }, new RepoSettingsLambda((byte) 17), c2);
            return kotlin.Unit.INSTANCE;
        }, c);
    }
}
