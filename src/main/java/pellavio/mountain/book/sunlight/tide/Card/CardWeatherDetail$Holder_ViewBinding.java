/*
 * Copies the seven views of one weather detail row into a CardWeatherDetail.Holder, looking each
 * id up under the given root view, and sets them back to null on unbind. Each lookup fails at once
 * if its id is missing or the view has a different type. The constructor binds, and unbind may
 * then run only once, because a second call finds target already null and throws.
 */
package pellavio.mountain.book.sunlight.tide.Card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellavio.mountain.book.sunlight.tide.R;
import pellavio.mountain.book.sunlight.tide.Weather.ParamView;
import pellavio.mountain.book.sunlight.tide.Weather.WindView;

public class CardWeatherDetail$Holder_ViewBinding implements Unbinder {
  private CardWeatherDetail.Holder target;

  public CardWeatherDetail$Holder_ViewBinding(CardWeatherDetail.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error message.
    target.hour = Utils.findRequiredViewAsType(source, R.id.textViewHour, "field 'hour'", TextView.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.paramViewTemp, "field 'temp'", ParamView.class);
    target.clouds = Utils.findRequiredViewAsType(source, R.id.paramViewClouds, "field 'clouds'", ParamView.class);
    target.pressure = Utils.findRequiredViewAsType(source, R.id.textViewPressure, "field 'pressure'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.textViewHumidity, "field 'humidity'", TextView.class);
    target.rain = Utils.findRequiredViewAsType(source, R.id.paramViewRain, "field 'rain'", ParamView.class);
    target.wind = Utils.findRequiredViewAsType(source, R.id.windView, "field 'wind'", WindView.class);
  }

  @Override
  public void unbind() {
    CardWeatherDetail.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind throw rather than quietly
    // run again.
    this.target = null;

    target.hour = null;
    target.temp = null;
    target.clouds = null;
    target.pressure = null;
    target.humidity = null;
    target.rain = null;
    target.wind = null;
  }
}
