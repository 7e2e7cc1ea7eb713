/*
 * Two fill styles, Filled and Outlined, with no extra state.
 */
package unnamed;

public enum FillStyle {
    Filled,
    Outlined;
}
