// Replacement for the SVG library's CSS text scanner: skips whitespace and comments, reads identifiers, strings and selector groups.
package O0;

import java.util.ArrayList;
import java.util.Locale;

public class e_2 {
    public int a;
    public final int b;
    public final String c;

    public e_2(String text) {
        c = text;
        b = text.length();
    }

    public static int F(char ch) {
        return Character.digit(ch, 16);
    }

    public boolean m() {
        return a >= b;
    }

    public int g() {
        if (a >= b) {
            return -1;
        }
        a++;
        return a < b ? c.charAt(a) : -1;
    }

    public int p() {
        return a < b ? c.charAt(a++) : -1;
    }

    public void z() {
        while (a < b) {
            if (U.o(c.charAt(a))) {
                a++;
            } else if (c.startsWith("/*", a)) {
                int end = c.indexOf("*/", a + 2);
                a = end < 0 ? b : end + 2;
            } else {
                return;
            }
        }
    }

    public boolean y() {
        z();
        if (!j(',')) {
            return false;
        }
        z();
        return true;
    }

    public boolean j(char ch) {
        if (a < b && c.charAt(a) == ch) {
            a++;
            return true;
        }
        return false;
    }

    public boolean k(String text) {
        if (c.startsWith(text, a)) {
            a += text.length();
            return true;
        }
        return false;
    }

    public String H() {
        int start = a;
        int i = a < b && c.charAt(a) == '-' ? a + 1 : a;
        if (i >= b || !(Character.isLetter(c.charAt(i)) || c.charAt(i) == '_')) {
            return null;
        }
        while (i < b && (Character.isLetterOrDigit(c.charAt(i)) || c.charAt(i) == '_' || c.charAt(i) == '-')) {
            i++;
        }
        a = i;
        return c.substring(start, i);
    }

    public String G() {
        if (a >= b || (c.charAt(a) != '\'' && c.charAt(a) != '"')) {
            return null;
        }
        int end = c.indexOf(c.charAt(a), a + 1);
        if (end < 0) {
            return null;
        }
        String text = c.substring(a + 1, end);
        a = end + 1;
        return text;
    }

    public ArrayList<q_2> I() throws a_2 {
        z();
        ArrayList<q_2> group = new ArrayList<>();
        q_2 selector = new q_2();
        f combinator = f.DESCENDANT;
        while (true) {
            r_2 part = nextSimpleSelector(combinator);
            if (part == null) {
                if (group.isEmpty() && selector.a.isEmpty()) {
                    return null;
                }
                throw new a_2("Invalid selector");
            }
            selector.a.add(part);
            int end = a;
            z();
            combinator = f.DESCENDANT;
            if (j('>')) {
                combinator = f.CHILD;
            } else if (j('+')) {
                combinator = f.FOLLOWS;
            } else if (j(',')) {
                group.add(selector);
                selector = new q_2();
            } else if (a == end || m() || c.charAt(a) == '{') {
                group.add(selector);
                return group;
            }
            z();
        }
    }

    private r_2 nextSimpleSelector(f combinator) throws a_2 {
        r_2 part = new r_2();
        part.a = combinator;
        boolean found = j('*');
        if (!found) {
            String tag = H();
            if (tag != null) {
                part.b = tag.toLowerCase(Locale.US);
                found = true;
            }
        }
        while (a < b) {
            char ch = c.charAt(a);
            if (ch == '[') {
                a++;
                z();
                String name = H();
                z();
                boolean hasValue = j('=');
                z();
                String value = hasValue ? G() : null;
                if (hasValue && value == null) {
                    value = H();
                }
                z();
                if (name == null || (hasValue && value == null) || !j(']')) {
                    throw new a_2("Invalid attribute selector");
                }
                if (part.c == null) {
                    part.c = new ArrayList<>();
                }
                part.c.add(new c_2(name, value));
                found = true;
                continue;
            }
            if (ch != '#' && ch != '.' && ch != ':') {
                break;
            }
            a++;
            String name = H();
            if (name == null) {
                throw new a_2("Invalid selector after '" + ch + "'");
            }
            if (ch == ':') {
                if (part.d == null) {
                    part.d = new ArrayList<>();
                }
                part.d.add(new h_2(name));
            } else {
                if (part.c == null) {
                    part.c = new ArrayList<>();
                }
                part.c.add(new c_2(ch == '#' ? "id" : "class", name));
            }
            found = true;
        }
        return found ? part : null;
    }
}
