/*
 * Base for the detail screen's cards. It holds the card's root view, the activity and an
 * observatory id, and loads the observatory lazily. initToolbar must run after setView, because it
 * looks up the toolbar inside that view. It adds a "share card" menu item unless canCapture is
 * false. That item saves a PNG of the card to external storage and opens a share chooser. Also
 * holds helpers for the theme's card background colour and for a help dialog whose page comes from
 * Firebase Storage.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.io.FileOutputStream;

import pellavio.mountain.book.sunlight.tide.Observatory;
import pellavio.mountain.book.sunlight.tide.R;

public abstract class CardBase implements Toolbar.OnMenuItemClickListener {
	static final String HTML_LOADING = "<HTML><BODY>読み込み中...</BODY></HTML>";
	private View _view;
	private Activity _activity;
	private Observatory _observatory = null;
	private int _oid;
	/**
	 * Holds the share item added by addCaptureMenu; it stays null when the card cannot capture.
	 */
	private MenuItem _menu;

	public CardBase(Activity activity, int oid) {
		_activity = activity;
		_oid = oid;
	}

	public Activity getActivity() {
		return _activity;
	}

	protected void setView(View v) {
		_view = v;
	}

	protected void initToolbar(String title) {
		initToolbar(title,0);
	}

	/**
	 * A view without a toolbar is left as it is. The share item is added before the menu resource
	 * is inflated, so it comes first. A menu id of 0 means no extra menu.
	 */
	protected void initToolbar(String title, int menu) {
		Toolbar toolbar = (Toolbar)getView().findViewById(R.id.toolbar);
		if (toolbar == null)
			return;

		toolbar.setOnMenuItemClickListener(this);
		toolbar.setTitle(title);
		if (canCapture()) {
			addCaptureMenu(toolbar);
		}
		if (menu != 0) {
			toolbar.inflateMenu(menu);
		}
	}

	protected Toolbar getToolbar() {
		return (Toolbar)getView().findViewById(R.id.toolbar);
	}

	public View getView() {
		return _view;
	}

	public Observatory getObservatory() {
		// The observatory is looked up on first use and cached; the id is fixed at construction.
		if (_observatory == null) {
			_observatory = Observatory.fromID(getActivity(), _oid);
		}
		return _observatory;
	}

	public void onPause() {}

	public void onResume() {}
	
	/**
	 * Night mode picks the dark CardView style, and day or undefined modes pick the light one. Any
	 * other value falls back to style 0, so only the theme's own values apply.
	 */
	static public int getBackground(Context context) {
		Resources.Theme theme = context.getTheme();
		int uiMode = (context.getResources().getConfiguration().uiMode) & Configuration.UI_MODE_NIGHT_MASK;
		int style;
		switch (uiMode) {
			default:
				style = 0;
				break;
			case Configuration.UI_MODE_NIGHT_NO:
			case Configuration.UI_MODE_NIGHT_UNDEFINED:
				style = R.style.CardView_Light;
				break;
			case Configuration.UI_MODE_NIGHT_YES:
				style = R.style.CardView_Dark;
				break;
		}

		TypedArray a = theme.obtainStyledAttributes(null, androidx.cardview.R.styleable.CardView, 0, style);
		// CardView の背景色属性
		int color = a.getColor(androidx.cardview.R.styleable.CardView_cardBackgroundColor, 0);
		// TypedArray must be recycled after use; it is recycled only after the colour has been
		// read.
		a.recycle();
		return color;
	}

	private void addCaptureMenu(Toolbar toolbar) {
		_menu = toolbar.getMenu().add("カードを共有");
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Matched by identity, because the added item has no id of its own.
		if (item == _menu) {
			if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
				// When permission is missing, this tap only asks for it and nothing is shared; the
				// user has to tap again once it is granted.
				ActivityCompat.requestPermissions(getActivity(), permissions, 0);
			} else {
				shareCapture();
			}
			return true;
		}
		return false;
	}

	private void shareCapture() {
		Bitmap bmp = null;
		try {
			_view.setDrawingCacheEnabled(true);
			// Dropping the old cache makes getDrawingCache render the view again, so the image
			// shows what is on screen now.
			_view.destroyDrawingCache();
			bmp = _view.getDrawingCache();

			File dir = Environment.getExternalStorageDirectory().getCanonicalFile();
			if (!dir.exists()) {
				//noinspection ResultOfMethodCallIgnored
				dir.mkdir();
			}
			// A fixed file name, so each share overwrites the previous capture.
			File file = new File(dir, "pellavio_capture.png");

			FileOutputStream fos = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			// The bitmap is the view's own cache, so the view releases it.
			_view.setDrawingCacheEnabled(false);
			// Nulled so the finally block does not release it twice.
			bmp = null;


			Uri uri;
			// The authority must match a FileProvider declared for the app, or getUriForFile
			// throws and the catch below only logs it.
			uri = FileProvider.getUriForFile(_activity, "pellavio.mountain.book.sunlight.tide.fileprovider", file);
			ShareCompat.IntentBuilder
					.from(getActivity())
					.setType("image/png")
					.setStream(uri)
					.startChooser();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// bmp is still set only when an exception came before the normal release, so the cache
			// is turned off on that path too.
			if (bmp != null) {
				_view.setDrawingCacheEnabled(false);
			}
		}
	}

	/**
	 * The dialog opens at once with a loading page. The real page loads only when Firebase Storage
	 * returns a download URL. There is no failure listener, so on error the placeholder stays.
	 */
	protected void showHelp(String url) {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View root = inflater.inflate(R.layout.dialog_help, null);

		final WebView webView = (WebView)root.findViewById(R.id.webView);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.setWebChromeClient(new WebChromeClient());
		webView.loadDataWithBaseURL(null, HTML_LOADING, "text/html", "UTF-8", null);
		FirebaseStorage.getInstance().getReferenceFromUrl(url).getDownloadUrl()
				.addOnSuccessListener(new OnSuccessListener<Uri>() {
			@Override
			public void onSuccess(Uri uri) {
				webView.loadUrl(uri.toString());
			}
		});

		new AlertDialog
				.Builder(new ContextThemeWrapper(getActivity(), R.style.MesseageDialog))
				.setView(root)
				.setPositiveButton("閉じる", null)
				.show();
	}

	/**
	 * Subclasses return false to leave out the share menu item.
	 */
	protected boolean canCapture() {
		return true;
	}

}
