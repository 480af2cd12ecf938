// Stand-in for a material components internal interface with no member the code names.
package com.google.android.material.button;

public interface a_2 {
}
