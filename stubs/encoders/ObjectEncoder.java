// Replacement for Firebase's object encoder: writes an object's fields.
package encoders;

public interface ObjectEncoder extends Encoder {
}
