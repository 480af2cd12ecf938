// Replacement for DivKit's template container type: the logger its storage errors go to.
package i5;

public class TemplateContainer {
   public Object logger;
}
