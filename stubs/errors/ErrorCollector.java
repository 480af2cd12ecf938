// Stand-in for DivKit's error collector: no calls used here.
package errors;

public class ErrorCollector {
}
