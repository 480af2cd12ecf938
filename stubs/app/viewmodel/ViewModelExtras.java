// Stand-in for lifecycle's CreationExtras: what a factory is given to create a view model.
package app.viewmodel;

public class ViewModelExtras {
}
