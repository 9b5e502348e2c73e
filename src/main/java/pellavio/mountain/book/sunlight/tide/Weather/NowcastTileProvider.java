/*
 * Supplies Google Maps tiles for the nowcast overlay by fetching 256-pixel PNG tiles from the JMA
 * tile server through an inner UrlTileProvider, then reshaping them to suit the zoom level. Every
 * URL is stamped with the current GMT time, rounded down to five minutes and moved by a fixed
 * minute offset. Whenever that stamp changes, its local-time equivalent is posted on EventBus as a
 * NowcastEvent, and _date remembers the stamp that was last announced. getTile fetches even zooms
 * below 6 directly and builds odd zooms from four tiles at the next zoom. It builds zooms 6 to 8
 * by cropping and enlarging part of a zoom-6 tile. Higher zooms and exceptions give NO_TILE.
 */
package pellavio.mountain.book.sunlight.tide.Weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class NowcastTileProvider implements TileProvider {
    /**
     * Edge length in pixels of both fetched and produced tiles; the quarter and crop sizes below
     * derive from it.
     */
    private final int TILE_SIZE = 256;
    Context _context;
    /**
     * Minutes added to the rounded GMT time, shifting the timestamp placed in every tile URL.
     */
    int _offset;

    public NowcastTileProvider(Context context, int offset){
        _context = context;
        _offset = offset;
    }

    /**
     * Only builds the remote URL; getTile calls this provider's getTile, which downloads the bytes
     * from that URL.
     */
    private UrlTileProvider _osmTileProv = new UrlTileProvider(TILE_SIZE, TILE_SIZE) {
        @Override
        public URL getTileUrl(int x, int y, int z) {
            DateTime gmtNow = DateTime.now(DateTimeZone.forID("GMT"));
            // Example: at 10:37:42 GMT with _offset 0, 37 % 5 = 2, so the time becomes
            // 10:35:00.000; with _offset 5 it becomes 10:40:00.000.
            DateTime date = gmtNow.minusMinutes(gmtNow.getMinuteOfHour() % 5).plusMinutes(_offset)
                    .withSecondOfMinute(0).withMillisOfSecond(0);
            // The trailing 00 is literal text, giving a 14-digit stamp with zero seconds; the same
            // stamp fills both time slots of the URL.
            String stamp = date.toString("yyyyMMddHHmm00");
            // Comparing millis means the event is posted on the first URL and then once per new
            // five-minute slot, not once per tile.
            if(_date == null || (date.getMillis() != _date.getMillis())){
                _date = date;
                DateTime localDate = new DateTime(_date, DateTimeZone.getDefault());
                EventBus.getDefault().post(new NowcastEvent(localDate));
            }
            URL url;
            try {
                url = new URL(String.format(Locale.US, URL_FORMAT_RAIN, stamp, stamp, z, x, y));
            } catch (final MalformedURLException e) {
                throw new AssertionError(e);
            }
            return url;

        }
    };

    private static final String URL_FORMAT_RAIN = "https://www.jma.go.jp/bosai/jmatile/data/nowc/%s/none/%s/surf/hrpns/%d/%d/%d.png";

    private static DateTime _now;
    /**
     * Time of the last stamp announced through EventBus; null until the first URL is built.
     */
    DateTime _date;
    @Override
    public Tile getTile(int x, int y, int z) {
        Bitmap bitmap;
        try{
            // Zooms 0 to 5: even levels come straight from the server, while odd levels are
            // assembled from the level below.
            if(z < 6){
                if(z % 2 == 0) {
                    Tile rawTile = _osmTileProv.getTile(x, y, z);
                    if(rawTile == null)
                        return TileProvider.NO_TILE;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    // 取得したタイルをビットマップに変換
                    bitmap = BitmapFactory.decodeByteArray(rawTile.data, 0, rawTile.data.length,options);
                }else{
                    // Tile (x, y) at zoom z covers four tiles at z+1; for example (3, 5) at zoom 3
                    // uses (6, 10), (7, 10), (6, 11) and (7, 11) at zoom 4.
                    int nextX = x * 2;
                    int nextY = y * 2;
                    int nextZ = z + 1;

                    // 生成するビットマップをクリア
                    bitmap = Bitmap.createBitmap(TILE_SIZE,TILE_SIZE, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Starting fully transparent means a child tile that is absent leaves its
                    // quarter empty.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    final Paint paint = new Paint();
                    for(int i = 0; i <=1; i++){
                        for(int j = 0; j <=1; j++){
                            Tile rawTile = _osmTileProv.getTile(nextX + i, nextY + j, nextZ);
                            // A missing child is skipped rather than failing the whole tile.
                            if(rawTile == null)
                                continue;
                            // 取得したタイルをビットマップに変換
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            Bitmap rawbitmap = BitmapFactory.decodeByteArray(rawTile.data, 0, rawTile.data.length,options);
                            Bitmap scaled = Bitmap.createScaledBitmap(rawbitmap, TILE_SIZE/2, TILE_SIZE/2, false);
                            // Each child is halved to 128 pixels and drawn at offset (i*128,
                            // j*128), so i picks the column and j the row.
                            canvas.drawBitmap(scaled, i * TILE_SIZE/2, j * TILE_SIZE/2, paint);
                            scaled.recycle();
                            rawbitmap.recycle();
                        }
                    }
                }
            }else if(z < 9){
                // Zooms 6 to 8 enlarge part of one zoom-6 tile. zoom is 1, 2 or 4, the zoom-6
                // index is x/zoom, and the piece is sq = 256/zoom pixels at (x%zoom, y%zoom).
                // Example: at z = 8 and x = 13, zoom is 4, the tile is 3, sq is 64 and the crop
                // starts at 64.
                int zoom = (int) Math.pow(2, (z - 6));
                int tilex = x/zoom;
                int tiley = y/zoom;
                Tile rawTile = _osmTileProv.getTile(tilex, tiley, 6);
                if(rawTile == null)
                    return TileProvider.NO_TILE;
                // 生成するビットマップをクリア
                bitmap = Bitmap.createBitmap(TILE_SIZE,TILE_SIZE, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // 取得したタイルをビットマップに変換
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;
                Bitmap rawbitmap = BitmapFactory.decodeByteArray(rawTile.data, 0, rawTile.data.length,options);
                int sq = TILE_SIZE/zoom;
                Bitmap scaled = Bitmap.createBitmap(rawbitmap,
                        sq*(x%zoom),
                        sq*(y%zoom),
                        sq, sq, null, false);
                Matrix matrix = new Matrix();
                // Scaling the sq-pixel piece by zoom brings it back to 256 pixels, for example 64
                // * 4.
                matrix.postScale(zoom, zoom);
                Paint paint = new Paint();
                canvas.drawBitmap(scaled, matrix, paint);
                scaled.recycle();
                rawbitmap.recycle();
            }else{
                // Zoom 9 and above get no overlay.
                return TileProvider.NO_TILE;
            }
            // Every branch that built a bitmap ends here, and the bitmap is recycled once its PNG
            // bytes are copied out.
            final Tile newTile = bitmapToTile(bitmap);
            bitmap.recycle();
            return newTile;

        } catch(Exception e) {
            e.printStackTrace();
            return TileProvider.NO_TILE;
        }
    }


    private Tile bitmapToTile(Bitmap bitmap){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        return new Tile(TILE_SIZE,TILE_SIZE,byteArray);
    }

}
