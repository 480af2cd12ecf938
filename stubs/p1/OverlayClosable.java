// Stand-in for the ads SDK's overlay hook: told when the overlay may close.
package p1;

public interface OverlayClosable {
    void onOverlayClosable();
}
