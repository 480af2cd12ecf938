// Stand-in for the consent flow's callback type (only held).
package A6;

public interface ConsentCallback {
}
