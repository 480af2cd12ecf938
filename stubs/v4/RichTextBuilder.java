// Replacement for DivKit's rich text builder: size, font, line height, coloured ranges, links and image placeholders as spans.
package v4;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LineHeightSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import binding.BindingContext;
import divmodel.SizeUnit;
import divmodel.TextAction;
import divmodel.TextImage;
import divmodel.TextRange;
import divutil.ViewExtensions;
import expression.ExpressionResolver;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import view.textutil.TextViewBinder;

public class RichTextBuilder {
   public Function1<CharSequence, Unit> onTextReady;
   private final BindingContext context;
   private final TextView view;
   private final String text;
   private final long fontSize;
   private final SizeUnit unit;
   private final String fontFamily;
   private final Long lineHeight;
   private final List<TextRange> ranges;
   private final List<TextImage> images;
   private final List<TextAction> actions;

   public RichTextBuilder(TextViewBinder binder, BindingContext context, TextView view, String text, long fontSize, SizeUnit unit,
         String fontFamily, Long lineHeight, List<TextRange> ranges, List<TextImage> images, List<TextAction> actions) {
      this.context = context;
      this.view = view;
      this.text = text;
      this.fontSize = fontSize;
      this.unit = unit;
      this.fontFamily = fontFamily;
      this.lineHeight = lineHeight;
      this.ranges = ranges;
      this.images = images;
      this.actions = actions;
   }

   public void build() {
      ExpressionResolver resolver = context.expressionResolver;
      DisplayMetrics metrics = view.getResources().getDisplayMetrics();
      SpannableStringBuilder built = new SpannableStringBuilder(text);
      int length = built.length();
      int flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
      built.setSpan(new AbsoluteSizeSpan((int) px(fontSize, unit, metrics)), 0, length, flags);
      if (fontFamily != null) {
         built.setSpan(new TypefaceSpan(fontFamily), 0, length, flags);
      }
      // Below API 29 this stub drops line height, whereas DivKit still applies it through its own
      // span.
      if (lineHeight != null && Build.VERSION.SDK_INT >= 29) {
         built.setSpan(new LineHeightSpan.Standard((int) px(lineHeight, unit, metrics)), 0, length, flags);
      }
      if (ranges != null) {
         // Only a range's text colour is applied here, whereas DivKit's ranges also set sizes,
         // fonts and decorations.
         for (TextRange range : ranges) {
            int start = (int) Math.min(range.start.evaluate(resolver), length);
            int end = (int) Math.min(range.end.evaluate(resolver), length);
            if (range.textColor != null && start < end) {
               built.setSpan(new ForegroundColorSpan(range.textColor.evaluate(resolver)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
         }
      }
      if (actions != null && !actions.isEmpty()) {
         // Any tap in the text opens every action's URL with ACTION_VIEW, whereas DivKit hands the
         // actions to its action handler.
         built.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               for (TextAction action : actions) {
                  widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, action.url.evaluate(resolver))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               }
            }
         }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         view.setMovementMethod(LinkMovementMethod.getInstance());
      }
      if (images != null) {
         List<TextImage> byStart = new ArrayList<>(images);
         byStart.sort((a, b) -> Long.compare(b.start.evaluate(resolver), a.start.evaluate(resolver)));
         for (TextImage image : byStart) {
            int start = (int) Math.min(image.start.evaluate(resolver), built.length());
            // No image is ever loaded here, only a light grey box of its size, whereas DivKit
            // fetches it through its image loader.
            ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
            placeholder.setBounds(0, 0, (int) px(image.width.evaluate(resolver), SizeUnit.DP, metrics),
                  (int) px(image.height.evaluate(resolver), SizeUnit.DP, metrics));
            built.insert(start, "\uFFFC");
            built.setSpan(new ImageSpan(placeholder), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         }
      }
      onTextReady.invoke(built);
   }

   private static float px(long value, SizeUnit unit, DisplayMetrics metrics) {
      return TypedValue.applyDimension(ViewExtensions.typedValueUnit(unit), value, metrics);
   }
}
