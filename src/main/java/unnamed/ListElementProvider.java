/*
 * When invoked in mode 0, returns the third element of the list as an Integer; a null element
 * fails through getClass. Any other mode returns the list itself.
 */
package unnamed;

import java.util.List;

public final class ListElementProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final List list;

    public ListElementProvider(List list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        List list = this.list;
        switch (i) {
            case 0:
                Object element = list.get(2);
                element.getClass();
                return (Integer) element;
            default:
                return list;
        }
    }
}
