// Stand-in for emoji2's editable factory: the one shared instance and the layout watcher class it looked up.
package app.emoji;

import android.text.Editable;

public class WatcherEditableFactory extends Editable.Factory {
   public static volatile WatcherEditableFactory instance;
   public static final Object lock = new Object();
   public static Class<?> watcherClass;
}
