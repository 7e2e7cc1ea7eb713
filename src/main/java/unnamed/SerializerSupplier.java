/*
 * Lazily supplies one of three serialization values for its owning descriptor, selected by kind.
 * Kind 0 gives the generated child serializers, and kind 1 gives a list of type parameter
 * descriptors. Any other kind gives a descriptor built from the owner and its type parameters.
 * Kinds 0 and 1 tolerate a missing generated serializer.
 */
package unnamed;

import java.util.ArrayList;

public final class SerializerSupplier implements Producer {
    public final int kind;
    public final SerialDescriptorImpl owner;

    public SerializerSupplier(SerialDescriptorImpl serialDescriptorImpl, int i) {
        this.kind = i;
        this.owner = serialDescriptorImpl;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        final SerialDescriptorImpl serialDescriptorImpl = this.owner;
        GeneratedSerializer generatedSerializer = serialDescriptorImpl.generatedSerializer;
        KSerializer[] kSerializerArrTypeParametersSerializers = null;
        KSerializer[] kSerializerArrChildSerializers = null;
        switch (kind) {
            case 0:
                if (generatedSerializer != null) {
                    kSerializerArrChildSerializers = generatedSerializer.childSerializers();
                }
                if (kSerializerArrChildSerializers == null) {
                    // A missing generator or a null array both fall back to the shared
                    // CoroutineUtils.EMPTY_SERIALIZERS array.
                    kSerializerArrChildSerializers = CoroutineUtils.EMPTY_SERIALIZERS;
                }
                return kSerializerArrChildSerializers;
            case 1:
                if (generatedSerializer != null) {
                    kSerializerArrTypeParametersSerializers = generatedSerializer.typeParametersSerializers();
                }
                ArrayList list;
                if (kSerializerArrTypeParametersSerializers != null) {
                    list = new ArrayList<>(kSerializerArrTypeParametersSerializers.length);
                    for (KSerializer kSerializer : kSerializerArrTypeParametersSerializers) {
                        list.add(kSerializer.getDescriptor());
                    }
                } else {
                    // An empty array still yields an empty list, while a missing array hands null
                    // to listDescriptor.
                    list = null;
                }
                return SerialDescriptorUtils.listDescriptor(list);
            default:
                // The owner's typeParameters value is read through getValue and cast to a
                // descriptor array before the descriptor is built.
                return SerialDescriptorFactory.createDescriptor(serialDescriptorImpl, (SerialDescriptor[]) serialDescriptorImpl.typeParameters.getValue());
        }
    }
}
