// Replacement for androidx.core's MenuHostHelper (absent from core 1.5): the menu providers of a host.
package androidx.core.view;

import app.coordinator.MenuEntryProvider;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
   public final CopyOnWriteArrayList<MenuEntryProvider> menuProviders = new CopyOnWriteArrayList<>();
}
