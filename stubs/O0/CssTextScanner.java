// Replacement for the SVG library's CSS text scanner: skips whitespace and comments, reads identifiers, strings and selector groups.
package O0;

import java.util.ArrayList;
import java.util.Locale;

public class CssTextScanner {
    public int position;
    public final int inputLength;
    public final String input;

    public CssTextScanner(String text) {
        input = text;
        inputLength = text.length();
    }

    public static int hexValue(char ch) {
        return Character.digit(ch, 16);
    }

    public boolean empty() {
        return position >= inputLength;
    }

    public int nextChar() {
        if (position >= inputLength) {
            return -1;
        }
        position++;
        return position < inputLength ? input.charAt(position) : -1;
    }

    public int readChar() {
        return position < inputLength ? input.charAt(position++) : -1;
    }

    public void skipWhitespace() {
        while (position < inputLength) {
            if (TextHelper.isWhitespace(input.charAt(position))) {
                position++;
            } else if (input.startsWith("/*", position)) {
                int end = input.indexOf("*/", position + 2);
                position = end < 0 ? inputLength : end + 2;
            } else {
                return;
            }
        }
    }

    public boolean skipCommaWhitespace() {
        skipWhitespace();
        if (!consume(',')) {
            return false;
        }
        skipWhitespace();
        return true;
    }

    public boolean consume(char ch) {
        if (position < inputLength && input.charAt(position) == ch) {
            position++;
            return true;
        }
        return false;
    }

    public boolean consume(String text) {
        if (input.startsWith(text, position)) {
            position += text.length();
            return true;
        }
        return false;
    }

    public String nextIdentifier() {
        int start = position;
        int i = position < inputLength && input.charAt(position) == '-' ? position + 1 : position;
        if (i >= inputLength || !(Character.isLetter(input.charAt(i)) || input.charAt(i) == '_')) {
            return null;
        }
        while (i < inputLength && (Character.isLetterOrDigit(input.charAt(i)) || input.charAt(i) == '_' || input.charAt(i) == '-')) {
            i++;
        }
        position = i;
        return input.substring(start, i);
    }

    public String nextQuotedString() {
        if (position >= inputLength || (input.charAt(position) != '\'' && input.charAt(position) != '"')) {
            return null;
        }
        int end = input.indexOf(input.charAt(position), position + 1);
        if (end < 0) {
            return null;
        }
        String text = input.substring(position + 1, end);
        position = end + 1;
        return text;
    }

    public ArrayList<Selector> nextSelectorGroup() throws CssParseException {
        skipWhitespace();
        ArrayList<Selector> group = new ArrayList<>();
        Selector selector = new Selector();
        Combinator combinator = Combinator.DESCENDANT;
        while (true) {
            SimpleSelector part = nextSimpleSelector(combinator);
            if (part == null) {
                if (group.isEmpty() && selector.simpleSelectors.isEmpty()) {
                    return null;
                }
                throw new CssParseException("Invalid selector");
            }
            selector.simpleSelectors.add(part);
            int end = position;
            skipWhitespace();
            combinator = Combinator.DESCENDANT;
            if (consume('>')) {
                combinator = Combinator.CHILD;
            } else if (consume('+')) {
                combinator = Combinator.FOLLOWS;
            } else if (consume(',')) {
                group.add(selector);
                selector = new Selector();
            } else if (position == end || empty() || input.charAt(position) == '{') {
                group.add(selector);
                return group;
            }
            skipWhitespace();
        }
    }

    private SimpleSelector nextSimpleSelector(Combinator combinator) throws CssParseException {
        SimpleSelector part = new SimpleSelector();
        part.combinator = combinator;
        boolean found = consume('*');
        if (!found) {
            String tag = nextIdentifier();
            if (tag != null) {
                part.tag = tag.toLowerCase(Locale.US);
                found = true;
            }
        }
        while (position < inputLength) {
            char ch = input.charAt(position);
            if (ch == '[') {
                position++;
                skipWhitespace();
                String name = nextIdentifier();
                skipWhitespace();
                // Only the "=" form of an attribute test is read here; the SVG library's CSS
                // parser also accepts "~=" and "|=", which this stub rejects as an invalid
                // attribute selector.
                boolean hasValue = consume('=');
                skipWhitespace();
                String value = hasValue ? nextQuotedString() : null;
                if (hasValue && value == null) {
                    value = nextIdentifier();
                }
                skipWhitespace();
                if (name == null || (hasValue && value == null) || !consume(']')) {
                    throw new CssParseException("Invalid attribute selector");
                }
                if (part.attributes == null) {
                    part.attributes = new ArrayList<>();
                }
                part.attributes.add(new AttributeCondition(name, value));
                found = true;
                continue;
            }
            if (ch != '#' && ch != '.' && ch != ':') {
                break;
            }
            position++;
            String name = nextIdentifier();
            if (name == null) {
                throw new CssParseException("Invalid selector after '" + ch + "'");
            }
            if (ch == ':') {
                if (part.pseudoClasses == null) {
                    part.pseudoClasses = new ArrayList<>();
                }
                part.pseudoClasses.add(new PseudoClassCondition(name));
            } else {
                if (part.attributes == null) {
                    part.attributes = new ArrayList<>();
                }
                part.attributes.add(new AttributeCondition(ch == '#' ? "id" : "class", name));
            }
            found = true;
        }
        return found ? part : null;
    }
}
