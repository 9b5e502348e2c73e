/*
 * Builds, when the class loads, a fixed three-level hierarchy of Japanese map regions for
 * selection. The 47 prefectures each get a map centre and zoom. Eight regional groups, ids
 * 101–108, list prefectures as children and have their own centre and zoom. A root "全国", id 1000,
 * lists the eight groups and has no position. addItem records every item in the ordered list and
 * in lookups by id and by plain-text name. findItemByName reads the name lookup, so children must
 * be added before the parents that refer to them. Names may carry HTML, which getName strips for
 * lookup while getText keeps it for display.
 */
package pellavio.mountain.book.sunlight.tide;

import android.text.Html;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionContent {

    /**
     * Insertion order is prefectures 1–47, then groups 101–108, then the root 1000, giving 56
     * entries in all.
     */
    public static List<RegionItem> ITEMS = new ArrayList<>();
    public static Map<String, RegionItem> ITEM_MAP_ID = new HashMap<>();
    /**
     * Keyed by getName(), which has the HTML removed. "東北<small>地方</small>" is therefore stored
     * under "東北地方". A repeated name would replace the earlier map entry while both items stayed in
     * ITEMS.
     */
    public static Map<String, RegionItem> ITEM_MAP_NAME = new HashMap<>();

    static {
        // Hokkaido uses zoom 7 where the other prefectures use 9; a lower Google Maps zoom shows a
        // wider area.
        addItem(new RegionItem("1", "北海道", new LatLng(43.9999978, 143.0), 7));
        addItem(new RegionItem("2", "青森県", new LatLng(40.886998, 140.7709084), 9));
        addItem(new RegionItem("3", "岩手県", new LatLng(39.5989856, 141.3627588), 9));
        addItem(new RegionItem("4", "宮城県", new LatLng(38.3883605, 140.9750602), 9));
        addItem(new RegionItem("5", "秋田県", new LatLng(39.6923378, 140.3441668), 9));
        addItem(new RegionItem("6", "山形県", new LatLng(38.4723834, 140.0831493), 9));
        addItem(new RegionItem("7", "福島県", new LatLng(37.3840382, 140.1054768), 9));
        addItem(new RegionItem("8", "茨城県", new LatLng(36.3420843, 140.2684906), 9));
        addItem(new RegionItem("9", "栃木県", new LatLng(36.6765164, 139.809517), 9));
        addItem(new RegionItem("10", "群馬県", new LatLng(36.5217188, 139.0319491), 9));
        addItem(new RegionItem("11", "埼玉県", new LatLng(36.0185387, 139.3057174), 9));
        addItem(new RegionItem("12", "千葉県", new LatLng(35.5016189, 140.3097598), 9));
        addItem(new RegionItem("13", "東京都", new LatLng(35.673343, 139.710388), 9));
        addItem(new RegionItem("14", "神奈川県", new LatLng(35.4006908, 139.3757995), 9));
        addItem(new RegionItem("15", "新潟県", new LatLng(37.6451958, 138.7673702), 9));
        addItem(new RegionItem("16", "富山県", new LatLng(36.6270411, 137.2659136), 9));
        addItem(new RegionItem("17", "石川県", new LatLng(36.8415326, 136.8019125), 9));
        addItem(new RegionItem("18", "福井県", new LatLng(35.8195692, 136.1408732), 9));
        addItem(new RegionItem("19", "山梨県", new LatLng(35.5701066, 138.6573289), 9));
        addItem(new RegionItem("20", "長野県", new LatLng(36.1144216, 138.0320833), 9));
        addItem(new RegionItem("21", "岐阜県", new LatLng(35.7993492, 136.964543), 9));
        addItem(new RegionItem("22", "静岡県", new LatLng(35.120271, 138.3252253), 9));
        addItem(new RegionItem("23", "愛知県", new LatLng(35.0014548, 137.2544451), 9));
        addItem(new RegionItem("24", "三重県", new LatLng(34.4901623, 136.4202825), 9));
        addItem(new RegionItem("25", "滋賀県", new LatLng(35.2471012, 136.1093629), 9));
        addItem(new RegionItem("26", "京都府", new LatLng(35.2426537, 135.4538889), 9));
        addItem(new RegionItem("27", "大阪府", new LatLng(34.6614092, 135.4193706), 9));
        addItem(new RegionItem("28", "兵庫県", new LatLng(34.9152007, 134.8606151), 9));
        addItem(new RegionItem("29", "奈良県", new LatLng(34.3203464, 135.8847679), 9));
        addItem(new RegionItem("30", "和歌山県", new LatLng(33.9087211, 135.5062867), 9));
        addItem(new RegionItem("31", "鳥取県", new LatLng(35.3360484, 133.8252376), 9));
        addItem(new RegionItem("32", "島根県", new LatLng(34.9534554, 132.4972991), 9));
        addItem(new RegionItem("33", "岡山県", new LatLng(34.825606, 133.8400656), 9));
        addItem(new RegionItem("34", "広島県", new LatLng(34.5698292, 132.7533995), 9));
        addItem(new RegionItem("35", "山口県", new LatLng(34.2556327, 131.6334459), 9));
        addItem(new RegionItem("36", "徳島県", new LatLng(33.8958899, 134.2411194), 9));
        addItem(new RegionItem("37", "香川県", new LatLng(34.2886155, 133.9436603), 9));
        addItem(new RegionItem("38", "愛媛県", new LatLng(33.599734, 132.852772), 9));
        addItem(new RegionItem("39", "高知県", new LatLng(33.2927679, 133.3969218), 9));
        addItem(new RegionItem("40", "福岡県", new LatLng(33.5111493, 130.586297), 9));
        addItem(new RegionItem("41", "佐賀県", new LatLng(33.2847202, 130.140934), 9));
        addItem(new RegionItem("42", "長崎県", new LatLng(33.2101778, 129.485726), 9));
        addItem(new RegionItem("43", "熊本県", new LatLng(32.6451073, 130.6460059), 9));
        addItem(new RegionItem("44", "大分県", new LatLng(33.2273776, 131.4549293), 9));
        addItem(new RegionItem("45", "宮崎県", new LatLng(32.0997854, 131.2945019), 9));
        addItem(new RegionItem("46", "鹿児島県", new LatLng(31.523025, 130.5557961), 9));
        addItem(new RegionItem("47", "沖縄県", new LatLng(26.5849961, 127.7173526), 9));

        // Children are resolved by plain name from prefectures already added above, and an unknown
        // name puts null into the array rather than throwing. Membership is exactly what each
        // array lists, so a prefecture named in no group is reachable only through ITEMS and the
        // two maps.
        addItem(new RegionItem("101", "北海道<small>地方</small>", new LatLng(43.9999978, 143.0), 6,
                new RegionItem[]{findItemByName("北海道")}));
        addItem(new RegionItem("102", "東北<small>地方</small>", new LatLng(39.2789028, 140.7121917), 7,
                new RegionItem[]{findItemByName("青森県"), findItemByName("岩手県"), findItemByName("秋田県"),
                        findItemByName("宮城県"), findItemByName("山形県"), findItemByName("福島県")}));
        addItem(new RegionItem("103", "関東<small>地方</small>", new LatLng(35.3365927, 139.7558), 8,
                new RegionItem[]{findItemByName("茨城県"), findItemByName("千葉県"),
                        findItemByName("東京都"), findItemByName("神奈川県")}));
        addItem(new RegionItem("104", "中部<small>地方</small>", new LatLng(35.846796, 137.4249775), 7,
                new RegionItem[]{findItemByName("新潟県"), findItemByName("富山県"), findItemByName("石川県"), findItemByName("福井県"),
                        findItemByName("静岡県"), findItemByName("愛知県"), findItemByName("三重県")}));
        addItem(new RegionItem("105", "近畿<small>地方</small>", new LatLng(34.6722489, 135.7955169), 8,
                new RegionItem[]{findItemByName("京都府"), findItemByName("大阪府"),
                        findItemByName("兵庫県"), findItemByName("和歌山県")}));
        addItem(new RegionItem("106", "中国<small>地方</small>", new LatLng(34.7531878, 132.859053), 7,
                new RegionItem[]{findItemByName("鳥取県"), findItemByName("島根県"), findItemByName("岡山県"), findItemByName("広島県"), findItemByName("山口県")}));
        addItem(new RegionItem("107", "四国<small>地方</small>", new LatLng(33.745535, 133.510361), 7,
                new RegionItem[]{findItemByName("香川県"), findItemByName("愛媛県"),
                        findItemByName("徳島県"), findItemByName("高知県")}));
        addItem(new RegionItem("108", "九州<small>地方</small>", new LatLng(32.4522604, 130.8426909), 7,
                new RegionItem[]{findItemByName("福岡県"), findItemByName("佐賀県"), findItemByName("長崎県"),
                        findItemByName("熊本県"), findItemByName("大分県"), findItemByName("宮崎県"), findItemByName("鹿児島県"),
                        findItemByName("沖縄県")}));

        // Uses the constructor without a position, so getPosition returns null and getZoom returns
        // 0 for the root. Its children are found by the stripped names such as "東北地方", which works
        // only because addItem keys by getName.
        addItem(new RegionItem("1000", "全国",
                new RegionItem[]{findItemByName("北海道地方"),
                        findItemByName("東北地方"), findItemByName("関東地方"), findItemByName("中部地方"),
                        findItemByName("近畿地方"), findItemByName("中国地方"), findItemByName("四国地方"),
                        findItemByName("九州地方")}));

    }

    /**
     * Runs during static initialisation. Because it calls getName, and through it Html.fromHtml,
     * every name is parsed once here.
     */
    private static void addItem(RegionItem item) {
        ITEMS.add(item);
        ITEM_MAP_ID.put(item.id, item);
        ITEM_MAP_NAME.put(item.getName(), item);
    }

    /**
     * Returns null when no item has that plain-text name.
     */
    private static RegionItem findItemByName(String name) {
        return ITEM_MAP_NAME.get(name);
    }

    /**
     * detail is null for prefectures, which are leaves, and position is null for the root.
     */
    public static class RegionItem {
        public String id;
        private String name;
        public RegionItem[] detail;
        public LatLng position;
        public float zoom;

        public RegionItem(String id, String name, LatLng position, float zoom) {
            this.id = id;
            this.name = name;
            this.position = position;
            this.zoom = zoom;
        }

        /**
         * Leaves position null and zoom at 0.0f.
         */
        public RegionItem(String id, String name, RegionItem[] region) {
            this.id = id;
            this.name = name;
            this.detail = region;
        }


        public RegionItem(String id, String name, LatLng position, float zoom, RegionItem[] items) {
            this.id = id;
            this.name = name;
            this.detail = items;
            this.position = position;
            this.zoom = zoom;
        }

        /**
         * Html.fromHtml parses the markup and toString drops the spans, so "九州<small>地方</small>"
         * yields "九州地方". This same string is the key used by ITEM_MAP_NAME.
         */
        public String getName() {
            return Html.fromHtml(name).toString();
        }

        /**
         * Keeps the span produced by <small>, so a TextView shows "地方" in smaller text.
         */
        public CharSequence getText() {
            return Html.fromHtml(name);
        }

        public LatLng getPosition() {
            return position;
        }

        public float getZoom() {
            return zoom;
        }
    }
}
