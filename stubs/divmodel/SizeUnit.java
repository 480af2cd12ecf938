// Replacement for DivKit's size unit model.
package divmodel;

public enum SizeUnit { DP, SP, PX }
