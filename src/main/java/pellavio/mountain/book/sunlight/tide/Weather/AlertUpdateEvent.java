package pellavio.mountain.book.sunlight.tide.Weather;

/**
 * Meteorological Alert update events.
 */
public class AlertUpdateEvent {
    /**
     * Fields are set once in the constructor. The arrays are stored as given, not copied, so the
     * caller and the getters share the same arrays.
     */
    private String _body;
    private String _url;
    private String[] _inf;
    private String[] _war;
    private String[] _spc;

    /**
     *  Create Meteorological Alert update event.
     * @param body served data
     * @param url latest data url
     * @param info advisory
     * @param war alert
     * @param spc dust
     */
    public AlertUpdateEvent(String body, String url, String[] info, String[] war, String[] spc){
        this._body = body;
        this._url = url;
        this._inf = info;
        this._war = war;
        this._spc = spc;
    }

    public String getBody(){
        return this._body;
    }

    public String getUrl(){
        return _url;
    }

    public String[] getInfo(){
        return this._inf;
    }

    public String[] getWar(){
        return this._war;
    }

    public String[] getSpc(){
        return this._spc;
    }
}
