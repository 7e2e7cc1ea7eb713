/*
 * A nested writable snapshot that applies its changes into a parent snapshot instead of globally.
 * The constructor tells the parent that a nested snapshot is active, and either cancel or a
 * successful execute tells the parent once that it is inactive, using completed as the guard.
 * execute works under SnapshotRegistry.LOCK: it merges this snapshot's modified objects into the
 * parent, removes this id and its previous ids from the parent's invalid set, and hands its
 * pinning indexes over to the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class CancelableTask extends WritableSnapshot {
   /**
    * Set by whichever of cancel or execute finishes first, so onNestedDeactivated reaches the
    * parent at most once.
    */
   public boolean completed;
   public final WritableSnapshot parent;

   public CancelableTask(long id, InvalidIdSet invalid, ComposeFunction readObserver, ComposeFunction writeObserver, WritableSnapshot parent) {
      super(id, invalid, readObserver, writeObserver);
      this.parent = parent;
      parent.onNestedActivated();
   }

   @Override
   public final void cancel() {
      if(!this.cancelled) {
         super.cancel();
         // A cancel after a successful execute finds completed already true and does not
         // deactivate the parent a second time.
         if(!this.completed) {
            this.completed = true;
            this.parent.onNestedDeactivated();
         }
      }
   }

   @Override
   public final ApplyResult execute() {
      WritableSnapshot parent = this.parent;
      // If the parent is already applied or cancelled, the parent is left untouched and an
      // ApplyFailure for this snapshot is returned.
      if(!parent.applied && !parent.cancelled) {
         ModifiedObjects modified = this.modified;
         long id = this.id;
         // Optimistic merges are computed before taking the lock, and only when there are modified
         // objects.
         HashMap merges = modified != null ? SnapshotRegistry.optimisticMerges(parent.currentId(), this, this.parent.invalidIds()) : null;
         synchronized(SnapshotRegistry.LOCK) {
            SnapshotRegistry.validateOpen(this);
            if(modified != null && modified.size != 0) {
               ApplyResult result = this.applyChanges(this.parent.currentId(), modified, merges, this.parent.invalidIds());
               // On any non-success result this returns early, so applied stays false and the
               // parent is not told that this snapshot is inactive.
               if(!result.equals(ApplyResults.SUCCESS)) {
                  return result;
               }

               ModifiedObjects parentModified = this.parent.modifiedObjects();
               // If the parent has no modified set, this snapshot's set is handed over whole and
               // its own reference is cleared, so the parent becomes the only owner.
               if(parentModified != null) {
                  parentModified.addAll(modified);
               } else {
                  this.parent.setModifiedObjects(modified);
                  this.modified = null;
               }
            } else {
               this.releasePinning();
            }

            // The parent moves forward only when its current id is lower than this snapshot's id.
            if(ValueChecks.compareLongs(this.parent.currentId(), id) < 0) {
               this.parent.advanceGlobal();
            }

            SnapshotBase base = this.parent;
            // Removing this id and previousIds from the parent's invalid set makes the changes
            // from this snapshot visible to the parent.
            base.setInvalidIds(base.invalidIds().without(id).without(this.previousIds));
            this.parent.recordPrevious(id);
            WritableSnapshot pinningTarget = this.parent;
            int pinningIndex = this.pinningIndex;
            // The index is moved to the parent instead of being released here. For example, a
            // parent with previousPinned [3] and pinningIndex 7 ends with [3, 7], and this
            // snapshot holds -1.
            this.pinningIndex = -1;
            if(pinningIndex >= 0) {
               int[] pinned = pinningTarget.previousPinned;
               int length = pinned.length;
               int[] extended = Arrays.copyOf(pinned, length + 1);
               extended[length] = pinningIndex;
               pinningTarget.previousPinned = extended;
            }

            this.parent.recordPreviousIds(this.previousIds);
            WritableSnapshot pinnedTarget = this.parent;
            int[] pinned = this.previousPinned;
            // When the parent has no pinned entries, this array is assigned to it directly.
            // Otherwise the two arrays are joined with the parent's entries first: [3] and [5, 6]
            // give [3, 5, 6].
            if(pinned.length != 0) {
               int[] targetPinned = pinnedTarget.previousPinned;
               if(targetPinned.length != 0) {
                  int length = targetPinned.length;
                  int addedLength = pinned.length;
                  int[] combined = Arrays.copyOf(targetPinned, length + addedLength);
                  System.arraycopy(pinned, 0, combined, length, addedLength);
                  pinned = combined;
               }

               pinnedTarget.previousPinned = pinned;
            }
         }

         this.applied = true;
         if(!this.completed) {
            this.completed = true;
            this.parent.onNestedDeactivated();
         }

         return ApplyResults.SUCCESS;
      } else {
         return new ApplyFailure(this);
      }
   }
}
