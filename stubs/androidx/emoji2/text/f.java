// Stand-in for emoji2's span factory.
package androidx.emoji2.text;

public class f {
}
