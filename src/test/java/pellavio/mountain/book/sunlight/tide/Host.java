package pellavio.mountain.book.sunlight.tide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.WebStandIn;

/** What the tests and AppStart share: starting activities as the system would, and letting the app run. */
public class Host {
    private static Application withProviders;

    /** Starts the activity that the intent names, after the manifest's providers as the system would. */
    static Activity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (withProviders != app) {
            withProviders = app;
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        }
        ComponentName component = intent.resolveActivity(app.getPackageManager());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(100);
        return activity;
    }

    static Activity start(Class<? extends Activity> cls) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the activity that the app started last, or returns null. */
    static Activity next() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null && next.getComponent() != null ? start(next) : null;
    }

    /** Runs the main looper for this long, giving background threads time to post to it. */
    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Lets the app run until the condition holds (at most 20 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** A new folder of files that the web stand-in answers from. */
    static File web() throws Exception {
        File folder = Files.createTempDirectory("web").toFile();
        WebStandIn.start(folder);
        return folder;
    }

    /** Writes the answer for https?://HOST/PATH into the folder. */
    static void put(File web, String hostAndPath, String body) throws Exception {
        File file = new File(web, hostAndPath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }
}
