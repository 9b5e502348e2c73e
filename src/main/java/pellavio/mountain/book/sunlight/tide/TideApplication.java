/*
 * Application object that the rest of the app reaches through getInstance. onCreate sets the
 * static instance, creates the job queue, starts Firebase with Remote Config defaults and installs
 * the crash-report hook. rateApp and needReward keep their state in the default shared
 * preferences, where rate_flag, rate_plus and rewarded_due decide what is shown.
 */
package pellavio.mountain.book.sunlight.tide;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.path.android.jobqueue.JobManager;

import org.joda.time.DateTime;

import pellavio.mountain.book.sunlight.tide.Util.IntentUtils;

import sunlight.book.mountain.common.debug.Debug;

public class TideApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the framework has created the
     * application.
     */
    private static TideApplication _instance;
    private JobManager _jobManager;
    // 読み込まれたリワード広告。無ければnull
    public RewardedAd rewardedAd;

    static public TideApplication getInstance() {
        return _instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _instance = this;
        _jobManager = new JobManager(this);
        // FirebaseRemoteConfig.getInstance needs the default FirebaseApp, so initializeApp has to
        // run first.
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // Installed at startup, so a later crash leaves a report that sendBugReport can offer on a
        // following launch.
        Debug.keepBugReport(this);
    }

    public JobManager getJobManager() {
        return _jobManager;
    }

    /**
     * 起動30回ごとに評価をお願いする。評価済みか断られたらもう出さない。
     * @return 表示したダイアログ。出さないときはnull
     */
    public Dialog rateApp(final Activity activity) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // startup_count is only read here. With rate_plus 0 the dialog shows at count 30; choosing
        // "later" at count 45 moves the next prompt to 75. A rate_flag of 2 stops it for good.
        final int count = pref.getInt("startup_count", 0);
        if (pref.getInt("rate_flag", 0) >= 2 || count < pref.getInt("rate_plus", 0) + 30) {
            return null;
        }
        return new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.MesseageDialog))
                .setTitle("アプリの評価")
                .setMessage("いつもご利用ありがとうございます。よろしければレビューをお願いします。")
                .setPositiveButton("レビューする", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pref.edit().putInt("rate_flag", 2).apply();
                        review(activity);
                    }
                })
                .setNeutralButton("あとで", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the current count as the new base, which pushes the next prompt
                        // 30 starts further.
                        pref.edit().putInt("rate_flag", 1).putInt("rate_plus", count).apply();
                    }
                })
                .setNegativeButton("しない", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pref.edit().putInt("rate_flag", 2).putLong("review_cancel_day", System.currentTimeMillis()).apply();
                    }
                })
                .show();
    }

    public void review(Activity activity) {
        IntentUtils.googlePlayIntent(activity, activity.getPackageName());
    }

    public void sendBugReport(Activity activity) {
        Debug.sendBugReport(activity);
    }

    /**
     * 明後日以降の情報はリワード広告を見るまで隠す。見た後はrewarded_due(秒)まで出す。
     */
    public boolean needReward(Activity activity, DateTime day) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // rewarded_due is in epoch seconds, so the clock is divided by 1000; while that time lies
        // ahead, nothing is hidden.
        if (System.currentTimeMillis() / 1000 < pref.getLong("rewarded_due", 0)) {
            return false;
        }
        // The cutoff is 00:00 two days after today. Asked on day D, all of D+1 is shown, and from
        // 00:00 of D+2 on a reward is needed.
        return !day.isBefore(DateTime.now().withTimeAtStartOfDay().plusDays(2));
    }
}
