// Replacement for ViewPager2's accessibility provider: the pager it serves.
package pager;

public class PagerAccessibility {
   public final Object viewPager;

   public PagerAccessibility(Object viewPager) {
      this.viewPager = viewPager;
   }
}
