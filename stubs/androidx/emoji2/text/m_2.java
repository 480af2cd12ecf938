// Stand-in for a merged library class under a shrunk name: the source an app-update module is built from.
package androidx.emoji2.text;

public class m_2 {
}
