/*
 * A base activity. When Debug.isDebugging reports true on creation, it sends a bug report, keeps
 * the screen on and shows a "DEBUG MODE" toast. Subclasses get this behaviour by calling
 * super.onCreate.
 */
package sunlight.book.mountain.common.debug;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class DebugActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if( Debug.isDebugging(this))
        {
            Debug.sendBugReport(this);
            // This flag applies to this activity's window only.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            Toast.makeText(this,"DEBUG MODE", Toast.LENGTH_LONG).show();
        }
    }
}
