// Replacement for DivKit's parsed expression: reads the variable names of each @{...} part; evaluating it is left to the stand-in evaluator.
package evaluable;

import java.util.ArrayList;
import java.util.List;

public class Evaluable {
   private final List<String> names = new ArrayList<>();

   public Evaluable(String raw) {
      int start = raw.indexOf("@{");
      while (start >= 0) {
         int i = start + 2;
         int depth = 1;
         while (depth > 0) {
            if (i >= raw.length()) {
               throw new EvaluableException("Unclosed expression in '" + raw + "'");
            }
            char c = raw.charAt(i);
            if (c == '\'') {
               // Quoted text is skipped whole, so a nested @{...} inside a string literal gives no
               // names here, while DivKit parses such nested templates.
               i = raw.indexOf('\'', i + 1);
               while (i > 0 && raw.charAt(i - 1) == '\\') {
                  i = raw.indexOf('\'', i + 1);
               }
               if (i < 0) {
                  throw new EvaluableException("Unclosed string in '" + raw + "'");
               }
               i++;
            } else if (Character.isDigit(c)) {
               while (i < raw.length() && (Character.isLetterOrDigit(raw.charAt(i)) || raw.charAt(i) == '.')) {
                  i++;
               }
            } else if (Character.isLetter(c) || c == '_') {
               int end = i;
               while (end < raw.length() && (Character.isLetterOrDigit(raw.charAt(end)) || raw.charAt(end) == '_' || raw.charAt(end) == '.')) {
                  end++;
               }
               String word = raw.substring(i, end);
               int next = end;
               while (next < raw.length() && raw.charAt(next) == ' ') {
                  next++;
               }
               boolean call = next < raw.length() && raw.charAt(next) == '(';
               if (!call && !word.equals("true") && !word.equals("false") && !names.contains(word)) {
                  names.add(word);
               }
               i = end;
            } else {
               // Any other character is passed over without a check, whereas DivKit's tokenizer
               // rejects characters it does not know with an error.
               depth += c == '{' ? 1 : c == '}' ? -1 : 0;
               i++;
            }
         }
         start = raw.indexOf("@{", i);
      }
   }

   public List<String> variableNames() {
      return names;
   }
}
