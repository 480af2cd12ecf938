// Stand-in for the date picker's calendar: only its name is used, in an error message.
package com.google.android.material.datepicker;

public class s_2 {
}
