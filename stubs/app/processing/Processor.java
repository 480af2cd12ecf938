// Stand-in for the purchase, ads and onboarding library's ad-provider processor.
package app.processing;

public interface Processor {
}
