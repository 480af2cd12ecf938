package styles;

import app.main.R;

/**
 * The app's styleable tables that the code reads by index.
 */
public final class Styleables {
  /** The calendar style: windowFullscreen, then the app's calendar attributes in the order of their pinned ids. */
  public static final int[] CALENDAR = R.styleable.MaterialCalendar;
}
