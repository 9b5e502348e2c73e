/*
 * Draws map tiles showing a 10 by 10 grid of ground elevations. getTile creates a blank 512-pixel
 * bitmap, and at zoom SHOW_ZOOM or higher it has drawDepth fill the tile. To get the data,
 * getDepth first reads a cached JSON value keyed by zoom and tile. On a miss it queries the
 * elevation API one row at a time, converting cell centres to coordinates with toLat and toLng,
 * and caches the full grid for six months. Each cell is shaded by getColor and labelled with its
 * value, and a failed lookup gives a red tile.
 */
package sunlight.book.mountain.common.Elevation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sunlight.book.mountain.common.ExpireCacheTable;
import sunlight.book.mountain.common.Utils.DrawUtils;
import sunlight.book.mountain.common.Utils.StringUtils;

public class ElevationTileProvider implements TileProvider {

    //region Fields

    private static final float DIM_HALF = 25.5f;
    private static final float DIM_SIZE = DIM_HALF * 2;

    /**
     * Cells per side; each row query must return exactly this many results, giving 100 per tile.
     */
    private static final int TILE_DIM = 10;

    /**
     * toY returns 0 at this latitude and toLat returns it for y = 0, so world pixel y counts down
     * from it.
     */
    private static final double L = 85.05112878;
    private static final int TILE_SIZE = 512;

    private Context _context;
    private SQLiteOpenHelper _helper;
    private Paint _paint;
    /**
     * Serialises network fetches in getDepth so only one fetch runs at a time.
     */
    private Object _lock;

    /**
     * Below this zoom, getTile returns the blank, fully transparent bitmap.
     */
    public int SHOW_ZOOM = 12;

    //endregion

    //region Constructors

    public ElevationTileProvider(Context context, SQLiteOpenHelper helper) {
        this._context = context;
        this._helper = helper;

        this._paint = new Paint();
        _paint.setAntiAlias(true);

        this._lock = new Object();
    }

    //endregion

    //region Methods

    double atanh(double x) {
        // Valid only for -1 < x < 1; at x = ±1 the result is infinite.
        return (0.5D * Math.log((1D + x) / (1D - x)));
    }

    long toX(double lon, int zoom) {
        // WGS84 to GoogleV3
        return (long) (TILE_SIZE * Math.pow(2d, zoom - 1) * (lon / 180D + 1D));
    }

    long toY(double lat, int zoom) {
        // WGS84 to GoogleV3
        double latRadian = lat * (Math.PI / 180D);
        return (long) ((TILE_SIZE * Math.pow(2d, zoom - 1) / Math.PI) * (-atanh(Math.sin(latRadian)) + atanh(Math.sin(L * (Math.PI / 180D)))));
    }

    double toLng(long x, int zoom) {
        // Inverse of toX. At zoom 12 half the world width is 512 * 2048 = 1,048,576, so x =
        // 1,048,576 gives longitude 0.
        return (x / (TILE_SIZE * Math.pow(2d, zoom - 1)) - 1d) * 180d;
    }

    double toLat(long y, int zoom) {
        // Inverse of toY: scales y back to Mercator units and adds the offset of latitude L, so y
        // = 0 returns L.
        return Math.asin(Math.tanh(-Math.PI / (TILE_SIZE * Math.pow(2d, zoom - 1)) * y + atanh(Math.sin(L * (Math.PI / 180d))))) * (180d / Math.PI);
    }

    /**
     * Stops in metres, paired by index with colors. Because 0 appears twice, the colour jumps from
     * cyan to green at sea level instead of blending.
     */
    private static int[] meters = {Integer.MIN_VALUE, -10, 0, 0, 10, Integer.MAX_VALUE};
    private static int[] colors = {Color.BLACK, 0x1a237e, Color.CYAN, Color.GREEN, 0xff6f00, Color.RED};

