/*
 * Wraps a platform ColorFilter built from a packed color and an integer blend mode, and keeps both
 * values so that equality, hashing and the text form depend on them rather than on the platform
 * filter object. On API 29 and later the filter comes from BlendFilterFactory; on older versions a
 * PorterDuffColorFilter is used, with the mode mapped to a Porter-Duff mode.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends BorderHolder {
   public final long color;
   public final int blendMode;

   public BlendModeColorFilter(int blendMode, long color) {
      // The filter is built in a static helper because the superclass constructor needs it before
      // any field of this object can be set.
      super(createColorFilter(blendMode, color));
      this.color = color;
      this.blendMode = blendMode;
   }

   private static ColorFilter createColorFilter(int blendMode, long color) {
      ColorFilter filter;
      // Both branches convert the packed color to ARGB the same way; only the mode mapping and the
      // filter class differ.
      if (Build.VERSION.SDK_INT >= 29) {
         BlendFilterFactory.ensureAvailable();
         filter = BlendFilterFactory.create(ConsentDefaults.toArgb(color), CompositionKey.toBlendMode(blendMode));
      } else {
         filter = new PorterDuffColorFilter(ConsentDefaults.toArgb(color), CompositionKey.toPorterDuffMode(blendMode));
      }

      return filter;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BlendModeColorFilter)) {
         return false;
      } else {
         BlendModeColorFilter filter = (BlendModeColorFilter)other;
         long otherColor = filter.color;
         // Colors are compared with ColorValues.equalsColor first, and the blend modes only when
         // the colors match.
         return !ColorValues.equalsColor(this.color, otherColor) ? false : this.blendMode == filter.blendMode;
      }
   }

   @Override
   public final int hashCode() {
      // Same 31-multiplier scheme as equals uses: color hash first, then blendMode.
      return LongHash.of(this.color) * 31 + this.blendMode;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
      StringBuilderUtils.appendColor(this.color, ", blendMode=", builder);
      return builder.append((Object) BlendModeNames.nameOf(this.blendMode)).append(')').toString();
   }
}
