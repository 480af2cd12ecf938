// Stand-in for kotlinx-coroutines' scope under its shrunk name.
package kotlinx.coroutines;

public interface C_2 extends CoroutineScope {
}