    @Override
    public Tile getTile(int x, int y, int zoom) {
        Bitmap bitmap = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        if (zoom >= SHOW_ZOOM)
            drawDepth(canvas, x, y, zoom);

        //비트맵을 PNG 바이트 배열로 변환
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG keeps the transparent background, and Android ignores the quality value for this
        // lossless format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        return new Tile(bitmap.getWidth(), bitmap.getHeight(), stream.toByteArray());
    }

    private void drawDepth(Canvas canvas, int x, int y, int zoom) {

        // _paint changes colour, style, alpha and text size while drawing, so the whole tile,
        // including the fetch, runs under its lock.
        synchronized (_paint) {
            ElevationData data = getDepth(x, y, zoom);
            // A failed fetch leaves results null, which gives a translucent red fill with an
            // opaque red border.
            if (data == null || data.results == null || data.results.length == 0) {
                // red background

                _paint.setColor(Color.RED);
                _paint.setAlpha(100);
                _paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(0, 0, TILE_SIZE, TILE_SIZE, _paint);

                _paint.setStyle(Paint.Style.STROKE);
                _paint.setAlpha(255);
                canvas.drawRect(0, 0, TILE_SIZE, TILE_SIZE, _paint);

                if (data != null) {
                    String message = "";

                    // Only the over-limit error gets a label; other failures leave the tile red
                    // without text.
                    if (data.error == ElevationData.ERROR.OVER_LIMIT_QUERY)
                        message = "over limit";

                    if (!StringUtils.isNullOrEmpty(message)) {
                        float size = _paint.getTextSize();

                        _paint.setTextSize(DIM_SIZE);
                        _paint.setStyle(Paint.Style.FILL);
                        DrawUtils.text(
                                canvas, message, Paint.Align.CENTER,
                                TILE_SIZE / 2.f, TILE_SIZE / 2.f, _paint);

                        // The saved text size is restored so the next tile's labels use the
                        // earlier size.
                        _paint.setTextSize(size);
                    }
                }
                return;
            }

            try {
                // Rows run top to bottom in the order getDepth added them, so cell (i, j) is
                // result i * 10 + j.
                for (int i = 0; i < TILE_DIM; i++) {
                    float top = DIM_SIZE * i;
                    // The centre in world pixels, modulo TILE_SIZE, gives the tile pixel; for row
                    // 0 that is 512y + 25.5, truncated to 25.
                    long posY = (long) ((double) TILE_SIZE * y + top + DIM_HALF);
                    posY %= TILE_SIZE;

                    //각 장소 row. 10줄
                    for (int j = 0; j < TILE_DIM; j++) {
                        float left = DIM_SIZE * j;
                        long posX = (long) ((double) TILE_SIZE * x + left + DIM_HALF);
                        posX %= TILE_SIZE;

                        // If results hold fewer than 100 entries, this index throws and the catch
                        // ends the cell loop; the grid lines are still drawn.
                        double depth = data.results[(i * TILE_DIM) + j].elevation;
                        int color = getColor(depth);

                        // Alpha 60 of 255 keeps the map visible under the shading.
                        color = Color.argb(60, Color.red(color), Color.green(color), Color.blue(color));

                        _paint.setStyle(Paint.Style.FILL);
                        _paint.setColor(color);
                        canvas.drawRect(left, top, left + DIM_SIZE, top + DIM_SIZE, _paint);

                        _paint.setColor(Color.GRAY);
                        DrawUtils.text(
                                canvas, String.format("%.1f", depth), Paint.Align.CENTER,
                                posX, posY, _paint);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //vertical, horizontal depth lines
            _paint.setColor(Color.GRAY);
            // i reaches TILE_DIM inclusive, so the closing lines at 510 pixels are drawn: 11 lines
            // each way.
            for (int i = 0; i <= TILE_DIM; i++) {
                float dim = DIM_SIZE * i;

                canvas.drawLine(0, dim, TILE_SIZE, dim, _paint);
                canvas.drawLine(dim, 0, dim, TILE_SIZE, _paint);
            }

            // A black border marks tiles fetched this time rather than read from cache.
            if (!data.useCache) {
                _paint.setStyle(Paint.Style.STROKE);
                _paint.setColor(Color.BLACK);
                canvas.drawRect(0, 0, TILE_SIZE, TILE_SIZE, _paint);
            }
        }
    }

    private ElevationData getDepth(int x, int y, int zoom) {
        SQLiteDatabase db = _helper.getReadableDatabase();
        // For example, zoom 12, tile (3490, 1580) gives "12:3490,1580-10".
        String key = String.format("%d:%d,%d-%d", zoom, x, y, TILE_DIM);

        // cache type 2: elevation data
        String value = ExpireCacheTable.get(db, 2, key);
        db.close();

        if (value != null) {
            ElevationData data = new Gson().fromJson(value, ElevationData.class);
            // Set after parsing because the stored JSON was written with useCache false.
            data.useCache = true;
            return data;
        }

        ElevationData data = new ElevationData();
        synchronized (_lock) {

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ElevationService.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ElevationService service = retrofit.create(ElevationService.class);
            try {

                List<ElevationResult> items = new ArrayList<ElevationResult>();
                for (int i = 0; i < TILE_DIM; i++) {
                    //top to bottom
                    long posY = (long) ((double) TILE_SIZE * y + DIM_SIZE * i + DIM_HALF);
                    double lat = toLat(posY, zoom);

                    // centers of the first and last cell in the row
                    long posX1 = (long) ((double) TILE_SIZE * x + DIM_HALF);
                    // 512x + 510 - 25.5, the centre of the last cell in the row.
                    long posX2 = (long) ((double) TILE_SIZE * x + DIM_SIZE * TILE_DIM - DIM_HALF);

                    // One request per row asks for TILE_DIM samples between the two centres, with
                    // no API key.
                    Response<ElevationData> response = service.getPathNoKey(
                            String.format("%f,%f|%f,%f", lat, toLng(posX1, zoom), lat, toLng(posX2, zoom)), TILE_DIM)
                            .execute();

                    // Any count other than 10 is recorded as the over-limit error; the throw
                    // abandons the remaining rows and skips caching.
                    if (response.body().results.length != TILE_DIM) {
                        data.error = ElevationData.ERROR.OVER_LIMIT_QUERY;
                        throw new Exception();
                    }

                    for (ElevationResult item : response.body().results)
                        items.add(item);
                }
                data.results = items.toArray(new ElevationResult[0]);

                db = _helper.getWritableDatabase();
                ExpireCacheTable.add(db, 2,
                        DateTime.now().plusMonths(6).getMillis(), key, new Gson().toJson(data));
                db.close();
            } catch (Exception e) {
                // Also discards a complete grid if the cache write fails, so drawDepth draws the
                // red tile.
                data.results = null;
                e.printStackTrace();
            }
        }

        return data;
    }

    private int getColor(double meter) {
        // Finds the first stop at or above the value and blends linearly from the stop before it.
        // For example, 5 m falls between 0 (green) and 10 (0xff6f00) with gap 0.5, giving rgb(127,
        // 183, 0).
        for (int i = 1; i < meters.length; i++) {
            int to = meters[i];

            if (meter <= to) {
                int from = meters[i - 1];
                // The outer stops are MIN_VALUE and MAX_VALUE, so values past ±10 barely shift:
                // 100 m gives a gap near 0 and stays almost orange.
                float gap = (float) (meter - from) / (to - from);

                int toColor = colors[i];
                int fromColor = colors[i - 1];

                return Color.rgb(
                        (int) (Color.red(fromColor) + (Color.red(toColor) - Color.red(fromColor)) * gap),
                        (int) (Color.green(fromColor) + (Color.green(toColor) - Color.green(fromColor)) * gap),
                        (int) (Color.blue(fromColor) + (Color.blue(toColor) - Color.blue(fromColor)) * gap));
            }
        }
        // Reached only for NaN or values above Integer.MAX_VALUE.
        return colors[0];
    }

    //endregion
}
