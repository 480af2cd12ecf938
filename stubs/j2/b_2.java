// Stand-in for a consent SDK object made by a factory.
package j2;

public class b_2 {
}
