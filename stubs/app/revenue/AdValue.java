// Stand-in for the ads SDK's paid value.
package app.revenue;

public final class AdValue {
}
