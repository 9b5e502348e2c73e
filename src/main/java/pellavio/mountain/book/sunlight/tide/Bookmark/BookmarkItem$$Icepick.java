/*
 * Copies the twelve bookmark fields of a BookmarkItem into an Android Bundle and back, each under
 * its own fixed key, through an Injector.Helper built from the class prefix and a bundler map.
 * save writes the superclass state first and then the fields, while restore reads the fields and
 * then hands on to the superclass, so the order matches on both sides. The foreceReload flag is
 * not among the keys and is never carried through a Bundle.
 */
package pellavio.mountain.book.sunlight.tide.Bookmark;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookmarkItem$$Icepick<T extends pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem> extends Injector.Object<T> {
  private static final String SUPER = "pellavio.mountain.book.sunlight.tide.Bookmark.BookmarkItem$$Icepick.";
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper(SUPER,BUNDLERS);
  
  public void restore(T target, Bundle state) {
    // A null bundle leaves every field of the target as it was and skips the superclass restore as
    // well.
    if (state == null) {
      return;
    }
    // Each key here must match the one used in save; a renamed key on one side only would read
    // back the default instead.
    target.id = H.getInt(state, "id");
    target.name = H.getString(state, "name");
    target.url = H.getString(state, "url");
    target.selector = H.getString(state, "selector");
    target.ignore = H.getString(state, "ignore");
    target.useragent = H.getString(state, "useragent");
    target.css = H.getString(state, "css");
    target.height = H.getInt(state, "height");
    target.encoding = H.getString(state, "encoding");
    target.all = H.getBoolean(state, "all");
    target.preview = H.getBoolean(state, "preview");
    target.readonly = H.getBoolean(state, "readonly");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "id", target.id);
    H.putString(state, "name", target.name);
    H.putString(state, "url", target.url);
    H.putString(state, "selector", target.selector);
    H.putString(state, "ignore", target.ignore);
    H.putString(state, "useragent", target.useragent);
    H.putString(state, "css", target.css);
    H.putInt(state, "height", target.height);
    H.putString(state, "encoding", target.encoding);
    H.putBoolean(state, "all", target.all);
    H.putBoolean(state, "preview", target.preview);
    H.putBoolean(state, "readonly", target.readonly);
  }
}
