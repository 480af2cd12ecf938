// Replacement for the JSON decoder's structure kinds.
package V6;

public enum G_2 {
   OBJ
}
