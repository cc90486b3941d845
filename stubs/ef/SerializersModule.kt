// Stand-in for kotlinx.serialization's SerializersModule internals (the served module classes are sealed or internal).
package ef

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/**
 * Declares no lookups, unlike kotlinx.serialization's SerializersModule, which offers
 * getContextual and getPolymorphic.
 */
abstract class SerializersModule

sealed class ContextualProvider {
    /** A contextual serializer registered without type arguments. */
    class Argless(@JvmField val serializer: KSerializer<*>) : ContextualProvider()
}

/**
 * The module's registrations: contextual providers, polymorphic subclass serializers by base class,
 * and default serializer and deserializer providers by base class.
 */
class SerialModuleImpl(
    @JvmField val class2ContextualFactory: Map<KClass<*>, Any>,
    @JvmField val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    @JvmField val polyBase2DefaultSerializerProvider: Map<KClass<*>, Function1<*, SerializationStrategy<*>?>>,
    @JvmField val polyBase2DefaultDeserializerProvider: Map<KClass<*>, Function1<String?, DeserializationStrategy<*>?>>,
) : SerializersModule()

@JvmField
val EmptySerializersModule: SerializersModule = SerialModuleImpl(emptyMap(), emptyMap(), emptyMap(), emptyMap())
