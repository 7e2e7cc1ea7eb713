/*
 * Compares Comparable values in natural order when kind is 0 and in reverse order for any other
 * kind. The ascending and descending instances are shared.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
   public static final ComparableComparator ascending = new ComparableComparator(0);
   public static final ComparableComparator descending;
   public final int kind;

   static {
      descending = new ComparableComparator(1);
   }

   public ComparableComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Comparator reversed() {
      ComparableComparator reversedOfAscending = descending;
      ComparableComparator result = ascending;
      // Case 0 falls through to the return with descending. Kind 1 and every other kind return
      // ascending.
      switch(this.kind) {
         case 0:
            result = reversedOfAscending;
         case 1:
         default:
            return result;
      }
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
         case 0:
            Comparable left = (Comparable)first;
            Comparable right = (Comparable)second;
            // getClass makes a null argument fail with NullPointerException before compareTo is
            // called.
            left.getClass();
            right.getClass();
            return left.compareTo(right);
         default:
            Comparable leftValue = (Comparable)first;
            Comparable rightValue = (Comparable)second;
            leftValue.getClass();
            rightValue.getClass();
            // The arguments are swapped, so for example comparing 1 with 2 returns a positive
            // value.
            return rightValue.compareTo(leftValue);
      }
   }
}
