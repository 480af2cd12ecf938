// Replacement for the measurement SDK's bit set packing: 64 bits a word, lowest bit first.
package app.measurement;

import java.util.ArrayList;
import java.util.BitSet;

public final class Converters {
    public static ArrayList<Long> toList(BitSet bits) {
        ArrayList<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
