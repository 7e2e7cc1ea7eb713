/*
 * Pairs a shader fill with an alpha as a brush value. color() always reports the unspecified color
 * constant, so callers take the fill from shaderValue() instead. plus() hands merging to
 * BrushValues.merge, and equality and hashing use both fields.
 */
package unnamed;

public final class BrushStyle implements BrushValue {

	public final BrushFill shader;

	public final float alpha;

	public BrushStyle(final BrushFill shader, final float alpha) {
		this.shader = shader;
		this.alpha = alpha;
	}

	@Override
	public float alpha() {
		return alpha;
	}

	@Override
	public long color() {
		int index = ColorConstants.SENTINEL_INDEX;
		return ColorConstants.UNSPECIFIED;
	}

	@Override
	public BrushValue plus(final BrushValue value) {
		return BrushValues.merge(this, value);
	}

	@Override
	public BrushValue ifEmpty(final Producer producer) {
		return !equals(EmptyBrush.INSTANCE) ? this : (BrushValue) producer.invoke();
	}

	@Override
	public BrushBase shaderValue() {
		return shader;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BrushStyle)) {
			return false;
		}
		BrushStyle other = (BrushStyle) obj;
		if (!(NullSafeEquals.areEqual(shader, other.shader))) {
			return false;
		}
		// Float.compare is used rather than ==, so two NaN alphas count as equal while 0.0 and
		// -0.0 do not, which keeps equals consistent with the floatToIntBits-based hashCode.
		return Float.compare(alpha, other.alpha) == 0;
	}

	@Override
	public int hashCode() {
		return Float.floatToIntBits(alpha) + shader.hashCode() * 31;
	}

	@Override
	public String toString() {
		StringBuilder builder
				= new StringBuilder("BrushStyle(value=").append(shader).append(", alpha=");
		return ComposeGroupWriter.finish(builder, alpha, ')');
	}
}
