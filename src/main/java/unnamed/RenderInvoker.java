/*
 * A restart callback that stores every argument of a ScreenScaffold.render call and repeats that
 * call with a composer supplied later. invoke ignores its second argument. It builds new
 * change-flag words from the stored startIndex and endIndex through
 * ComposeMath.updateChangedFlags, and sets the lowest bit of the first word before that.
 */
package unnamed;

public final class RenderInvoker implements ComposeFunction2 {
   public final ModifierSpec modifier;
   public final TypographySpec typography;
   public final ComposeFunction2 titleContent;
   public final ComposeFunction2 subtitleContent;
   public final ComposeFunction3 contentPadding;
   public final ComposeFunction2 overflowContent;
   public final int maxLines;
   public final boolean softWrap;
   public final TextStyleRef textStyle;
   public final float alpha;
   public final long color;
   public final long shadowColor;
   public final long shadowOffset;
   public final long shadowRadius;
   public final long decorationColor;
   public final ShapeSpec decorationShape;
   /**
    * Together with endIndex, this is a packed int word that invoke passes through
    * ComposeMath.updateChangedFlags to form the last two int arguments of render.
    */
   public final int startIndex;
   public final int endIndex;

   public RenderInvoker(
      ModifierSpec modifier,
      TypographySpec typography,
      ComposeFunction2 titleContent,
      ComposeFunction2 subtitleContent,
      ComposeFunction3 contentPadding,
      ComposeFunction2 overflowContent,
      int maxLines,
      boolean softWrap,
      TextStyleRef textStyle,
      float alpha,
      long color,
      long shadowColor,
      long shadowOffset,
      long shadowRadius,
      long decorationColor,
      ShapeSpec decorationShape,
      int startIndex,
      int endIndex
   ) {
      this.modifier = modifier;
      this.typography = typography;
      this.titleContent = titleContent;
      this.subtitleContent = subtitleContent;
      this.contentPadding = contentPadding;
      this.overflowContent = overflowContent;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.textStyle = textStyle;
      this.alpha = alpha;
      this.color = color;
      this.shadowColor = shadowColor;
      this.shadowOffset = shadowOffset;
      this.shadowRadius = shadowRadius;
      this.decorationColor = decorationColor;
      this.decorationShape = decorationShape;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer uiComposer = (UiComposer)composer;
      // OR with 1 sets bit 0 before the update, so for example a stored 6 is passed in as 7.
      int startFlags = ComposeMath.updateChangedFlags(this.startIndex | 1);
      int endFlags = ComposeMath.updateChangedFlags(this.endIndex);
      // The order of arguments must match render's parameter list exactly. Several of them are
      // longs, so swapping two of them would still compile but would draw wrong values.
      ScreenScaffold.render(
         this.modifier,
         this.typography,
         this.titleContent,
         this.subtitleContent,
         this.contentPadding,
         this.overflowContent,
         this.maxLines,
         this.softWrap,
         this.textStyle,
         this.alpha,
         this.color,
         this.shadowColor,
         this.shadowOffset,
         this.shadowRadius,
         this.decorationColor,
         this.decorationShape,
         uiComposer,
         startFlags,
         endFlags
      );
      return KotlinUnit.INSTANCE;
   }
}
