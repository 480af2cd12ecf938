// Stand-in for the ads SDK's network component of its Volley settings.
package app.imageloading;

public class NetworkComponent {
}
