// Stand-in for appcompat's MenuBuilder: the menu a callback is told about.
package app.menu;

public class MenuModel {
}
