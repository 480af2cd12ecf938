// Stand-in for the purchase library's rate dialog icon source.
package rate;

public interface RateIcons {
   int getIconRes(int index);
}
