/*
 * Composables that draw an image with an optional tint and an optional content description.
 * DecoratedSurface builds change bits, uses the default modifier when bit 4 of defaults is set,
 * wraps the image in a remembered painter and calls drawDecoratedSurface. drawDecoratedSurface
 * remembers a color filter made from the tint and a semantics lambda made from the description,
 * adds the default size modifier when the painter's intrinsic size calls for it, and lays out the
 * painted modifier. Both functions register a RestartLambda so composition can run them again with
 * the same arguments.
 */
package unnamed;

public abstract class SurfaceComponents {
   public static final UiModifier defaultModifier = SizeModifiers.withSize(ColorBrush.DEFAULT, PaddingModifiers.defaultSize);

   public static final void DecoratedSurface(VectorImage image, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startRestartGroup(-126890956);
      // Each argument uses a pair of bits, with the higher bit meaning changed: 4/2 image, 32/16
      // description, 256/128 modifier, 2048/1024 tint.
      int dirty = (composerImpl.changed(image) ? 4 : 2) | changed | (composerImpl.changed(contentDescription) ? 32 : 16);
      int modifierDefault = defaults & 4;
      // When the modifier default applies, both modifier bits (0x180) are set instead of asking
      // the composer whether the modifier changed.
      int dirtyAll = (modifierDefault != 0 ? dirty | 0x180 : dirty | (composerImpl.changed(modifier) ? 256 : 128))
         | (composerImpl.changedLong(tint) ? 2048 : 1024);
      UiModifier resolvedModifier;
      // The mask 0x493 keeps bit 0 and the lower bit of each pair. 1170 is 2|16|128|1024, the
      // value when no argument changed, so the body runs when something changed or when
      // shouldExecute is forced.
      if(composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
         composerImpl.startDefaults();
         // If the caller passed bit 0 and the defaults are still valid, the defaults section is
         // skipped and the modifier passed in is kept.
         if((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else if(modifierDefault != 0) {
            modifier = ColorBrush.DEFAULT;
         }

         resolvedModifier = modifier;
         composerImpl.endDefaults();
         // The description, modifier and tint bits are passed through, and the painter's bits are
         // replaced by the constant 8.
         drawDecoratedSurface(
            VectorPainters.remember(image, composerImpl),
            contentDescription,
            resolvedModifier,
            tint,
            composerImpl,
            dirtyAll & 0x70 | 8 | dirtyAll & 0x380 | dirtyAll & 0x1c00
         );
      } else {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      Disposable scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The lambda keeps the resolved modifier and the original changed and defaults values for
         // later restarts.
         scope.updateScope = new RestartLambda(image, contentDescription, resolvedModifier, tint, changed, defaults);
      }

   }

   public static final void drawDecoratedSurface(ModifierHolder painter, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startRestartGroup(-2142239481);
      int dirty;
      // A bit pair is filled in only when the caller left it at zero. Bits the caller already set
      // are trusted as they are.
      if((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(painter) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(contentDescription) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      if((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedLong(tint) ? 2048 : 1024;
      }

      if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composerImpl.startDefaults();
         if((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         }

         composerImpl.endDefaults();
         // Tint counts as changed when its bits are not conclusive and changedLong reports a
         // change, or when its bits are exactly 2048. For example, bits 0 give 0^0xc00 = 3072 >
         // 2048, so the composer is asked.
         int tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedLong(tint) || (dirty & 0xc00) == 2048 ? 1 : 0;
         Object remembered = composerImpl.rememberedValue();
         ComposeColors empty = ComposeDefaults.EMPTY;
         if(tintChanged != 0 || remembered == empty) {
            // An unspecified tint gives a null filter, meaning no tint. Any other tint gives a
            // BlendModeColorFilter with mode 5.
            remembered = ColorValues.equalsColor(tint, ColorValues.UNSPECIFIED) ? null : new BlendModeColorFilter(5, tint);
            composerImpl.updateRememberedValue(remembered);
         }

         BorderHolder colorFilter = (BorderHolder)remembered;
         UiModifier base = ColorBrush.DEFAULT;
         UiModifier semantics;
         if(contentDescription != null) {
            // Both branches open and close a replace group, so the group structure matches whether
            // or not there is a description.
            composerImpl.startReplaceGroup(-536990979);
            // Description bits equal to 32 mean the description changed, so the semantics lambda
            // is rebuilt.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSemantics = composerImpl.rememberedValue();
            if(descriptionChanged != 0 || rememberedSemantics == empty) {
               rememberedSemantics = new DescriptionSemantics(contentDescription, 8);
               composerImpl.updateRememberedValue(rememberedSemantics);
            }

            semantics = SemanticsModifiers.semantics(base, false, (ComposeFunction)rememberedSemantics);
            composerImpl.endReplaceGroup(false);
         } else {
            composerImpl.startReplaceGroup(-536832197);
            composerImpl.endReplaceGroup(false);
            semantics = base;
         }

         // Painters without a known or with an infinite intrinsic size get the default size modifier
         long size = painter.intrinsicSize();
         if(!SizeValues.equalsSize(size, 9205357640488583168L)) {
            long knownSize = painter.intrinsicSize();
            // Width is in the high 32 bits and height in the low 32 bits. Both must be infinite;
            // if only one axis is infinite, base stays unchanged.
            if(Float.isInfinite(Float.intBitsToFloat((int)(knownSize >> 32)))
                  && Float.isInfinite(Float.intBitsToFloat((int)(knownSize & 0xffffffffL)))) {
               base = SurfaceComponents.defaultModifier;
            }
         } else {
            base = SurfaceComponents.defaultModifier;
         }

         // Order of modifiers: the caller's modifier, then the size base, then painting with the
         // filter and FIT scaling, then semantics.
         SurfaceLayout.layout(
            PainterModifiers.paint(modifier.then(base), painter, null, ContentScaling.FIT, 0.0F, colorFilter, 22).then(semantics),
            composerImpl,
            0
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      Disposable scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateScope = new RestartLambda(painter, contentDescription, modifier, tint, changed);
      }

   }
}
