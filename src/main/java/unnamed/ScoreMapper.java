/*
 * Maps a route StateTransition to a TransitionSpec and keeps a float score for each route id in
 * store. When the initial state is in the valuesState list, the score stored for the initial id is
 * adjusted by one if the target route differs, stored under the target id, and returned with the
 * enter, exit and size-transform specs from the three mappers. Transitions from states outside the
 * list get no animations and a score of 0.
 */
package unnamed;

import java.util.List;

public final class ScoreMapper implements ComposeFunction {
   public final KeyedFloatStore store;
   public final NavConfig config;
   public final ComposeFunction firstMapper;
   public final ComposeFunction secondMapper;
   public final ComposeFunction thirdMapper;
   public final ValueHolder valuesState;
   public final ObservableValue flagState;

   public ScoreMapper(
      KeyedFloatStore store,
      NavConfig config,
      ComposeFunction firstMapper,
      ComposeFunction secondMapper,
      ComposeFunction thirdMapper,
      ValueHolder valuesState,
      ObservableValue flagState
   ) {
      this.store = store;
      this.config = config;
      this.firstMapper = firstMapper;
      this.secondMapper = secondMapper;
      this.thirdMapper = thirdMapper;
      this.valuesState = valuesState;
      this.flagState = flagState;
   }

   @Override
   public final Object invoke(Object value) {
      StateTransition transition = (StateTransition)value;
      boolean contains = ((List)this.valuesState.getValue()).contains(transition.initialState());
      float score = 0.0F;
      if (contains) {
         String initialId = ((RouteEntry)transition.initialState()).id;
         KeyedFloatStore store = this.store;
         // An id not yet in the store is added with 0, and the score starts at 0 for that
         // transition.
         int index = store.indexOf(initialId);
         if (index >= 0) {
            score = store.values[index];
         } else {
            store.put(initialId, 0.0F);
         }

         // When the target id equals the initial id, the score is left as it is. Otherwise it
         // rises only when both directionState and flagState are false. For example, a stored 2
         // with both flags false gives 3 under the target id, and gives 1 if either flag is true.
         if (!ValueChecks.areEqual(((RouteEntry)transition.targetState()).id, ((RouteEntry)transition.initialState()).id)) {
            if (!(Boolean)this.config.directionState.getValue() && !(Boolean)this.flagState.getValue()) {
               score += 1.0F;
            } else {
               score -= 1.0F;
            }
         }

         store.put(((RouteEntry)transition.targetState()).id, score);
         EnterAnim enter = (EnterAnim)this.firstMapper.invoke(transition);
         ExitAnim exit = (ExitAnim)this.secondMapper.invoke(transition);
         SizeTransformSpec sizeTransform = (SizeTransformSpec)this.thirdMapper.invoke(transition);
         return new TransitionSpec(enter, exit, score, sizeTransform);
      }

      // This path does not read or write the store.
      EnterAnim noEnter = EnterAnim.NONE;
      ExitAnim noExit = ExitAnim.NONE;
      ClipSpec clip = ClipSpec.DEFAULT;
      return new TransitionSpec(noEnter, noExit, 0.0F, new SizeTransformSpec(clip));
   }
}
