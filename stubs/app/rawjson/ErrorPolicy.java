// Replacement for DivKit's storage error policies: abort the whole transaction, or skip the failing element.
package app.rawjson;

public enum ErrorPolicy {
   ABORT_TRANSACTION,
   SKIP_ELEMENT
}
