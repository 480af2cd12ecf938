// Stand-in for lifecycle's ViewModel: the base of what a view model factory creates.
package androidx.lifecycle;

public abstract class X_2 {
}
