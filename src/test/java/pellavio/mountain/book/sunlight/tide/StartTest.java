/*
 * Launch tests that start the app the way the home screen does, through the package's launch
 * intent. On the first start the favorites screen opens, hands off to InitActivity until the
 * database exists, and then a fresh favorites screen follows; a later start with a stored favorite
 * shows that row and starts nothing more. A separate test checks that one back press only warns
 * with a snackbar and a second one closes the screen.
 */
package pellavio.mountain.book.sunlight.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteListActivity;
import pellavio.mountain.book.sunlight.tide.Favorite.FavoriteTable;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Using the launch intent exercises whichever activity the app declares as its entry point
     * instead of naming one.
     */
    static Intent launcher() {
        TideApplication app = (TideApplication) RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The texts of the favorite rows on the screen. */
    static String rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.textViewName);
            if (name != null) sb.append(name.getText()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void firstStartMakesTheDatabaseThenOpensTheFavorites() throws Exception {
        Activity first = Host.start(launcher());
        assertTrue(first instanceof FavoriteListActivity);
        Activity init = Host.next();
        assertTrue(init instanceof InitActivity);
        // InitActivity finishes once its work is done, so the database check waits for that.
        Host.until(() -> init.isFinishing());
        assertTrue(PellavioDBHelper.isDbCreated(init));
        Activity list = Host.next();
        assertTrue(list instanceof FavoriteListActivity);

        // A favorite is stored so the second launch, which finds the database already built, has a
        // Tokyo row to show.
        FavoriteTable.setFavorite(list, 12289, 1, true, 1);
        Activity later = Host.start(launcher());
        assertTrue(later instanceof FavoriteListActivity);
        Host.idle(1500);
        assertTrue(rows(later).endsWith("お気に入り;東京;"));
        // Null means the second launch started no further activity, so initialisation ran only
        // once.
        assertEquals(null, Host.next());
    }

    @Test
    public void backPressedTwiceExits() throws Exception {
        // Creating the database beforehand lets the launcher land on the favorites list without
        // going through initialisation.
        new PellavioDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().close();
        Activity list = Host.start(launcher());
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The first back press only warns and leaves the screen open.
        assertFalse(list.isFinishing());
        Host.idle(100);
        TextView snack = list.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("もう一度押すと終了します", snack.getText().toString());
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A second press while the warning stands closes the screen.
        assertTrue(list.isFinishing());
    }
}
