// Replacement for the JSON format's builder: flag a writes null values explicitly.
package U6;

public final class g_2 {
   public boolean a = true;
}
