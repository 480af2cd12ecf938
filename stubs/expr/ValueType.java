// Replacement for DivKit's expression value types.
package expr;

public enum ValueType {
   INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY
}
