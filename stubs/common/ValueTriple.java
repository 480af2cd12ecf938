// Stand-in for a merged holder of three values (the consent SDK's app info: package name, publisher name, version).
package common;

public class ValueTriple {
    public Object first;
    public Object second;
    public Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
