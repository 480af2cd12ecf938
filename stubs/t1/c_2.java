// Stand-in for a library marker interface with no members.
package t1;

public interface c_2 {
}
