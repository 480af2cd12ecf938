// Replacement for shrunk static helpers under one name: theme attribute, DivKit variable conversion, undispatched suspend start, set build, OkHttp task log, emoji metadata read (the font's meta table).
package androidx.appcompat.app;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import android.content.Context;
import android.util.TypedValue;
import builders.SetBuilder;
import concurrent.TaskRunner;
import div.DivBooleanVariable;
import div.DivColorVariable;
import div.DivDictVariable;
import div.DivIntegerVariable;
import div.DivNumberVariable;
import div.DivStringVariable;
import div.DivUrlVariable;
import div.DivVariable;
import kotlin.jvm.functions.Function2;
import variable.ArrayVariable;
import variable.BooleanVariable;
import variable.ColorVariable;
import variable.DictVariable;
import variable.DoubleVariable;
import variable.IntegerVariable;
import variable.StringVariable;
import variable.UrlVariable;
import variable.Variable;

public class a_2 {
   public static int resolveThemeAttribute(Context context, String component, int attr) {
      TypedValue value = new TypedValue();
      if (!context.getTheme().resolveAttribute(attr, value, true)) {
         throw new IllegalArgumentException(String.format(
               "%1$s requires a value for the attribute 0x%2$08x to be set in your app theme.", component, attr));
      }
      return value.data;
   }

   public static Variable toVariable(DivVariable variable) {
      if (variable instanceof DivBooleanVariable) {
         return new BooleanVariable(variable.name, variable.value);
      } else if (variable instanceof DivIntegerVariable) {
         return new IntegerVariable(variable.name, variable.value);
      } else if (variable instanceof DivNumberVariable) {
         return new DoubleVariable(variable.name, variable.value);
      } else if (variable instanceof DivStringVariable) {
         return new StringVariable(variable.name, variable.value);
      } else if (variable instanceof DivColorVariable) {
         return new ColorVariable(variable.name, variable.value);
      } else if (variable instanceof DivUrlVariable) {
         return new UrlVariable(variable.name, variable.value);
      } else if (variable instanceof DivDictVariable) {
         return new DictVariable(variable.name, variable.value);
      }
      return new ArrayVariable(variable.name, variable.value);
   }

   @SuppressWarnings("unchecked")
   public static Object startUndispatched(Object completion, Object receiver, Object block) {
      // kotlinx's startCoroutineUndispatched also sets up the coroutine context and resumes the
      // completion with any thrown exception; here the block is just invoked, and exceptions reach
      // the caller.
      return ((Function2<Object, Object, Object>) block).invoke(receiver, completion);
   }

   public static Object readMetadata(ByteBuffer buffer) throws IOException {
      ByteBuffer font = buffer.duplicate().order(ByteOrder.BIG_ENDIAN);
      int tables = font.getShort(4) & 0xFFFF;
      for (int i = 0; i < tables && 28 + i * 16 <= font.limit(); i++) {
         // 'meta' table record: tag, checksum, offset, length
         if (font.getInt(12 + i * 16) == 0x6D657461) {
            int meta = font.getInt(20 + i * 16);
            for (int j = 0; j < font.getInt(meta + 12); j++) {
               // 'Emji' data map: tag, offset from the table's start, length
               int map = meta + 16 + j * 12;
               if (font.getInt(map) == 0x456D6A69) {
                  font.position(meta + font.getInt(map + 4));
                  font.limit(font.position() + font.getInt(map + 8));
                  // EmojiCompat's reader parses these bytes into a metadata list; here the raw
                  // slice is returned.
                  return font.slice();
               }
            }
         }
      }
      throw new IOException("Cannot read metadata.");
   }

   public static SetBuilder build(SetBuilder builder) {
      // Kotlin's build throws when called twice and returns an empty set for an empty builder;
      // this one does neither.
      builder.readOnly = true;
      return builder;
   }

   public static void log(TaskRunner.Task task, String queue, String message) {
      TaskRunner.logger.fine(queue + " " + String.format("%-22s", message) + ": " + task.name);
   }

   public static String formatDuration(long ns) {
      String s;
      if (ns <= -999_500_000L) s = (ns - 500_000_000L) / 1_000_000_000L + " s ";
      else if (ns <= -999_500L) s = (ns - 500_000L) / 1_000_000L + " ms";
      else if (ns <= 0L) s = (ns - 500L) / 1_000L + " µs";
      else if (ns < 999_500L) s = (ns + 500L) / 1_000L + " µs";
      else if (ns < 999_500_000L) s = (ns + 500_000L) / 1_000_000L + " ms";
      else s = (ns + 500_000_000L) / 1_000_000_000L + " s ";
      return String.format("%6s", s);
   }
}
