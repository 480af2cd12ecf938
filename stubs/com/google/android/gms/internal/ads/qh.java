// Stand-in for a merged ads SDK class: ExoPlayer's event dispatcher (forwards to its listeners), a stack trace trimmer and a plain SQL query.
package com.google.android.gms.internal.ads;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

public class qh implements SupportSQLiteQuery {
   private String sql;
   public CopyOnWriteArrayList<Object> e;
   public YD d;
   public int maxDepth;

   /**
    * Ignores the int and boolean; the dispatch methods below pass window index 0 and call
    * listeners directly, whereas ExoPlayer posts to each listener's handler.
    */
   public qh(CopyOnWriteArrayList<Object> listeners, YD period, int kind, boolean unused) {
      e = listeners;
      d = period;
   }

   public qh(String sql) {
      this.sql = sql;
   }

   @Override
   public String getSql() {
      return sql;
   }

   @Override
   public void bindTo(SupportSQLiteProgram program) {
   }

   @Override
   public int getArgCount() {
      return 0;
   }

   public qh(int maxDepth) {
      this.maxDepth = maxDepth;
   }

   public StackTraceElement[] f(StackTraceElement[] trace) {
      return trace.length <= maxDepth ? trace : Arrays.copyOf(trace, maxDepth);
   }

   public void E(QD load, VD data) {
      for (Object l : e) ((cE) l).c(0, d, load, data);
   }

   public void y(QD load, VD data) {
      for (Object l : e) ((cE) l).d(0, d, load, data);
   }

   public void A(QD load, VD data) {
      for (Object l : e) ((cE) l).g(0, d, load, data);
   }

   public void D(QD load, VD data, IOException error, boolean wasCanceled) {
      for (Object l : e) ((cE) l).i(0, d, load, data, error, wasCanceled);
   }

   public void x(VD data) {
      for (Object l : e) ((cE) l).j(0, d, data);
   }
}
