// Stand-in for the crash reporter's native crash payload: a type only.
package report;

public class NdkPayload {
}
