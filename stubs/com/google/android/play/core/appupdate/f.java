// Stand-in for the app-update library's injector module under its shrunk name: holds what it is built from.
package com.google.android.play.core.appupdate;

import androidx.emoji2.text.m_2;

public class f {
   public final m_2 a;

   public f(m_2 source) {
      a = source;
   }
}
