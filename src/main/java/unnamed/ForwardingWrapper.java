/*
 * A concrete builder that passes its message straight to the ProtoBuilderBase constructor.
 */
package unnamed;

public final class ForwardingWrapper extends ProtoBuilderBase {

    public ForwardingWrapper(final ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
