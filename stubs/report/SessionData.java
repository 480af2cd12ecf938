// Stand-in for the crash reporter's session record: a type only.
package report;

public class SessionData {
}
