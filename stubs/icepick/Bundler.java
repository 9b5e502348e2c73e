// Stand-in for icepick (not served by the registry): a custom field converter; BookmarkItem has none.
package icepick;

public interface Bundler<T> {
}
