package styles;

import app.main.R;

/**
 * The app's styleable tables that the code reads by index.
 */
public final class Styleables {
  /** The calendar style: windowFullscreen, dayInvalidStyle, daySelectedStyle, dayStyle, dayTodayStyle,
   *  nestedScrollable, rangeFillColor, yearSelectedStyle, yearStyle, yearTodayStyle. */
  public static final int[] CALENDAR = {
      android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle,
      R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle,
      R.attr.yearStyle, R.attr.yearTodayStyle
  };
}
