/*
 * Item content for Compose: given an item scope, index, composer and change flags, it either skips
 * the group or emits one layout node sized to the parent's width and runs the wrapped content
 * inside it.
 */
package unnamed;

public final class ComposableContentLambda extends BaseLambda implements QuadFunction {
   public final PlacementSpec modifier;
    public final ComposableBody content;
    public final ContentScope scope;

    public ComposableContentLambda(PlacementSpec modifier, ComposableBody content, ContentScope scope) {
      super(4);
      this.modifier = modifier;
      this.content = content;
      this.scope = scope;
   }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope itemScope = (ItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      itemScope.getClass();
      int dirty;
      // When none of the bits in 14 are set, the composer is asked whether the scope changed,
      // giving 4 if it did and 2 if not. The index gets the same treatment with 112, 32 and 16.
      if ((14 & changed) == 0) {
         dirty = (((ComposerImpl)composer).changed(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((112 & changed) == 0) {
         dirty |= ((ComposerImpl)composer).changedInt(index) ? 32 : 16;
      }

      ComposerImpl skippingComposer;
      // Example: changed 0 with neither argument changed gives dirty 2|16 = 18, and 18 & 731 = 18,
      // not 146, so it composes. Skipping also needs bit 128 from the caller and a skipping
      // composer.
      if ((731 & dirty) == 146 && (skippingComposer = (ComposerImpl)composer).isSkipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         Modifier placed = RoomRunner.placement(ColorBrush.INSTANCE, this.modifier, null);
         IntState parentWidth = ((ItemScopeImpl)itemScope).parentWidth;
         Modifier sized = SizeModifiers.sized(placed.then(new ParentSizeElement(parentWidth, null, "fillParentMaxWidth", 4)));
         LayoutPolicy policy = BoxPolicies.policyFor(ComposeColors.defaultAlignment, false);
         int key = CompositionKey.currentKey(composer);
         LocalsMap locals = ((ComposerImpl)composer).currentLocals();
         Modifier materialized = RowLayout.materialize(composer, sized);
         ComposeSingletons.Companion.getClass();
         ComposeApplier factory = ComposeNodeFactories.constructor;
         ComposerImpl impl = (ComposerImpl)composer;
         // startNode must pair with endNode(true) below; a new node is created only while
         // inserting, otherwise the existing one is reused.
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.reuseNode();
         }

         ComposeNodeSetter.set(composer, ComposeNodeFactories.setPolicy, policy);
         ComposeNodeSetter.set(composer, ComposeNodeFactories.setLocals, locals);
         KeySetter setKey = ComposeNodeFactories.setKey;
         // The key is written on insertion or when it differs from the remembered value, not on
         // every recomposition.
         if (impl.inserting || !NullSafeEquals.same(impl.rememberedValue(), key)) {
            ComposeGroupWriter.writeKey(key, impl, key, setKey);
         }

         ComposeNodeSetter.set(composer, ComposeNodeFactories.setModifier, materialized);
         Integer boxedIndex = index;
         // Only the index's change bits, dirty & 112, reach the content.
         Integer boxedChanged = dirty & 112;
         this.content.invoke(this.scope, boxedIndex, composer, boxedChanged);
         impl.endNode(true);
      }

      return KotlinUnit.INSTANCE;
   }
}
