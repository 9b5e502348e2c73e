/*
 * Debug helpers: two checks on the build and the device, and a crash report kept across launches.
 * keepBugReport, called at startup, writes the stack trace of any uncaught exception to a file in
 * the app's files directory. sendBugReport later offers that text through a share chooser and
 * deletes the file.
 */
package sunlight.book.mountain.common.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Debug {
    private static final String BUG_REPORT = "bugreport.txt";

    // デバッグ版として作られている
    static public boolean isDebugging(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // 開発者オプションが有効な端末
    static public boolean isTestDevice(Context context) {
        // The default of 0 treats a setting that was never written as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    // 異常終了したときに、その内容を次の起動で送れるように残す
    static public void keepBugReport(final Context context) {
        // The previous handler is kept and called afterwards, so the usual crash handling still
        // runs.
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // Each crash overwrites the file, so only the latest trace is kept.
                try (PrintStream out = new PrintStream(new FileOutputStream(new File(context.getFilesDir(), BUG_REPORT)))) {
                    e.printStackTrace(out);
                } catch (IOException ignored) {
                }
                if (handler != null) handler.uncaughtException(thread, e);
            }
        });
    }

    // 残された異常終了の内容があれば、メールなどで送る
    static public void sendBugReport(Activity activity) {
        File file = new File(activity.getFilesDir(), BUG_REPORT);
        if (!file.exists()) return;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, "不具合の報告 " + activity.getPackageName())
                    .putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, "不具合の報告"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Deleted even when reading failed, so a report is offered at most once.
        file.delete();
    }
}
