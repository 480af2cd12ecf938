// Stand-in for the purchase, ads and onboarding library's processor support.
package app.support;

public class ProcessorSupport {
}
