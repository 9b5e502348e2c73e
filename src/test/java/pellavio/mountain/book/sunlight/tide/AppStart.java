/*
 * Robolectric test that runs the app until its screen settles and then records it. start passes a
 * folder to WebStandIn.start and launches either the launcher intent or the one given by -Dintent.
 * follow tracks the activities started after it, and the last one has its visible texts printed
 * and its decor view saved as a PNG named after its class.
 */
package pellavio.mountain.book.sunlight.tide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.WebStandIn;

/**
 * The host's part: starts the launcher (or -Dintent=URI) under Robolectric with the stand-ins,
 * follows the activities it starts, prints the texts on the screen and writes
 * target/screens/NAME.png. Run with: mvn -q test -Dtest=AppStart [-Dintent=...] [-Dweb=FOLDER]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        String web = System.getProperty("web");
        // Without -Dweb, a fresh temporary folder is used.
        WebStandIn.start(web != null ? new File(web) : Files.createTempDirectory("web").toFile());
        // The cast throws unless the application under test is a TideApplication.
        TideApplication app = (TideApplication) RuntimeEnvironment.getApplication();
        String uri = System.getProperty("intent");
        Intent intent = uri != null ? Intent.parseUri(uri, 0) : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = follow(Host.start(intent));
        new File("target/screens").mkdirs();
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The bitmap is sized to the decor view as laid out; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name + ".png");
    }

    /** Lets the app run for a while, and follows each activity that it starts. */
    static Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 20; i++) {
            Host.idle(200);
            Activity next = Host.next();
            if (next != null) {
                activity = next;
                // Setting i to 0 restarts the quiet count. Because i++ runs next, 19 more quiet
                // rounds follow a switch of activity, while a run with no switch gets 20.
                i = 0;
            }
        }
        return activity;
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // One extra space per level shows the nesting in the output.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + " ");
        }
    }
}
