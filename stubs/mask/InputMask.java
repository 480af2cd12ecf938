// Replacement for DivKit's fixed-length input mask: '#' in the pattern takes one digit, other characters are shown as they are.
package mask;

public class InputMask {
    private final String pattern;
    public String rawValue = "";

    public InputMask(String pattern) {
        this.pattern = pattern;
    }

    public void applyRawValue(String raw) {
        // Only '#' is a slot and it takes a digit; DivKit's mask reads its keys and their filters
        // from its pattern elements.
        int slots = pattern.length() - pattern.replace("#", "").length();
        StringBuilder digits = new StringBuilder();
        for (char c : raw.toCharArray()) {
            if (Character.isDigit(c) && digits.length() < slots) {
                digits.append(c);
            }
        }
        rawValue = digits.toString();
    }

    public void applyChangeFrom(String text) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i >= pattern.length() || pattern.charAt(i) == '#' || pattern.charAt(i) != text.charAt(i)) {
                raw.append(text.charAt(i));
            }
        }
        applyRawValue(raw.toString());
    }

    public String currentValue() {
        StringBuilder value = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < rawValue.length(); i++) {
            char c = pattern.charAt(i);
            value.append(c == '#' ? rawValue.charAt(next++) : c);
        }
        return value.toString();
    }
}
