// Stand-in for the ads SDK's mapper of a mediated native ad.
package app.mediation;

public class AdMapper {
}
