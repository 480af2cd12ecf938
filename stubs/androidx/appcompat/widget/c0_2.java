// Stand-in for an appcompat internal interface with no member the code names.
package androidx.appcompat.widget;

public interface c0_2 {
}
