// Stand-in for the ads SDK's reward item.
package rewards;

public interface Reward {
   int getAmount();

   String getType();
}
