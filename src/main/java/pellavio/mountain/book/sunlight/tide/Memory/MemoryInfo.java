package pellavio.mountain.book.sunlight.tide.Memory;

/**
 * 写真情報
 */
public class MemoryInfo {

    /**
     * 関連付け先観測所ID
     */
    public int observatoryID;

    /**
     * URI
     */
    public String uri;
}
